package proto.graphics2d;

import com.kt.util.tree.ObjectFolder;

/**
 * Stand-in for the maker's 2D drawing library (proto.graphics2d), which no registry serves: a
 * named 2D scene, saved into a folder named scene2d.
 */
public class Scene2D {

	private String name;

	public Scene2D(String name) {
		this.name = name;
	}

	public void save(ObjectFolder folder) {
		folder.setName(GeomNodeName.scene2d.name());
		ObjectFolder.addNodeString(folder, GeomNodeName.text.name(), name);
	}

	public void load(ObjectFolder folder) {
		name = ObjectFolder.getNodeString(folder.getNode(GeomNodeName.text.name()));
	}
}

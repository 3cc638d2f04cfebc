/*
 * Holds one 2D scene together with a scene type, and writes both to or reads them from an
 * ObjectFolder tree. The type is stored by its constant name, and the scene goes into its own
 * sub-folder.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;

import proto.graphics2d.GeomNodeName;
import proto.graphics2d.Scene2D;

public class KxScene2d extends KxBaseModule {

	/**
	 * When load is never called, the type stays at top projection.
	 */
	private KxSceneType type = KxSceneType.PROJECTION_TOP;
	
	private Scene2D scene;
	
	public KxSceneType getType() {
		return type;
	}

	public void setType(KxSceneType type) {
		this.type = type;
	}

	public Scene2D getScene() {
		return scene;
	}

	public void setScene(Scene2D scene) {
		this.scene = scene;
	}

	@Override
	public void save(ObjectFolder folder) {
		addString(folder, KxNodeName2.TYPE, this.type.name());
		ObjectFolder sub = new ObjectFolder("");
		// scene must be set before save is called; save serialises it with no null check.
		this.scene.save(sub);
		folder.addChild(sub, true);
	}

	@Override
	public void load(ObjectFolder parent) {
		// valueOf throws if the stored text is not the name of a KxSceneType constant.
		this.type = KxSceneType.valueOf(getString(parent, KxNodeName2.TYPE));
		ObjectFolder sceneFolder = (ObjectFolder) getNode(parent, GeomNodeName.scene2d);
		// When no scene node is found, the scene held before the call stays as it was.
		if (sceneFolder != null) {
			this.scene = new Scene2D("");
			this.scene.load(sceneFolder);
		}
		
	}
	
}

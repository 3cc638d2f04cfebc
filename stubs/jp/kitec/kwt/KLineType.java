package jp.kitec.kwt;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.util.Arrays;
import java.util.Vector;

/**
 * Stand-in for the maker's drawing toolkit (jp.kitec.kwt), which no registry serves: a line
 * style, a width and a dash pattern (null for a solid line).
 */
public class KLineType {

	private float width = 1;
	private float[] dash;

	/**
	 * A solid line of width 1.
	 */
	public KLineType() {
	}

	/**
	 * @param dash lengths of the dashes and gaps in turn, or null for a solid line
	 */
	public KLineType(float width, float[] dash) {
		this.width = width;
		this.dash = dash;
	}

	/**
	 * Writes the width and each dash length into folder.
	 */
	public void save(ObjectFolder folder) {
		ObjectFolder.addNodeFloat(folder, "width", width);
		if (dash != null) {
			for (float d : dash) {
				ObjectFolder.addNodeFloat(folder, "dash", d);
			}
		}
	}

	/**
	 * Reads into lineType what save wrote into folder.
	 */
	public static void readData(ObjectFolder folder, KLineType lineType) {
		lineType.width = ObjectFolder.getNodeFloat(folder.getNode("width"));
		Vector nodes = folder.getNamedElement("dash");
		lineType.dash = nodes.isEmpty() ? null : new float[nodes.size()];
		for (int i = 0; i < nodes.size(); i++) {
			lineType.dash[i] = ObjectFolder.getNodeFloat((ObjectNode) nodes.elementAt(i));
		}
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof KLineType)) {
			return false;
		}
		KLineType other = (KLineType) o;
		return width == other.width && Arrays.equals(dash, other.dash);
	}

	@Override
	public int hashCode() {
		return Float.hashCode(width) * 31 + Arrays.hashCode(dash);
	}
}

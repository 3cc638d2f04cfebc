/*
 * Stores one end term of an edge as a type and a value, with defaults MIN and 900, and maps both
 * to TYPE and VALUE nodes.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import fenbetro.KxBaseModule;
import fenbetro.KxNodeName2;

public class KxExsiorEdgeTerm extends KxBaseModule {

	private KxExsiorEdgeTermType type = KxExsiorEdgeTermType.MIN;
	private float value = 900;

	public KxExsiorEdgeTermType getType() {
		return type;
	}

	public void setType(KxExsiorEdgeTermType type) {
		this.type = type;
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	@Override
	public void save(ObjectFolder folder) {
		ObjectFolder.addNodeString(folder, KxNodeName2.TYPE.name(), type.name());
		ObjectFolder.addNodeFloat(folder, KxNodeName2.VALUE.name(), value);
	}

	@Override
	public void load(ObjectFolder folder) {
		// Each node is optional, so a missing one keeps the default; an unknown type name makes
		// valueOf throw IllegalArgumentException.
		ObjectNode node = folder.getNode(KxNodeName2.TYPE.name());
		if (node != null) {
			setType(KxExsiorEdgeTermType.valueOf(ObjectFolder.getNodeString(node)));
		}
		node = folder.getNode(KxNodeName2.VALUE.name());
		if (node != null) {
			setValue(ObjectFolder.getNodeFloat(node));
		}

	}

}

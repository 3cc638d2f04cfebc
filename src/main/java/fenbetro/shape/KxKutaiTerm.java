/*
 * Holds one kutai term, a KxKutaiTermType and a float value, stored as TYPE and VALUE nodes of an
 * ObjectFolder.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import fenbetro.KxBaseModule;
import fenbetro.KxNodeName2;

/**
 * 
 * 構体定義の項  
 * 
 *
 */
public class KxKutaiTerm extends KxBaseModule {
	
	private KxKutaiTermType type = KxKutaiTermType.P1;
	private float value;

	public KxKutaiTerm() {
		super();
	}

	public float getValue() {
		return value;
	}

	public void setValue(float value) {
		this.value = value;
	}

	public KxKutaiTermType getType() {
		return type;
	}

	public void setType(KxKutaiTermType type) {
		this.type = type;
	}
	
	@Override
	public void save(ObjectFolder folder) {
		ObjectFolder.addNodeString(folder, KxNodeName2.TYPE.name(), type.name());
		ObjectFolder.addNodeFloat(folder, KxNodeName2.VALUE.name(), value);
	}

	@Override
	public void load(ObjectFolder folder) {
		// Each field is overwritten only when its node exists, so a missing TYPE keeps the current
		// type (P1 by default) and a missing VALUE keeps the current value (0.0 by default).
		ObjectNode node = folder.getNode(KxNodeName2.TYPE.name());
		if(node != null) {
			setType(KxKutaiTermType.valueOf(ObjectFolder.getNodeString(node)));
		}
		node = folder.getNode(KxNodeName2.VALUE.name());
		if(node != null) {
			setValue(ObjectFolder.getNodeFloat(node));
		}
		
	}

}

/*
 * Holds a CX float and an OID integer and maps them to CX and OID nodes. save always writes both,
 * while load keeps the current value for any missing node.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import fenbetro.KxBaseModule;
import fenbetro.KxNodeName2;

public class KxFloorReinforce extends KxBaseModule {

	/** CX値 */
	private float cx;
	/** OID値 */
	private int oid;

	public float getCx() {
		return cx;
	}

	public int getOid() {
		return oid;
	}

	public void setCx(float cx) {
		this.cx = cx;
	}

	public void setOid(int oid) {
		this.oid = oid;
	}

	@Override
	public void load(ObjectFolder folder) {
		ObjectNode n = folder.getNode(KxNodeName2.CX.name());
		if (n != null)
			setCx(ObjectFolder.getNodeFloat(n));

		n = folder.getNode(KxNodeName2.OID.name());
		if (n != null)
			setOid(ObjectFolder.getNodeInt(n));
	}

	@Override
	public void save(ObjectFolder folder) {
		ObjectFolder.addNodeFloat(folder, KxNodeName2.CX.name(), cx);
		ObjectFolder.addNodeInt(folder, KxNodeName2.OID.name(), oid);
	}

}

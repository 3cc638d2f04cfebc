/*
 * Models one edge in a chain of generic edges. Each edge links to its neighbours through prev and
 * next, owns a KxKutai and an ordered list of KxEdgeConstraints, and carries an optional cut-off
 * type with a float value. save and load mirror each other over an ObjectFolder. The kutai is
 * resolved through the shared KxModuleReferenceGeneric instance, and each constraint is written as
 * its own EDGECONSTRAINTS child node. The neighbour links are written under PREV and NEXT via
 * saveChild and restored via loadChild.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import fenbetro.KxBaseModule;
import fenbetro.KxModuleReference;
import fenbetro.KxModuleReferenceGeneric;
import fenbetro.KxModuleUtil;
import fenbetro.KxNodeName2;

/**
 * 一般構面 : KUTAI
 * 
 *
 */
public class KxGenericEdge extends KxBaseModule {
	/*
	 	<GENEDGE id="">
	 		<KXKUTAI id="1"/>
	 		<EDGECONSTRAINTS type="PREV" order="1"/>
	 		<EDGECONSTRAINTS type="CURRENT" order="2"/>
	 		<EDGECONSTRAINTS type="NEXT" order="3"/>
	 		<CUTOFF>CABAN</CUTOFF>
	 		<CUTOFFVALUE>210.0</CUTOFFVALUE>
	 		<PREV>->GENEDGE id="0"</PREV>
	 		<NEXT>->GENEDGE id="2"</NEXT>
	 		<LABEL>KJサンプル::Z面</LABEL>
	 	</GENEDGE>
	 */
	
	private KxGenericEdge prev = null;
	private KxGenericEdge next = null;
	private KxKutai kutai = null;
	private KxExsiorEdgeCutOffType cutOffType = KxExsiorEdgeCutOffType.NONE;
	private float cutOffValue = 0.0f;
	/**
	 * Kept in insertion order; getList exposes this live list, so callers add or remove
	 * constraints on it directly.
	 */
	private List<KxEdgeConstraints> edgeConstraints = new ArrayList<KxEdgeConstraints>();
	
	public KxGenericEdge() {
		super();
	}
	
	public KxGenericEdge getPrev() {
		return this.prev;
	}
	
	public KxGenericEdge getNext() {
		return this.next;
	}
	
	public void setPrev(KxGenericEdge prev) {
		this.prev = prev;
	}
	
	public void setNext(KxGenericEdge next) {
		this.next = next;
	}
	
	public KxKutai getKutai() {
		return this.kutai;
	}
	
	public void setKutai(KxKutai kutai) {
		this.kutai = kutai;
	}
	
	public List<KxEdgeConstraints> getList() {
		return edgeConstraints;
	}
	
	public KxExsiorEdgeCutOffType getCutOffType() {
		return cutOffType;
	}
	
	public void setCutOffType(KxExsiorEdgeCutOffType cutOffType) {
		this.cutOffType = cutOffType;
	}

	public float getCutOffValue() {
		return cutOffValue;
	}

	public void setCutOffValue(float cutOffValue) {
		this.cutOffValue = cutOffValue;
	}
	
	@Override
	public void save(ObjectFolder folder) {
		saveChild(folder, kutai, KxModuleReferenceGeneric.getInstance());
		
		for(KxEdgeConstraints edgeConstraint : edgeConstraints) {
			ObjectFolder node = createNode(KxNodeName2.EDGECONSTRAINTS);
			edgeConstraint.save(node);
			folder.addChild(node, true);
		}
		
		saveChild(folder, prev, KxNodeName2.PREV);
		saveChild(folder, next, KxNodeName2.NEXT);

		// The CUTOFF node is only written for a non-NONE type, so load leaves cutOffType unchanged
		// (NONE on a fresh edge) when the node is absent; CUTOFFVALUE is written regardless.
		if(!cutOffType.equals(KxExsiorEdgeCutOffType.NONE)) {
			ObjectFolder.addNodeString(folder, KxNodeName2.CUTOFF.name(), cutOffType.name());
		}
		
		KxModuleUtil.addFloat(folder, KxNodeName2.CUTOFFVALUE, getCutOffValue());
	}

	@Override
	public void load(ObjectFolder folder) {
		setPrev((KxGenericEdge)loadChild(folder, KxGenericEdge.class, KxNodeName2.PREV));
		setNext((KxGenericEdge)loadChild(folder, KxGenericEdge.class, KxNodeName2.NEXT));
		
		KxModuleReference reference = KxModuleReferenceGeneric.getInstance();
		setKutai((KxKutai)loadChild(folder, KxKutai.class, reference));
		
		// Cleared first so that loading into a reused edge replaces its constraints instead of
		// appending to them.
		edgeConstraints.clear();
		Vector nodes = folder.getNamedElement(KxNodeName2.EDGECONSTRAINTS.name());
		if(nodes != null) {
			for(int i = 0; i < nodes.size(); i++) {
				ObjectFolder node = (ObjectFolder)nodes.elementAt(i);
				// The concrete class comes from the constraint's own stored type name, looked up
				// in the reference table, so each node may yield a different KxEdgeConstraints
				// subclass.
				KxEdgeConstraints child = (KxEdgeConstraints)KxModuleReference.createInstance(reference.getClass(KxEdgeConstraints.getType(node).name()));
				child.load(node);
				edgeConstraints.add(child);
			}
		}
		
		ObjectNode node = folder.getNode(KxNodeName2.CUTOFF.name());
		if(node != null) {
			setCutOffType(KxExsiorEdgeCutOffType.valueOf(ObjectFolder.getNodeString(node)));
		}
		
		setCutOffValue(KxModuleUtil.getFloat(folder, KxNodeName2.CUTOFFVALUE));
	}
	
}

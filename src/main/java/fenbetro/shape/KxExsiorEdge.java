/*
 * Holds the settings of one edge and maps them to child nodes of an ObjectFolder. These are its
 * two end terms, a KxKutai, a required-area shape, the edges linked before and after it, a cut-off
 * type and a floor snap. save and load visit the members in the same order with matching node
 * names. After loading, adaptVersion builds the required area from the two terms when the folder
 * had none.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import fenbetro.KxBaseModule;
import fenbetro.KxModuleReferenceGeneric;
import fenbetro.KxNodeName;
import fenbetro.KxNodeName2;

public class KxExsiorEdge extends KxBaseModule {

	/** p1端点 */
	private KxExsiorEdgeTerm termP1;
	/** p2端点 */
	private KxExsiorEdgeTerm termP2;
	/** 区隔 */
	private KxKutai kutai = null;
	/** 条件：辺P1へのエッジ */
	private KxGenericEdge prev = null;
	/** 条件：辺P2へのエッジ */
	private KxGenericEdge next = null;
	/** カットオフタイプ */
	private KxExsiorEdgeCutOffType cutOffType = KxExsiorEdgeCutOffType.NONE;
	/** フロアスナップ */
	private KxFloorSnap floorSnap;
	/** 区隔必要面積 */
	private KxRequiredKutaiArea kutaiArea = null;

	public KxExsiorEdge() {
		// Created only here, so floorSnap is never null and load fills this same object.
		floorSnap = new KxFloorSnap();
	}

	public void setKutai(KxKutai kutai) {
		this.kutai = kutai;
	}

	public KxKutai getKutai() {
		return this.kutai;
	}

	public KxExsiorEdgeTerm getTermP1() {
		return termP1;
	}

	public KxExsiorEdgeTerm getTermP2() {
		return termP2;
	}

	public void setTermP1(KxExsiorEdgeTerm termP1) {
		this.termP1 = termP1;
	}

	public void setTermP2(KxExsiorEdgeTerm termP2) {
		this.termP2 = termP2;
	}

	public KxGenericEdge getNext() {
		return next;
	}

	public void setNext(KxGenericEdge next) {
		this.next = next;
	}

	public KxGenericEdge getPrev() {
		return prev;
	}

	public void setPrev(KxGenericEdge prev) {
		this.prev = prev;
	}

	public KxExsiorEdgeCutOffType getCutOffType() {
		return cutOffType;
	}

	public void setCutOffType(KxExsiorEdgeCutOffType cutOffType) {
		this.cutOffType = cutOffType;
	}

	public KxFloorSnap getFloorSnap() {
		return floorSnap;
	}

	public KxRequiredKutaiArea getKutaiArea() {
		return kutaiArea;
	}

	public void setKutaiArea(KxRequiredKutaiArea v) {
		kutaiArea = v;
	}

	@Override
	public void save(ObjectFolder folder) {
		saveChild(folder, termP1, KxNodeName2.P1);
		saveChild(folder, termP2, KxNodeName2.P2);
		// KxKutai and floorSnap take their node names from KxModuleReferenceGeneric instead of a
		// fixed name, and load uses the same source to find them.
		saveChild(folder, kutai, KxModuleReferenceGeneric.getInstance());
		saveChild(folder, kutaiArea, KxNodeName.KUTAIAREA);
		saveChild(folder, prev, KxNodeName2.PREV);
		saveChild(folder, next, KxNodeName2.NEXT);
		if (!cutOffType.equals(KxExsiorEdgeCutOffType.NONE)) {// できるだけ保存しない
			ObjectFolder.addNodeString(folder, KxNodeName2.CUTOFF.name(), cutOffType.name());
		}
		saveChild(folder, floorSnap, KxNodeName.SNAP);
	}

	@Override
	public void load(ObjectFolder folder) {
		setTermP1((KxExsiorEdgeTerm) loadChild(folder, KxExsiorEdgeTerm.class, KxNodeName2.P1));
		setTermP2((KxExsiorEdgeTerm) loadChild(folder, KxExsiorEdgeTerm.class, KxNodeName2.P2));
		setKutai((KxKutai) loadChild(folder, KxKutai.class, KxModuleReferenceGeneric.getInstance()));
		setKutaiArea((KxRequiredKutaiArea) loadChild(folder, KxRequiredKutaiArea.class, KxNodeName.KUTAIAREA));
		setPrev((KxGenericEdge) loadChild(folder, KxGenericEdge.class, KxNodeName2.PREV));
		setNext((KxGenericEdge) loadChild(folder, KxGenericEdge.class, KxNodeName2.NEXT));

		// An absent node means NONE, because save omits that default; the field then keeps its
		// initial NONE.
		ObjectNode node = folder.getNode(KxNodeName2.CUTOFF.name());
		if (node != null) {
			setCutOffType(KxExsiorEdgeCutOffType.valueOf(ObjectFolder.getNodeString(node)));
		}
		// The return value is not used, so floorSnap keeps the object created in the constructor.
		loadChild(folder, floorSnap, KxModuleReferenceGeneric.getInstance());
	}

	@Override
	public void adaptVersion() {
		// Both terms must be set. With their default values of 900, the area gets points (-900, 0)
		// and (900, 0), with P2 on the negative side and P1 on the positive side.
		if (kutaiArea == null) {
			kutaiArea = new KxRequiredKutaiArea();
			kutaiArea.addPoint(-Math.abs(termP2.getValue()), 0);
			kutaiArea.addPoint(Math.abs(termP1.getValue()), 0);
		}

	}

}

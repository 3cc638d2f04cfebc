/*
 * Represents a naimen made of three separate point polygons (floor, base and pre-cut), plus the
 * floor boards, oobiki and base-zai members placed on it, and a standard flag required by
 * KxStandard. save writes each non-empty point list under its own container node from
 * GeomNodeName, with one point child per KxPoint. It then writes every floor board, oobiki and
 * base-zai as a sibling node whose name comes from the KxModuleReferenceGeneric table. load walks
 * the same node names in the same order and appends what it finds to the lists. The getters return
 * those live lists, so callers may fill them directly instead of using the add methods.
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
import fenbetro.KxStandard;
import fenbetro.figure.KxPoint;

import proto.graphics2d.GeomNodeName;

public class KxNaimen extends KxBaseModule implements KxStandard {
	
    //[ATTRIBUTES]
	private List<KxPoint> points;				/* 嵌面を形成する座標集合 (床+「基礎設定」破線図形による)  */
	private List<KxPoint> pointsForBase;		/* 基礎用の座標集合  */
	private List<KxPoint> pointsPreCut;			/* 切り出し前に利用するポリゴン座標 */
	/**
	 * Only read and written through isStandard and setStandard; save and load do not include it,
	 * so it does not survive a save and load round trip.
	 */
	private boolean standard = false;
	private List<KxFloorBoard> floorBoards = new ArrayList<KxFloorBoard>();		/* 嵌面に貼る床材の集合 List of KxFloorBoard */
	private List<KxOobikiInner> oobikiInners;   /* 大引集合  */
	private List<KxBaseZaiInner> baseZaiInners; /* 根太集合  */

	public KxNaimen() {
		super();
		points = new ArrayList<KxPoint>();
		pointsForBase = new ArrayList<KxPoint>();
		pointsPreCut = new ArrayList<KxPoint>();
		oobikiInners = new ArrayList<KxOobikiInner>();
		baseZaiInners = new ArrayList<KxBaseZaiInner>();
	}

	/**
	 * 嵌面を形成する座標集合 (床+「基礎設定」破線図形による) getter
	 * @return points
	 */
	public List<KxPoint> getPoints() {
		return points;
	}
	
	public List<KxPoint> getPointsForBase() {
		return pointsForBase;
	}
	
	public List<KxPoint> getPointsPreCut() {
		return pointsPreCut;
	}

	public List<KxFloorBoard> getList() {
		return floorBoards;
	}
	

	public List<KxOobikiInner> getOobikiCollection() {
		return oobikiInners;
	}
	
	public List<KxBaseZaiInner> getBaseCollection() {
		return baseZaiInners;
	}

	/**
	 * Appends a point to the floor polygon; save writes the points in list order, so call order
	 * defines the vertex sequence.
	 */
	public void addPointForFloor(float x, float y) {
		KxPoint point = new KxPoint();
		point.x = x;
		point.y = y;
		points.add(point);
	}
	
	public void addPointForBase(float x, float y) {
		KxPoint point = new KxPoint();
		point.x = x;
		point.y = y;
		pointsForBase.add(point);
	}
	
	public void addPointForPreCut(float x, float y) {
		KxPoint point = new KxPoint();
		point.x = x;
		point.y = y;
		pointsPreCut.add(point);
	}
	
	@Override
	public void save(ObjectFolder folder) {
		
		// floor polygon
		if(!points.isEmpty()) {
			// <Points>
			ObjectFolder pointFolder = KxModuleUtil.createNode(GeomNodeName.points);
			folder.addChild(pointFolder, true);
			
			for(KxPoint point : points) {
				ObjectFolder node = KxModuleUtil.createNode(GeomNodeName.point);
				point.save(node);
				pointFolder.addChild(node, true);
			}
		}
		
		// base polygon
		if(!pointsForBase.isEmpty()) {
			// <PointsForBase>
			ObjectFolder basePointFolder = KxModuleUtil.createNode(GeomNodeName.pointsForBase);
			folder.addChild(basePointFolder, true);
			
			for(KxPoint basePoint : pointsForBase) {
				ObjectFolder node = KxModuleUtil.createNode(GeomNodeName.point);
				basePoint.save(node);
				basePointFolder.addChild(node, true);
			}
		}
		
		if(!pointsPreCut.isEmpty()) {
			// <pointsForBasePre>
			ObjectFolder basePreFolder = KxModuleUtil.createNode(GeomNodeName.pointsForBasePre);
			folder.addChild(basePreFolder, true);
			
			for(KxPoint basePre : pointsPreCut) {
				ObjectFolder node = KxModuleUtil.createNode(GeomNodeName.point);
				basePre.save(node);
				basePreFolder.addChild(node, true);
			}
		}
		
		if(!floorBoards.isEmpty()) {
			KxModuleReference reference = KxModuleReferenceGeneric.getInstance();
			// The child node name is looked up from the class rather than fixed, so save and load
			// agree as long as both use the same reference table entry.
			Enum nodeName = reference.getNode(KxFloorBoard.class);
			for(KxFloorBoard floorBoard : floorBoards) {
				ObjectFolder node = createNode(nodeName);
				floorBoard.save(node);
				folder.addChild(node, true);
			}
		}

		if(!oobikiInners.isEmpty()) {
			KxModuleReference reference = KxModuleReferenceGeneric.getInstance();
			Enum nodeName = reference.getNode(KxOobikiInner.class);
			for(KxOobikiInner oobiki : oobikiInners) {
				ObjectFolder node = createNode(nodeName);
				oobiki.save(node);
				folder.addChild(node, true);
			}
		}
		
		
		if(!baseZaiInners.isEmpty()) {
			KxModuleReference reference = KxModuleReferenceGeneric.getInstance();
			Enum nodeName = reference.getNode(KxBaseZaiInner.class);
			for(KxBaseZaiInner baseZai : baseZaiInners) {
				ObjectFolder node = createNode(nodeName);
				baseZai.save(node);
				folder.addChild(node, true);
			}
		}
		
	}

	@Override
	public void load(ObjectFolder folder) {
		//<Points>
		ObjectNode point = folder.getNode(GeomNodeName.points.name());
		// instanceof also rejects a null result, so a missing container is simply skipped.
		if(point instanceof ObjectFolder) {
			loadPoints(points, (ObjectFolder)point);
		}
	
		//<PointsForBase>
		ObjectNode basePoint = folder.getNode(GeomNodeName.pointsForBase.name());
		if(basePoint instanceof ObjectFolder) {
			loadPoints(pointsForBase, (ObjectFolder)basePoint);
		}
		
		//<pointsForBasePre>
		ObjectNode basePre = folder.getNode(GeomNodeName.pointsForBasePre.name());
		if(basePre instanceof ObjectFolder) {
			loadPoints(pointsPreCut, (ObjectFolder)basePre);
		}
		
		KxModuleReference reference = KxModuleReferenceGeneric.getInstance();
		Enum floorBoardName = reference.getNode(KxFloorBoard.class);
		Vector floorBoards2 = folder.getNamedElement(floorBoardName.name());
		if(floorBoards2 != null){
			for(int i = 0; i < floorBoards2.size(); i++){
				ObjectFolder node = (ObjectFolder)floorBoards2.elementAt(i);
				// Every element here is expected to be an ObjectFolder; a fresh KxFloorBoard is
				// created through KxModuleReference.createInstance and then fills itself from that
				// node.
				KxFloorBoard floorBoard = (KxFloorBoard)KxModuleReference.createInstance(KxFloorBoard.class);
				floorBoard.load(node);
				this.floorBoards.add(floorBoard);
			}
		}
		
		//oobiki
		Enum oobikiName = reference.getNode(KxOobikiInner.class);
		// The oobiki and base-zai lists are appended to without being cleared first, so loading
		// into an instance that already holds entries keeps the old ones ahead of the new.
		Vector oobikis = folder.getNamedElement(oobikiName.name());
		if(oobikis != null) {	
			for(int i = 0; i < oobikis.size(); i++){
				ObjectFolder oobiki = (ObjectFolder)oobikis.elementAt(i);
				KxOobikiInner oobikiInner = (KxOobikiInner)KxModuleReference.createInstance(KxOobikiInner.class);
				oobikiInner.load(oobiki);
				this.oobikiInners.add(oobikiInner); 
			}
		}


		//basezai
		Enum baseName = reference.getNode(KxBaseZaiInner.class);
		Vector baseZais = folder.getNamedElement(baseName.name());
		if(baseZais != null) {	
			for(int i = 0; i < baseZais.size(); i++){
				ObjectFolder baseZaiFolder = (ObjectFolder)baseZais.elementAt(i);
				KxBaseZaiInner baseZaiInner = (KxBaseZaiInner)KxModuleReference.createInstance(KxBaseZaiInner.class);
				baseZaiInner.load(baseZaiFolder);
				this.baseZaiInners.add(baseZaiInner);
			}
		}

	}

	/**
	 * Fills the given list, which may be any of the three point lists, from the point children of
	 * one container. Non-folder entries are skipped, and points are appended, so existing entries
	 * stay.
	 */
	private void loadPoints(List<KxPoint> points, ObjectFolder folder) {
		this.floorBoards.clear();
		Vector points2 = folder.getNamedElement(GeomNodeName.point.name());
		if(points2 != null) {
			for(int i = 0; i < points2.size(); i++){
				Object next = points2.elementAt(i);
				if(next instanceof ObjectFolder) {
					ObjectFolder node = (ObjectFolder)next;
					KxPoint point2 = new KxPoint();
					point2.load(node);
					points.add(point2);
				}
			}
		}
	}

	/**
	 * @return the standard
	 */
	public boolean isStandard() {
		return standard;
	}

	/**
	 * @param standard the standard to set
	 */
	public void setStandard(boolean standard) {
		this.standard = standard;
	}


}

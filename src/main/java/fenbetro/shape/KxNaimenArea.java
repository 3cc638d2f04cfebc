/*
 * Holds a naimen set on a room: the scalar extents x1, x2 and depth, a polygon of points, and the
 * floor boards laid within it. save always writes the three scalars, then the points under a
 * points container, then each floor board as its own node named by the KxModuleReferenceGeneric
 * table, omitting empty lists. load reads each scalar only if its node exists, appends floor
 * boards, and rebuilds the point list from the container.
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
import fenbetro.figure.KxPoint;

import proto.graphics2d.GeomNodeName;

/**
 * 
 * 部屋に設定された嵌面  
 * 
 *
 */
public class KxNaimenArea extends KxBaseModule {
	/*	<NAIMENAREA>
			<X1>10974.4539046460</X1>
			<X2>-1872.9800642822</X2>
			<DEPTH>-15911.4799443786</DEPTH>
			//床範囲
			<FLOORBOARD id="">
			</FLOORBOARD>
			<points id="">
				<point X="" Y=""/>
			</points>
		</NAIMENAREA>*/

	private float depth;
	private float x1;
	private float x2;
	private List<KxFloorBoard> floorBoards = new ArrayList<KxFloorBoard>();
	private List<KxPoint> points = new ArrayList<KxPoint>();

	public KxNaimenArea() {
		super();
	}

	public float getDepth() {
		return depth;
	}

	public float getX1() {
		return x1;
	}

	public float getX2() {
		return x2;
	}
	
	public List<KxFloorBoard> getList() {
		return floorBoards;
	}
	
	public List<KxPoint> getPoints() {
		return points;
	}
	
	public void addPoint(float x, float y) {
		KxPoint point = new KxPoint();
		point.setXY(x, y);
		points.add(point);
	}

	public void setDepth(float depth) {
		this.depth = depth;
	}

	public void setX1(float x1) {
		this.x1 = x1;
	}

	public void setX2(float x2) {
		this.x2 = x2;
	}
	
	@Override
	public void save(ObjectFolder folder) {
		// Scalars are written unconditionally, so a fresh area saves 0.0 for each; the load side
		// treats them as optional and keeps the current value when a node is missing.
		ObjectFolder.addNodeFloat(folder, KxNodeName2.X1.name(), x1);
		ObjectFolder.addNodeFloat(folder, KxNodeName2.X2.name(), x2);
		ObjectFolder.addNodeFloat(folder, KxNodeName2.DEPTH.name(), depth);
		if(points.size() != 0) {
			ObjectFolder pointFolder = KxModuleUtil.createNode(GeomNodeName.points);
			folder.addChild(pointFolder, true);
			for(KxPoint point : points) {
				ObjectFolder node = KxModuleUtil.createNode(GeomNodeName.point);
				point.save(node);
				pointFolder.addChild(node, true);
			}
		}
		if(floorBoards.size() != 0){
			KxModuleReference reference = KxModuleReferenceGeneric.getInstance();
			Enum nodeName = reference.getNode(KxFloorBoard.class);
			for(KxFloorBoard floorBoard : floorBoards) {
				ObjectFolder node = createNode(nodeName);
				floorBoard.save(node);
				folder.addChild(node, true);
			}
		}
	}
	
	@Override
	public void load(ObjectFolder folder) {

		ObjectNode node = folder.getNode(KxNodeName2.X1.name());
		if(node != null) {
			setX1(ObjectFolder.getNodeFloat(node));
		}
		node = folder.getNode(KxNodeName2.X2.name());
		if(node != null) {
			setX2(ObjectFolder.getNodeFloat(node));
		}
		node = folder.getNode(KxNodeName2.DEPTH.name());
		if(node != null) {
			setDepth(ObjectFolder.getNodeFloat(node));
		}
		KxModuleReference reference = KxModuleReferenceGeneric.getInstance();
		Enum floorBoardName = reference.getNode(KxFloorBoard.class);
		Vector floorBoards2 = folder.getNamedElement(floorBoardName.name());
		// Floor boards are appended without clearing, so loading into an area that already has
		// boards keeps the old ones before the new.
		if(floorBoards2 != null){
			for(int i = 0; i < floorBoards2.size(); i++){
				ObjectFolder child = (ObjectFolder)floorBoards2.elementAt(i);
				KxFloorBoard floorBoard = (KxFloorBoard)KxModuleReference.createInstance(KxFloorBoard.class);
				floorBoard.load(child);
				this.floorBoards.add(floorBoard);
			}
		}
		
		node = folder.getNode(GeomNodeName.points.name());
		// A missing points node fails instanceof (null included), so the existing points are left
		// untouched; only when the container is present does loadPoints clear and refill the list.
		if(node instanceof ObjectFolder) {
			loadPoints((ObjectFolder)node);
		}
	
	}
	
	private void loadPoints(ObjectFolder folder) {
		this.points.clear();
		// Only ObjectFolder children named point are used; anything else in the list is skipped,
		// and points keep the order returned by getNamedElement.
		Vector points2 = folder.getNamedElement(GeomNodeName.point.name());
		if(points2 != null) {
			for(int i = 0; i < points2.size(); i++){
				Object next = points2.elementAt(i);
				if(next instanceof ObjectFolder) {
					ObjectFolder node = (ObjectFolder)next;
					KxPoint point2 = new KxPoint();
					point2.load(node);
					this.points.add(point2);
				}
			}
		}
	}

}

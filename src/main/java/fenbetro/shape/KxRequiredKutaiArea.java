/*
 * Holds an ordered list of points and stores them as one points folder that contains a point
 * folder per entry; load reads the same layout back.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import fenbetro.KxBaseModule;
import fenbetro.KxModuleUtil;
import fenbetro.figure.KxPoint;

import proto.graphics2d.GeomNodeName;

public class KxRequiredKutaiArea extends KxBaseModule {
	private List<KxPoint>		points;
	public KxRequiredKutaiArea() {
		super();
		points = new ArrayList<KxPoint>();
	}
	public List<KxPoint> getPoints() {
		return points;
	}
	public void addPoint(float x, float y){
		KxPoint point = new KxPoint();
		point.setXY(x, y);
		points.add(point);
	}
	public void save(ObjectFolder folder){
		// An empty list writes no points folder, and a later load then finds no folder and leaves
		// the list unchanged.
		if(!points.isEmpty()){
			ObjectFolder node = KxModuleUtil.createNode(GeomNodeName.points);
			folder.addChild(node, true);
			for(KxPoint point: points){
				ObjectFolder c = KxModuleUtil.createNode(GeomNodeName.point);
				point.save(c);
				node.addChild(c, true);
			}
		}
	}
	public void load(ObjectFolder folder){
		ObjectNode node = folder.getNode(GeomNodeName.points.name());
		if(node == null) return ;
		// Only a folder can hold point children, so any other node under that name is ignored.
		if(node instanceof ObjectFolder){
			loadPoints((ObjectFolder)node);
		}
	}
	private void loadPoints(ObjectFolder folder) {
		points.clear();
		Vector vector = folder.getNamedElement(GeomNodeName.point.name());
		if(vector != null){
			for(int i = 0; i < vector.size(); i++){
				Object obj = vector.elementAt(i);
				// Elements that are not folders are skipped, so the loaded list can be shorter
				// than the element count.
				if(obj instanceof ObjectFolder){
					ObjectFolder c = (ObjectFolder)obj;
					KxPoint point = new KxPoint();
					point.load(c);
					points.add(point);
				}
			}
		}
	}
	
}

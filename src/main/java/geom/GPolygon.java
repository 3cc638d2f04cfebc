/*
 * Keeps an ordered list of 2D points, draws them as one path on an IRichGraphics device and saves
 * them to a tree of ObjectFolder nodes. Drawing builds the path from the points, then may close,
 * fill and stroke it, then draws hatching when a hatch mode is set. updateHatch hands the same
 * points, as {x, y} pairs, to HatchUtil. save writes the inherited state and then one point child
 * per vertex in list order. load clears the list and reads the points back in that same order.
 */
package geom;

import com.kt.util.tree.ObjectFolder;

import geom.util.HatchUtil;

import java.awt.Color;
import java.util.Vector;

import jp.kitec.kwt.IRichGraphics;
import jp.kitec.kwt.KLineType;

import fenbetro.KxModuleUtil;

import nethome.geom.LocalAxis2Df;
import nethome.geom.primitive.GPoint2Df;

import proto.graphics2d.GeomNodeName;

public class GPolygon extends TerraceGeometory {
	/**
	 * Vertex list in drawing order; getPoints returns this live list, so callers that add or edit
	 * entries change the polygon itself.
	 */
	private Vector<GPoint2Df>	points = new Vector<GPoint2Df>();

	public GPolygon() {
		type = GeomType.POLYGON;
	}
	
	public Vector<GPoint2Df> getPoints() {
		return points;
	}
	
	@Override
	public void drawAbstDevice(IRichGraphics ag, Color line, Color fill, LocalAxis2Df localaxis) {
		// The whole path is built before it is closed, filled or stroked, so all three steps use
		// the same vertices; an empty list gives an empty path.
		ag.pathInit(0);
		for (int i = 0; i < points.size(); i++) {
			GPoint2Df p = points.elementAt(i);
			if (i == 0) {
				ag.pathMoveTo(p.x, p.y, localaxis);
			} else {
				ag.pathLineTo(p.x, p.y, localaxis);
			}
		}
		
		// Fill color falls back from the geometry's own color to the fill argument, then to white.
		Color c = getGeomColor();
		if (c == null) {
			c = fill;
		}
		if (c == null) {
			c = Color.WHITE;
		}
		
	    if (closePath) {
	        ag.pathClose();
	    }

	    if (fillArea) {
	        ag.setColor(c);
	    	ag.fillPath(null);
	    }
	    
	    if (drawLine) {
	    	// Stroke settings fall back the same way: own line type, else LINE_1; own line color,
	    	// else the line argument, else black.
	    	KLineType lineType = this.lineType;
	    	if (lineType == null) lineType = IRichGraphics.LINE_1;
	    	c = this.lineColor;
	    	if (c == null) c = line;
	    	if (c == null) c = Color.BLACK;
	        ag.setColor(c);
	    	ag.drawPath(lineType);
	    }
	    
	    ag.pathClear();
		
		// ハッチング指定があれば描画する
		if (hatchmode != 0)
			drawHatch(ag, line, fill, localaxis);
	}
	
	/**
	 * ハッチングを更新する
	 */
	@Override
	public void updateHatch() {
		// Each vertex becomes a double[] {x, y} in list order, which is the form passed to
		// HatchUtil.createHatch.
		Vector vec = new Vector();
		for (int i = 0; i < getPoints().size(); i++) {
			GPoint2Df p = getPoints().elementAt(i);
			vec.addElement(new double[] {p.x, p.y});
		}
		hatchObjects = HatchUtil.createHatch(vec, hatchmode, hatchPitch);
	}
	
	@Override
	public void save(ObjectFolder f) {
		super.save(f);
		ObjectFolder pointsFolder = KxModuleUtil.createNode(GeomNodeName.points);
		f.addChild(pointsFolder, true);
		for (GPoint2Df p : points) {
			savePoint(pointsFolder, p);
		}
	}
	
	@Override
	public void load(ObjectFolder f) {
		super.load(f);
		// Clearing first makes load replace the polygon rather than append; a missing points node
		// or point list leaves it with no vertices.
		points.clear();
		ObjectFolder obj = (ObjectFolder)KxModuleUtil.getNode(f, GeomNodeName.points);
		if (obj == null) return;
		
		Vector v = obj.getNamedElement(GeomNodeName.point.name());
		if (v == null) return;
		
		for (int i = 0; i < v.size(); i++) {
			loadPoint((ObjectFolder) v.elementAt(i), points);
		}
	}
	private void savePoint(ObjectFolder obj, GPoint2Df p) {
		ObjectFolder f = KxModuleUtil.createNode(GeomNodeName.point);
		KxModuleUtil.addFloat(f, GeomNodeName.x, p.x);
		KxModuleUtil.addFloat(f, GeomNodeName.y, p.y);
		obj.addChild(f, true);
	}
	/**
	 * Reads one point child's x and y floats and appends the new point to the given list.
	 */
	private void loadPoint(ObjectFolder obj, Vector<GPoint2Df> points) {
		GPoint2Df p = new GPoint2Df();
		p.x = KxModuleUtil.getFloat(obj, GeomNodeName.x);
		p.y = KxModuleUtil.getFloat(obj, GeomNodeName.y);
		points.add(p);
	}
}

/*
 * Builds hatch patterns inside a polygon given as {x, y} points. The patterns are parallel lines
 * at a set angle and spacing, a 45°/135° cross-hatch, or a staggered grid of filled dots. The
 * polygon is rotated so the hatch lines become vertical and then cut into vertical slabs at the
 * vertex x values. Each slab is filled between pairs of edges, and the results are rotated back.
 * The factory that makes each line is chosen by the output type the caller asks for.
 */
package geom.util;

import geom.GCircle2d;
import geom.GLine;
import geom.TerraceGeometory;

import java.awt.Color;
import java.util.Vector;

import model2d.AbstractGeom2D;
import model2d.SLine2D;

import option.gad.core.util.Closure;

public class HatchUtil {

	/**
	 * Turns {u1, v1, u2, v2} into a black SLine2D, used for the AbstractGeom2D results.
	 */
	private static Closure<double [],Object> sLineFactory = new Closure<double [],Object>() {

		public Object execute(double [] params) {
			int index = 0;
			double u1 = params[index++];
			double v1 = params[index++];
			double u2 = params[index++];
			double v2 = params[index++];
			SLine2D line = new SLine2D();
			line.u1 = u1;
			line.v1 = v1;
			line.u2 = u2;
			line.v2 = v2;
			line.edgeColor = Color.BLACK;
			return line;
		}

	};

	/**
	 * Turns the same four values into a visible black GLine, used for the TerraceGeometory
	 * results.
	 */
	private static Closure<double [],Object> gLineFactory = new Closure<double [],Object>() {

		public Object execute(double [] params) {
			int index = 0;
			double u1 = params[index++];
			double v1 = params[index++];
			double u2 = params[index++];
			double v2 = params[index++];
			GLine line = new GLine() ;
			line.setDrawLine(true);
			line.setLineColor(Color.BLACK);
			line.setP1(u1,v1);
			line.setP2(u2,v2);
			return line;
		}

	};

	/**
	 * Reads only params[0] and params[1], as the centre of a filled black circle of radius 4.
	 */
	private static Closure<double [],Object> circleFactory = new Closure<double [],Object>() {

		public Object execute(double [] params) {
			int index = 0;
			double u = params[index++];
			double v = params[index++];
			GCircle2d circle = new GCircle2d();
			circle.setFillArea(true);
			circle.setGeomColor(Color.BLACK);
			circle.setRadius(4);
			circle.setCx((float)u,(float)v);
			return circle;
		}

	};

	/**
	 * Without a width argument, each type uses its own default spacing.
	 */
	public static Vector<AbstractGeom2D> createHatchGeom2D(Vector<double []> points,int hatchType) {
		return buildHatch(points,hatchType,true);
	}

	public static Vector<AbstractGeom2D> createHatchGeom2D(Vector<double []> points,int hatchType,int width) {
		return buildHatch(points,hatchType,width,true);
	}

	public static Vector<TerraceGeometory> createHatch(Vector<double []> points,int hatchType) {
		return buildHatch(points,hatchType,false);
	}

	public static Vector<TerraceGeometory> createHatch(Vector<double [ ]> points,int hatchType,int width) {
		return buildHatch(points,hatchType,width,false);
	}

	private static Vector buildHatch(Vector<double []> points,int hatchType,boolean isGeom2d) {
		return buildHatch(points,hatchType,-1,isGeom2d);
	}

	/**
	 * Type 1 gives lines at 45° spaced 50, type 2 lines at 60° spaced 100, type 3 dot columns
	 * spaced 30 with offset 20, and type 4 crossed 45° and 135° lines spaced 25. A width of -1
	 * picks these defaults, and any other type returns an empty vector.
	 */
	private static Vector buildHatch(Vector<double []> points,int hatchType,int width,boolean isGeom2d) {

		Vector ret = isGeom2d ? new Vector<AbstractGeom2D>() : new Vector<TerraceGeometory>();

		Closure<double [],Object> factory = isGeom2d ? sLineFactory : gLineFactory ;

		{
			if(hatchType == 1){
				if(width == -1) width = 50;
				addHatchLines(points,ret,width,Math.PI / 4.0,0,hatchType,isGeom2d,factory);
			}
			else if(hatchType == 2){
				if(width == -1) width = 100;
				addHatchLines(points,ret,width,Math.PI / 3.0,0,hatchType,isGeom2d,factory);
			}
			else if(hatchType == 3){
				if(width == -1) width = 30;
				addHatchLines(points,ret,width, Math.PI / 2.0, 20 , hatchType,isGeom2d,factory);
			}
			else if(hatchType == 4){
				if(width == -1) width = 25;
				addHatchLines(points,ret,width,Math.PI / 4.0, 0 , hatchType,isGeom2d,factory);
				addHatchLines(points,ret,width,Math.PI * 3.0 / 4.0,0, hatchType,isGeom2d,factory);
			}
		}
		return ret;
	}



	private static void addHatchLines(Vector<double []> points,Vector ret,double width,double rotAngle, double originX, int hatchType,boolean isGeom2d,Closure<double [],Object> factory ) {
		Vector <double []> hatchLines = new Vector<double []>();
		// Rotating by π/2 minus rotAngle turns lines at rotAngle to the x axis into vertical
		// lines, with the first point as the origin. For example, rotAngle π/3 gives a rotation of
		// π/6.
		double angle = Math.PI/2.0 - rotAngle;

		double [] org = points.get(0);
		double ca = Math.cos(angle);
		double sa = Math.sin(angle);
		double [][] polygon = new double[ points.size() ][];
		for(int i = 0 ;i < points.size();i++){
			double [] p = points.get(i);
			double u = p[0] - org[0];
			double v = p[1] - org[1];
			p = new double [2];
			polygon[i] = p;
			p[0] = ca * u - sa * v;
			p[1] = sa * u + ca * v;
		}
		_Edge [] edges = new _Edge[points.size()];

		for(int i = 0;i < polygon.length;i++){
			double [] b = polygon[i];
			// The last vertex joins back to vertex 0, which closes the polygon.
			int nextInd = ( i == polygon.length - 1) ? 0 : i + 1;
			double [] e = polygon[ nextInd ];
			_Edge edge = new _Edge();
			edge.set(b,e);
			edges[i] = edge;
		}
		_Node node = new _Node();
		boolean treeEmpty = true;
		for(int i = 0 ;i < polygon.length;i++){
			double [] p = polygon[i];
			if(treeEmpty) {
				node.value = p[ 0 ];
				treeEmpty = false;
			}
			else {
				node.addValue(p[ 0 ]);
			}
		}
		Vector v = new Vector();
		node.getPoint(v);
		// The slab loop reads consecutive entries as bounds x1 and x2, so it relies on getPoint
		// listing the vertex x values in ascending order.
		double [] xPoint = new double[v.size()];
		for(int i = 0;i < v.size();i++){
			xPoint[i] = ((Double )v.elementAt(i)).doubleValue();
		}


		Vector edgeVec = new Vector();
		Vector<_Edge> sortedEdges = new Vector<_Edge>();


		_Node edgesByY = new _Node();
		for(int i = 0;i < xPoint.length - 1;i++){
			double x1 = xPoint[i];
			double x2 = xPoint[i + 1];
			// Grid columns sit at originX + k*width, and floor and ceil widen k so that every
			// column inside [x1, x2] gets tried. For example, width 50 with x1 120 and x2 260
			// tries k from 2 to 6 and keeps 150, 200 and 250.
			int xi1 = (int )Math.floor( ( x1 - originX )/ width);
			int xi2 = (int )Math.ceil( ( x2 - originX) / width);
			double x = ( x1 + x2) / 2.;
			edgeVec.removeAllElements();

			for(int j = 0;j < edges.length;j++){
				_Edge edge = edges[j];
				if(edge.hasCross(x1,x2)) {
					edgeVec.addElement( edge );
				}
			}
			treeEmpty = true;
			// A fresh tree for each slab keeps edges from the previous slab out of the ordering.
			edgesByY.clear(); edgesByY = new _Node();
			for(int j = 0 ;j < edgeVec.size();j++){
				_Edge e = (_Edge )edgeVec.elementAt(j);
				// Edges are ranked by their y at the slab midpoint, so neighbours in sortedEdges
				// bound the strips of the slab.
				double y = e.getY(x);
				if(treeEmpty) {
					edgesByY.value = y;
					edgesByY.obj = e;
					treeEmpty = false;
				}
				else {
					edgesByY.addValue(y,e);
				}
			}
			sortedEdges.removeAllElements();
			edgesByY.getObject(sortedEdges);

			for(int ind = 0 ;ind < sortedEdges.size() - 1 ;ind++){
				_Edge ed1 = sortedEdges.elementAt(ind);
				_Edge ed2 = sortedEdges.elementAt(ind + 1);
				// Pairs whose first edge has its top flag set are skipped, so only the remaining
				// spans are hatched.
				if(ed1.top ) continue;
				for(int i2 = xi1;i2 <= xi2;i2++) {
					double xx = i2 * width + originX;
					if(xx < x1 ||  x2 < xx) continue;
					// Each entry is {x, y on first edge, y on second edge} in the rotated frame,
					// giving one vertical segment per column per span.
					hatchLines.addElement(new double [ ] { xx,ed1.getY(xx),ed2.getY(xx)});
				}
			}
		}


		edgesByY.clear();
		for(int i = 0;i < hatchLines.size();i++){
			double [] p = hatchLines.elementAt(i);
			// Line types send each segment to the factory, while type 3 breaks it into dots.
			if(hatchType == 1 || hatchType == 2 ||hatchType == 4){
				// Inverse rotation back to the input frame.
				double u1 = ca * p[0] + sa * p[1] + org[0];
				double v1 = -sa * p[0] + ca * p[1] + org[1];
				double u2 = ca * p[0] + sa * p[2] + org[0];
				double v2 = -sa * p[0] + ca * p[2] + org[1];

				ret.add(factory.execute(new double [] { u1,v1,u2,v2}));
			}
			else {
				// Rows are spaced width / 1.41, so width 30 gives about 21.3.
				double xs = width / 1.41;
				int column = (int )Math.floor( p[ 0 ] / width );
				int rowFrom = (int )Math.floor( p[ 1 ] / xs);
				int rowTo = (int )Math.ceil( p[2] / xs);
				for(int i2 = rowFrom;i2 < rowTo;i2++){
					// Only rows whose parity differs from the column's are kept, so column 2 keeps
					// rows 1, 3 and 5 and neighbouring columns are shifted by one row.
					if( ( column % 2 == 0 ) ? i2 % 2 == 0 : i2 % 2 != 0) continue;

					double xv = i2 * xs;
					if(xv < p[1] || p[2] < xv) continue;
					double dx = ca * p[0] + sa * xv + org[0];
					double dy =  -sa * p[0] + ca * xv + org[1];

					// Dots are added only for TerraceGeometory output, so type 3 through
					// createHatchGeom2D returns an empty vector.
					if( !isGeom2d ){
						double [] params = new double [4];
						params[0] = dx;
						params[1] = dy;
						ret.add(circleFactory.execute(params));

					}
				}
			}
		}
	}
}

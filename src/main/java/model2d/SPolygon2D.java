/*
 * Saves the polygon as a POLYGON type tag and a points folder with one point child per vertex
 * holding its x and y, then the shared geometry info; load rebuilds the vertex list from those
 * children in their order.
 */
package model2d;

import com.kt.util.tree.ObjectFolder;

import java.util.Vector;

import fenbetro.KxModuleUtil;

import proto.graphics2d.GeomNodeName;

/**
 * 2Dポリゴン。頂点は {u, v} の並び
 */
public class SPolygon2D extends AbstractGeom2D {
	public Vector<double[]> points = new Vector<double[]>();

	public SPolygon2D() {
	}

	@Override
	public void save(ObjectFolder node) {
		KxModuleUtil.addString(node, GeomNodeName.type, Primitive2DType.POLYGON.name());
		// The points folder is written even for an empty vertex list, and load reads it without a
		// presence check.
		ObjectFolder folder = KxModuleUtil.createNode(GeomNodeName.points);
		node.addChild(folder);
		for (double[] p : points) {
			ObjectFolder f = KxModuleUtil.createNode(GeomNodeName.point);
			// Only entries 0 and 1 of each vertex array are saved.
			KxModuleUtil.addFloat(f, GeomNodeName.x, (float) p[0]);
			KxModuleUtil.addFloat(f, GeomNodeName.y, (float) p[1]);
			folder.addChild(f, true);
		}
		saveCommonInfo(node);
	}

	/**
	 * 頂点は読んだものに置き換わる
	 */
	@Override
	public void load(ObjectFolder node) {
		points.clear();
		Vector v = ((ObjectFolder) KxModuleUtil.getNode(node, GeomNodeName.points)).getNamedElement(GeomNodeName.point.name());
		for (int i = 0; i < v.size(); i++) {
			ObjectFolder f = (ObjectFolder) v.elementAt(i);
			points.add(new double[] {KxModuleUtil.getFloat(f, GeomNodeName.x), KxModuleUtil.getFloat(f, GeomNodeName.y)});
		}
		loadCommonInfo(node);
	}
}

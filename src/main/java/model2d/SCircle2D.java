/*
 * Writes the circle to a folder as a CIRCLE type tag, its centre under x and y and its radius,
 * then the shared geometry info; load reads the same nodes back in that order.
 */
package model2d;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxModuleUtil;

import proto.graphics2d.GeomNodeName;

/**
 * 2D円。中心 (u, v) と半径
 */
public class SCircle2D extends AbstractGeom2D {
	public double u, v, radius;

	public SCircle2D() {
	}

	@Override
	public void save(ObjectFolder node) {
		KxModuleUtil.addString(node, GeomNodeName.type, Primitive2DType.CIRCLE.name());
		// Stored as float, so reloaded values keep only float precision.
		KxModuleUtil.addFloat(node, GeomNodeName.x, (float) u);
		KxModuleUtil.addFloat(node, GeomNodeName.y, (float) v);
		KxModuleUtil.addFloat(node, GeomNodeName.radius, (float) radius);
		saveCommonInfo(node);
	}

	@Override
	public void load(ObjectFolder node) {
		u = KxModuleUtil.getFloat(node, GeomNodeName.x);
		v = KxModuleUtil.getFloat(node, GeomNodeName.y);
		radius = KxModuleUtil.getFloat(node, GeomNodeName.radius);
		loadCommonInfo(node);
	}
}

/*
 * Writes the rectangle as a RECT type tag and its two opposite corners under x1, y1, x2 and y2,
 * then the shared geometry info; load reads the corners back as floats without checking the tag.
 */
package model2d;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxModuleUtil;

import proto.graphics2d.GeomNodeName;

/**
 * 2D矩形。(u1, v1) と (u2, v2) は対角の2頂点
 */
public class SRect2D extends AbstractGeom2D {
	public double u1, v1, u2, v2;

	public SRect2D() {
	}

	@Override
	public void save(ObjectFolder node) {
		KxModuleUtil.addString(node, GeomNodeName.type, Primitive2DType.RECT.name());
		// The corners are saved as given, so u1 need not be smaller than u2.
		KxModuleUtil.addFloat(node, GeomNodeName.x1, (float) u1);
		KxModuleUtil.addFloat(node, GeomNodeName.y1, (float) v1);
		KxModuleUtil.addFloat(node, GeomNodeName.x2, (float) u2);
		KxModuleUtil.addFloat(node, GeomNodeName.y2, (float) v2);
		saveCommonInfo(node);
	}

	@Override
	public void load(ObjectFolder node) {
		u1 = KxModuleUtil.getFloat(node, GeomNodeName.x1);
		v1 = KxModuleUtil.getFloat(node, GeomNodeName.y1);
		u2 = KxModuleUtil.getFloat(node, GeomNodeName.x2);
		v2 = KxModuleUtil.getFloat(node, GeomNodeName.y2);
		loadCommonInfo(node);
	}
}

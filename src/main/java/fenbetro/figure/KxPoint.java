/*
 * A 2D point module that saves x and y as float nodes named by GeomNodeName and reads them back
 * through setXY.
 */
package fenbetro.figure;

import com.kt.util.tree.ObjectFolder;

import fenbetro.KxBaseModule;
import fenbetro.KxModuleUtil;

import proto.graphics2d.GeomNodeName;

/**
 * 座標点
 */
public class KxPoint extends KxBaseModule {
	public float x;
	public float y;

	public void setXY(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Only x and y are written, and load reads the same two names.
	 */
	@Override
	public void save(ObjectFolder folder) {
		KxModuleUtil.addFloat(folder, GeomNodeName.x, x);
		KxModuleUtil.addFloat(folder, GeomNodeName.y, y);
	}

	@Override
	public void load(ObjectFolder folder) {
		setXY(KxModuleUtil.getFloat(folder, GeomNodeName.x), KxModuleUtil.getFloat(folder, GeomNodeName.y));
	}
}

package model.primitive;

import java.awt.Color;

/**
 * 頂点の並びで表す平面の多角形。
 */
public abstract class SPlane extends Primitive3D {
	public double[][] points;	// 頂点 (X軸, Y軸, Z軸) の並び
	public Color fillColor;
}

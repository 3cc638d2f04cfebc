/*
 * Holds the base polygon, sweep vector and colours of a solid, and hands it on two paths:
 * translate3D builds a surface model moved by the matrix and gives it to the renderer, while
 * to2DPrim adds a sweep to the list for 2D conversion.
 */
package model.primitive;

import java.awt.Color;
import java.util.Vector;

import model.entity.ModelCtrlInfo;
import model.shape.primitive.SMatrix4d;
import model.util.Primitive2DGenerator;
import model.util.PrimitiveGenerator;
import model.util.SurfaceModelTranslator;

/**
 * 底面の多角形を方向ベクトルに沿って掃引した立体。底面、天面と、底面の辺ごとの側面を持つ。
 */
public class SBox extends Primitive3D {
	public double[][] pts = null;	// 底面の頂点 (X軸, Y軸, Z軸) の並び
	public double[] d = null;		// 掃引の方向と長さ (X軸, Y軸, Z軸)
	public Color fillColor = null;
	public Color edgeColor = null;

	@Override
	public void translate3D(PrimitiveGenerator generator, SMatrix4d matrix) {
		LsShape s = SurfaceModelTranslator.getInstance().create(this, matrix);
		generator.addShape(s);
		// clearLink runs only after the generator has taken the shape.
		s.clearLink();
	}

	@Override
	public void to2DPrim(Vector<LsShape> lsShapeVector, SMatrix4d matrix, ModelCtrlInfo mci) {
		Primitive2DGenerator.getInstance().addNewSweep(lsShapeVector, this, matrix);
	}
}

/*
 * Torus or torus segment defined by center, normal, major and minor radii and a start angle with
 * an extent, with optional caps at either end. For 3D output it is converted to an
 * edge-and-surface shape, which goes to the generator and is then unlinked. For 2D output it goes
 * to the shared 2D generator. Both division counts are kept at 3 or more.
 */
package model.primitive;

import java.awt.Color;
import java.util.Vector;

import model.entity.ModelCtrlInfo;
import model.shape.primitive.SMatrix4d;
import model.util.Primitive2DGenerator;
import model.util.PrimitiveGenerator;
import model.util.SurfaceModelTranslator;

public class STorus extends Primitive3D {
	public double center[] = null;
	public double normal[] = null;
	public double radiusMajor = 0.0;
	public double radiusMinor = 0.0;
	public double radStart = 0.0;					//開始ラジアン
	/**
	 * setRadExtent keeps this in (0, 2π]; the default π draws half a turn.
	 */
	private double radExtent = Math.PI;				//描画ラジアン量
	public double u[] = null;
	public double v[] = null;

	public boolean dispEdge = true;	//エッジを描画するか否か

	public boolean drawStart = false;	//開始側の底を描画する
	public boolean drawEnd = false;		//終了側の底を描画する

	public Color fillColor = null;
	public Color edgeColor = null;

	// 主円の等分割数
	private int divideCount = 12;

	// 副円の等分割数
	private int divideMinorCircle = 12;




	@Override
	public void to2DPrim(Vector<LsShape> lsShapeVector, SMatrix4d matrix, ModelCtrlInfo mci) {
		Primitive2DGenerator.getInstance().addTorus(lsShapeVector, this, matrix);
	}

	@Override
	public void translate3D(PrimitiveGenerator generator, SMatrix4d matrix){
		LsShape shape = SurfaceModelTranslator.getInstance().create(this, matrix);
		generator.addShape(shape);
		shape.clearLink();
	}

	@Override
	public void clear(){
		// Only superclass state is cleared; center, normal, u and v stay set.
		super.clear();
	}

	public void setDivideCount(int cnt) {
		if (cnt <= 2) {
			cnt = 3;
		}
		this.divideCount = cnt;
	}

	public void setDivideCountMinor(int cnt) {
		if (cnt <= 2) {
			cnt = 3;
		}
		this.divideMinorCircle = cnt;
	}

	public int getDivideCount() { return divideCount; }
	public int getDivideMinorCircle() { return divideMinorCircle; }
	public double getRadExtent() { return radExtent; }

	public void setRadExtent(double rad) {
		// Extents of zero or less fall back to π, and values above 2π clamp to a full turn: -1
		// becomes π, 7 becomes 2π, and 3 stays 3.
		if (rad <= 0) {
			rad = Math.PI;
		} else if (2 * Math.PI < rad) {
			rad = 2 * Math.PI;
		}
		radExtent = rad;
	}
}

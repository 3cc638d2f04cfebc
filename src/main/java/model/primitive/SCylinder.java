/*
 * Cylinder primitive defined by center, radius and direction, with flags for the top, the bottom
 * and the edges. For 3D output it is converted, matrix included, to an edge-and-surface shape,
 * which goes to the generator and is then unlinked. For 2D output it goes to the shared 2D
 * generator.
 */
package model.primitive;

import java.awt.Color;
import java.util.Vector;

import model.entity.ModelCtrlInfo;
import model.shape.primitive.SMatrix4d;
import model.util.Primitive2DGenerator;
import model.util.PrimitiveGenerator;
import model.util.SurfaceModelTranslator;

public class SCylinder extends Primitive3D {
	public double[] center = null;	// 中心位置 (X軸, Y軸, Z軸)
	public double radius;			// 半径
	public double[] dir = null;		// 方向 (X軸, Y軸, Z軸)
	public boolean dispTop = true;	// 天面を描画するか(デフォルトは true)
	public boolean dispBot = true;	// 底面を描画するか(デフォルトは true)
	public boolean dispEdge = true; // エッジを描画するか否か
	public Color fillColor = null;
	public Color edgeColor = null;

	// 円周の等分割数
	private int divideCount = 12;

	@Override
	public void translate3D(PrimitiveGenerator generator, SMatrix4d matrix){
		LsShape s = SurfaceModelTranslator.getInstance().create(this, matrix);
		generator.addShape(s);
		// The temporary shape is unlinked right after addShape, so the generator must have
		// finished with its surfaces and edges by then.
		s.clearLink();
	}

	@Override
	public void to2DPrim(Vector<LsShape> lsShapeVector, SMatrix4d matrix, ModelCtrlInfo mci) {
		Primitive2DGenerator.getInstance().addCylinder(lsShapeVector, this, matrix);
	}

	@Override
	public void clear() {
		center = null;
		dir = null;
		edgeColor = null;
		fillColor = null;
	}

	public void setDivideCount(int cnt) {
		// Values of 2 or less become 3: 0 becomes 3, while 8 stays 8.
		if (cnt <= 2) {
			cnt = 3;
		}
		divideCount = cnt;
	}

	public int getDivideCount() {
		return divideCount;
	}
}

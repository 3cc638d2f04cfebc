/*
 * Cone primitive defined by center, radius and direction, with flags for the bottom, a cut at
 * cutHeight and the edges. translate3D passes all of these, the colors, the ids, the matrix and
 * the division count straight to the 3D generator. to2DPrim hands the cone to the shared 2D
 * generator. clear drops only the center and direction arrays.
 */
package model.primitive;

import java.awt.Color;
import java.util.Vector;

import model.entity.ModelCtrlInfo;
import model.shape.primitive.SMatrix4d;
import model.util.Primitive2DGenerator;
import model.util.PrimitiveGenerator;

public class SCone extends Primitive3D{
    public double [] center = null; // 中心位置 (X軸, Y軸, Z軸)
    public double radius;			// 半径
    public double [] dir = null;	 // 方向 (X軸, Y軸, Z軸)
    public boolean dispBottom = true;
    public boolean cutShape = false;
    public double cutHeight = 1.0;
    public boolean dispCutSurface = false;
    public boolean dispEdge = true;
	public Color fillColor = null;
	public Color edgeColor = null;

	// 円周の等分割数
	private int divideCount = 12;

	@Override
	public void to2DPrim(Vector<LsShape> lsShapeVector, SMatrix4d matrix, ModelCtrlInfo mci) {
		Primitive2DGenerator.getInstance().addCone(lsShapeVector, this, matrix);
	}

	@Override
	public void translate3D(PrimitiveGenerator generator, SMatrix4d mat){
		generator.addCone(center,radius,dir
						 ,dispBottom,cutShape,cutHeight,dispCutSurface
						 ,dispEdge,drawBothSide, fillColor,edgeColor
						 ,objectID
						 ,group_id_object,group_id_color
						 ,mat
						 ,this.getDivideCount());
	}

	@Override
	public void clear(){
		center = null;
		dir = null;
	}

	public void setDivideCount(int cnt) {
		// Values of 2 or less become 3, the smallest polygon: 2 becomes 3, while 12 stays 12.
		if (cnt <= 2) {
			cnt = 3;
		}
		divideCount = cnt;
	}

	public int getDivideCount() {
		return divideCount;
	}
}

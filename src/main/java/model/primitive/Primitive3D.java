package model.primitive;

import java.io.Serializable;
import java.util.Vector;

import model.entity.ModelCtrlInfo;
import model.shape.primitive.SMatrix4d;
import model.util.PrimitiveGenerator;

/**
 * 3次元のプリミティブの基底。レンダラへは translate3D で、2D化のためのサーフェスモデルへは
 * to2DPrim で渡す。
 */
public abstract class Primitive3D implements Serializable {
	public boolean drawBothSide = false;	// 面の両側を描画するか
	public int objectID;
	public int group_id_object;
	public int group_id_color;
	public boolean draw2d = true;			// 2D化の対象とするか

	public abstract void translate3D(PrimitiveGenerator generator, SMatrix4d matrix);

	/**
	 * Adds this primitive's surface models to lsShapeVector. By default nothing is added.
	 */
	public void to2DPrim(Vector<LsShape> lsShapeVector, SMatrix4d matrix, ModelCtrlInfo mci) {
	}

	public void clear() {
	}
}

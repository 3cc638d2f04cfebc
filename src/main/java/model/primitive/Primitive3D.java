package model.primitive;

import java.io.Serializable;
import java.util.Vector;

import model.entity.ModelCtrlInfo;
import model.shape.primitive.SMatrix4d;
import model.util.PrimitiveGenerator;

public abstract class Primitive3D implements Serializable {
	public boolean drawBothSide = false;
	public int objectID;
	public int group_id_object;
	public int group_id_color;
	public boolean draw2d = true;

	public abstract void translate3D(PrimitiveGenerator generator, SMatrix4d matrix);

	public void to2DPrim(Vector<LsShape> lsShapeVecter, SMatrix4d tempMaxtrix, ModelCtrlInfo mci) {
	}

	public void clear() {
	}
}

package model.shape.primitive;

import java.io.Serializable;

public class SMatrix4d implements Serializable {
	public void translate(SVector3d out, double x, double y, double z) {
		out.set(x, y, z);
	}
}

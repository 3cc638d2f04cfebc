package model.primitive;

import model.shape.primitive.SMatrix4d;
import model.util.PrimitiveGenerator;

public class SBox extends Primitive3D {
	@Override
	public void translate3D(PrimitiveGenerator generator, SMatrix4d matrix) {
	}
}

package model2d;

import com.kt.util.tree.ObjectFolder;

public class SLine2D extends AbstractGeom2D {
	public double u1, v1, u2, v2;
	public SLine2D() {
	}

	@Override
	public void save(ObjectFolder node) {
	}

	@Override
	public void load(ObjectFolder node) {
	}
}

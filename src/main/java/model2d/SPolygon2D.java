package model2d;

import com.kt.util.tree.ObjectFolder;

public class SPolygon2D extends AbstractGeom2D {

	public SPolygon2D() {
	}

	@Override
	public void save(ObjectFolder node) {
	}

	@Override
	public void load(ObjectFolder node) {
	}
}

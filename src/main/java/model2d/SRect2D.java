package model2d;

import com.kt.util.tree.ObjectFolder;

public class SRect2D extends AbstractGeom2D {

	public SRect2D() {
	}

	@Override
	public void save(ObjectFolder node) {
	}

	@Override
	public void load(ObjectFolder node) {
	}
}

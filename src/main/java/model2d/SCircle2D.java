package model2d;

import com.kt.util.tree.ObjectFolder;

public class SCircle2D extends AbstractGeom2D {

	public SCircle2D() {
	}

	@Override
	public void save(ObjectFolder node) {
	}

	@Override
	public void load(ObjectFolder node) {
	}
}

package model2d;

import com.kt.util.tree.ObjectFolder;

/**
 * A 2D primitive that saves itself into a folder and loads itself back.
 */
public abstract class Primitive2D {
	public abstract void save(ObjectFolder node);

	public abstract void load(ObjectFolder node);
}

package fenbetro.figure;

import com.kt.util.tree.ObjectFolder;

import model2d.AbstractGeom2D;

/**
 * 追加図形: a 2D geometry with a set of figure-type bits.
 */
public interface KxFigure2D {
	void add(KxFigureType figureType);

	AbstractGeom2D getGeom();

	void initFigureTypes();

	boolean hasType(KxFigureType figureType);

	void save(ObjectFolder node);

	void load(ObjectFolder node);
}

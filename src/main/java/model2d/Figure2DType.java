/*
 * Maps each 2D figure kind to a KxFigure2D subclass and creates new instances of it by reflection
 * through the no-argument constructor.
 */
package model2d;

import fenbetro.figure.KxCircle2D;
import fenbetro.figure.KxFigure2D;
import fenbetro.figure.KxLine2D;
import fenbetro.figure.KxPolygon2D;
import fenbetro.figure.KxRect2D;

public enum Figure2DType {
	LINE(KxLine2D.class),
	POLYGON(KxPolygon2D.class),
	RECT(KxRect2D.class),
	CIRCLE(KxCircle2D.class),
	;
	
	private Class<? extends KxFigure2D> clazz;
	
	private Figure2DType(Class<? extends KxFigure2D> clazz) {
		this.clazz = clazz;
	}
	
	public Class<? extends KxFigure2D> getC() {
		return clazz;
	}
	
	/**
	 * Returns null instead of throwing when the class cannot be instantiated or its constructor is
	 * not accessible, so callers must check for null.
	 */
	public KxFigure2D createInstance() {
		try {
			return clazz.newInstance();
		} catch (InstantiationException e) {
			return null;
		} catch (IllegalAccessException e) {
			return null;
		}
	}
	
}

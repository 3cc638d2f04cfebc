/*
 * Maps each primitive kind to an AbstractGeom2D subclass and builds instances reflectively.
 */
package model2d;

public enum Primitive2DType {
	LINE(SLine2D.class),
	POLYGON(SPolygon2D.class),
	RECT(SRect2D.class),
	CIRCLE(SCircle2D.class),
	;
	
	private Class<? extends AbstractGeom2D> clazz;
	
	private Primitive2DType(Class<? extends AbstractGeom2D> clazz) {
		this.clazz = clazz;
	}
	
	public Class<? extends AbstractGeom2D> getC() {
		return clazz;
	}
	
	/**
	 * An instantiation or access failure yields null rather than an exception.
	 */
	public AbstractGeom2D createInstance() {
		try {
			return clazz.newInstance();
		} catch (InstantiationException e) {
			return null;
		} catch (IllegalAccessException e) {
			return null;
		}
	}
	
}

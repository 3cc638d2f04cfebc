/*
 * Declares geometry kinds; saveCommon stores the chosen one by name.
 */
package geom;

/**
 * 幾何要素の種類
 */
public enum GeomType {
	POLYGON, SUNPO, LINE, CIRCLE
}

/*
 * Declares edge term kinds; MIN is the only constant.
 */
package fenbetro.shape;

/**
 * 端点の種類
 */
public enum KxExsiorEdgeTermType {
	MIN
}

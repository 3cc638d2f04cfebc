/*
 * Declares edge cut-off kinds: NONE, LEFT or RIGHT.
 */
package fenbetro.shape;

/**
 * カットオフタイプ
 */
public enum KxExsiorEdgeCutOffType {
	NONE, LEFT, RIGHT
}

/*
 * Declares floor snap kinds; FREE is the only constant.
 */
package fenbetro.shape;

/**
 * フロアスナップの種類
 */
public enum KxFloorSnapType {
	FREE
}

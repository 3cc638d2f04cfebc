/*
 * Declares floor board kinds; NAIMEN is the only constant.
 */
package fenbetro.shape;

/**
 * 床部材の種別
 */
public enum KxFloorBoardType {
	NAIMEN
}

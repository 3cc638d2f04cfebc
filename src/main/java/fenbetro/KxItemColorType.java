/*
 * Declares item color kinds; FLOOR is the only constant.
 */
package fenbetro;

/**
 * アイテムの色の種類
 */
public enum KxItemColorType {
	FLOOR
}

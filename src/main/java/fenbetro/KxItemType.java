/*
 * Declares item kinds; NONE is the only constant here.
 */
package fenbetro;

/**
 * アイテムの種類
 */
public enum KxItemType {
	NONE
}

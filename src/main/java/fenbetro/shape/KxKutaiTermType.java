/*
 * Declares two term kinds, P1 and P2, and no others.
 */
package fenbetro.shape;

/**
 * 構体定義の項の種類
 */
public enum KxKutaiTermType {
	P1, P2
}

/*
 * Declares pillar kinds; CENTER is the only constant here.
 */
package fenbetro.shape;

/**
 * 柱の種類
 */
public enum KxExsiorPillarType {
	CENTER
}

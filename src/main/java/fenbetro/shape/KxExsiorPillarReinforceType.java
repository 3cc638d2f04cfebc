/*
 * Declares pillar reinforce kinds; NONE is the only constant.
 */
package fenbetro.shape;

/**
 * 柱の補強タイプ
 */
public enum KxExsiorPillarReinforceType {
	NONE
}

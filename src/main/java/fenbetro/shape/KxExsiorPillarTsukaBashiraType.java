/*
 * Declares these pillar kinds; REQUIRED is the only constant.
 */
package fenbetro.shape;

/**
 * 束石とりタイプ
 */
public enum KxExsiorPillarTsukaBashiraType {
	REQUIRED
}

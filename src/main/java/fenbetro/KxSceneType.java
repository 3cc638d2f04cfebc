/*
 * Declares 2D scene kinds; PROJECTION_TOP is the only constant.
 */
package fenbetro;

/**
 * 2Dシーンの種類
 */
public enum KxSceneType {
	PROJECTION_TOP
}

package com.kt.geom;

/**
 * Stand-in for the maker's geometry library (com.kt.geom), which no registry serves: a local
 * coordinate system that maps its points to global ones.
 */
public interface KLocalAxis {
	float getGlobalX(float x, float y);

	float getGlobalY(float x, float y);
}

package nethome.geom;

import com.kt.geom.KLocalAxis;

/**
 * Stand-in for the maker's geometry library (nethome.geom), which no registry serves.
 */
public class LocalAxis2Df implements KLocalAxis {
	public float getGlobalX(float x, float y) { return x; }
	public float getGlobalY(float x, float y) { return y; }
}

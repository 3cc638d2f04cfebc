package nethome.geom;

import com.kt.geom.KLocalAxis;

/**
 * Stand-in for the maker's geometry library (nethome.geom), which no registry serves: a local
 * axis, turned by angle and then moved to its origin.
 */
public class LocalAxis2Df implements KLocalAxis {

	private final float originX;
	private final float originY;
	private final double angle;

	/**
	 * @param angle rotation in radians, counterclockwise
	 */
	public LocalAxis2Df(float originX, float originY, double angle) {
		this.originX = originX;
		this.originY = originY;
		this.angle = angle;
	}

	public float getGlobalX(float x, float y) {
		return (float) (x * Math.cos(angle) - y * Math.sin(angle) + originX);
	}

	public float getGlobalY(float x, float y) {
		return (float) (x * Math.sin(angle) + y * Math.cos(angle) + originY);
	}
}

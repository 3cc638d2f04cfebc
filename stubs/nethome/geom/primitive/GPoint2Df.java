package nethome.geom.primitive;

/**
 * Stand-in for the maker's geometry library (nethome.geom.primitive), which no registry serves:
 * a point of two floats.
 */
public class GPoint2Df {
	public float x;
	public float y;

	public GPoint2Df() {
	}

	public GPoint2Df(float x, float y) {
		setXY(x, y);
	}

	public void setXY(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}
}

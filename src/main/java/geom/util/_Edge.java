package geom.util;

class _Edge {
	boolean top;
	void set(double[] b, double[] e) {}
	boolean hasCross(double x1, double x2) { return false; }
	double getY(double x) { return 0; }
}

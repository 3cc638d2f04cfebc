package geom.util;

import java.util.Vector;

class _Node {
	double value;
	Object obj;
	void addValue(double v) {}
	void addValue(double v, _Edge e) {}
	void getPoint(Vector v) {}
	void getObject(Vector v) {}
	void clear() {}
}

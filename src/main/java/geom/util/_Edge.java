package geom.util;

/**
 * HatchUtilで多角形を縦の帯に切るときの辺。多角形は反時計回り (y軸上向き) とする
 */
class _Edge {
	private double bx, by, ex, ey;

	/**
	 * 反時計回りの多角形では内側が辺の左になるので、x負方向の辺は多角形を上から閉じ、その上の帯は外側
	 */
	boolean top;

	void set(double[] b, double[] e) {
		bx = b[0];
		by = b[1];
		ex = e[0];
		ey = e[1];
		top = ex < bx;
	}

	/**
	 * @return x1 から x2 (x1 < x2) の帯を横切るならtrue
	 */
	boolean hasCross(double x1, double x2) {
		return Math.min(bx, ex) <= x1 && x2 <= Math.max(bx, ex);
	}

	/**
	 * @return xでの辺のy。縦の辺では使わない
	 */
	double getY(double x) {
		return by + (ey - by) * (x - bx) / (ex - bx);
	}
}

/*
 * Checks HatchUtil on a square and an L-shaped polygon for types 1 to 4, first with each type's
 * default spacing and then with spacing 40. Line hatches are checked two ways: drawn through a
 * RecordingGraphics, and read from the SLine2D ends that createHatchGeom2D returns. assertLines
 * then tests both sets against the type's angles and the spacing. Type 3 must give filled dots
 * instead, whose centres must lie inside the polygon on a grid. across measures the distance
 * crosswise to the hatch direction from the first vertex, and onOutline and path supply the
 * boundary tests.
 */
package geom.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import geom.RecordingGraphics;
import geom.TerraceGeometory;

import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import model2d.AbstractGeom2D;
import model2d.SLine2D;

import org.junit.Test;

public class HatchUtilTest {
	// counterclockwise, y up
	private static final double[][] SQUARE = {{0, 0}, {200, 0}, {200, 200}, {0, 200}};
	private static final double[][] L_SHAPE = {{0, 0}, {300, 0}, {300, 100}, {100, 100}, {100, 300}, {0, 300}};
	/**
	 * Indexed by hatch type; type 4 crosses two directions, so its lines are checked once per
	 * angle.
	 */
	private static final double[][] ANGLES = {null, {45}, {60}, {90}, {45, 135}};
	/**
	 * Spacing expected, by type, from the overloads that take no width.
	 */
	private static final int[] DEFAULT_WIDTH = {0, 50, 100, 30, 25};

	@Test
	public void hatchLiesInsideAtTheTypesAngleAndSpacing() {
		for (double[][] polygon : new double[][][] {SQUARE, L_SHAPE}) {
			Vector<double[]> points = new Vector<double[]>(Arrays.asList(polygon));
			for (int type = 1; type <= 4; type++) {
				// -1 selects the overloads without a width argument.
				for (int width : new int[] {-1, 40}) {
					Vector<TerraceGeometory> hatch = width == -1 ? HatchUtil.createHatch(points, type) : HatchUtil.createHatch(points, type, width);
					Vector<AbstractGeom2D> lines = width == -1 ? HatchUtil.createHatchGeom2D(points, type) : HatchUtil.createHatchGeom2D(points, type, width);
					int w = width == -1 ? DEFAULT_WIDTH[type] : width;
					RecordingGraphics g = new RecordingGraphics();
					for (TerraceGeometory t : hatch) {
						t.drawAbstDevice(g, null, null, null);
					}
					List<double[]> drawn = new ArrayList<double[]>();
					for (float[] l : g.lines) {
						drawn.add(new double[] {l[0], l[1], l[2], l[3]});
					}
					if (type == 3) {
						assertTrue(lines.isEmpty());
						assertTrue(drawn.isEmpty());
						assertFalse(g.paths.isEmpty());
						for (List<float[]> circle : g.paths) {
							// a dot is a filled circle around its centre
							double x = 0, y = 0;
							for (float[] p : circle) {
								// The centre is taken as the mean of the circle's path points.
								x += p[0] / circle.size();
								y += p[1] / circle.size();
							}
							// The outline test is also accepted because Path2D.contains may leave
							// out points lying on the boundary.
							assertTrue(path(polygon).contains(x, y) || onOutline(polygon, x, y));
							assertOnGrid((x - polygon[0][0] - 20) / w);
							assertOnGrid((y - polygon[0][1]) * 1.41 / w);
						}
						continue;
					}
					List<double[]> geom2d = new ArrayList<double[]>();
					for (AbstractGeom2D l : lines) {
						SLine2D s = (SLine2D) l;
						geom2d.add(new double[] {s.u1, s.v1, s.u2, s.v2});
					}
					assertLines(polygon, ANGLES[type], w, drawn);
					assertLines(polygon, ANGLES[type], w, geom2d);
				}
			}
			// An unknown type 5, and type 0, must give no hatch at all.
			assertTrue(HatchUtil.createHatch(points, 5).isEmpty());
			assertTrue(HatchUtil.createHatchGeom2D(points, 0, 40).isEmpty());
		}
	}

	/**
	 * Each line runs at one of the angles on a multiple of w from the first point, ends on the
	 * outline and passes inside; each multiple strictly inside the polygon's span has a line.
	 */
	private static void assertLines(double[][] polygon, double[] angles, int w, List<double[]> lines) {
		Path2D path = path(polygon);
		for (double angle : angles) {
			TreeSet<Long> expected = new TreeSet<Long>();
			double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
			for (double[] p : polygon) {
				min = Math.min(min, across(polygon, angle, p[0], p[1]));
				max = Math.max(max, across(polygon, angle, p[0], p[1]));
			}
			// Takes the grid indices strictly inside the span, with 1e-6 margins so no index is
			// required at a point that only touches a vertex. For the square at 45 degrees, across
			// is 0, 141.4, 0 and -141.4 at the corners; with w 50 that is -2.83 to 2.83, so lines
			// -2 to 2 are required.
			for (long k = (long) Math.ceil(min / w + 1e-6); k < max / w - 1e-6; k++) {
				expected.add(k);
			}
			TreeSet<Long> found = new TreeSet<Long>();
			for (double[] l : lines) {
				double a1 = across(polygon, angle, l[0], l[1]) / w;
				// A line at this angle has the same across value at both ends; lines of the other
				// direction in a cross hatch are skipped here.
				if (Math.abs(a1 - across(polygon, angle, l[2], l[3]) / w) > 1e-4) continue;
				assertOnGrid(a1);
				assertTrue(onOutline(polygon, l[0], l[1]) && onOutline(polygon, l[2], l[3]));
				// a line of no length touches a vertex only
				if (Math.hypot(l[2] - l[0], l[3] - l[1]) < 1e-6) continue;
				// The midpoint must be inside, so a line lying along an edge or crossing the L's
				// notch fails.
				assertTrue(path.contains((l[0] + l[2]) / 2, (l[1] + l[3]) / 2));
				found.add(Math.round(a1));
			}
			// containsAll lets extra lines pass, such as ones that touch only a corner.
			assertTrue(found.containsAll(expected));
		}
	}

	/**
	 * @return the distance of (x, y) across lines at angle degrees through the first point
	 */
	private static double across(double[][] polygon, double angle, double x, double y) {
		double a = Math.toRadians(angle);
		// This is zero on the line through the first vertex at that angle; at 90 degrees it
		// reduces to x minus the first x, so lines fall at x = 0, w, 2w and so on.
		return Math.sin(a) * (x - polygon[0][0]) - Math.cos(a) * (y - polygon[0][1]);
	}

	private static void assertOnGrid(double v) {
		assertEquals(Math.round(v), v, 1e-4);
	}

	private static boolean onOutline(double[][] polygon, double x, double y) {
		for (int i = 0; i < polygon.length; i++) {
			double[] b = polygon[i], e = polygon[(i + 1) % polygon.length];
			// The 1e-3 tolerance absorbs the float rounding of drawn ends.
			if (Line2D.ptSegDist(b[0], b[1], e[0], e[1], x, y) < 1e-3) return true;
		}
		return false;
	}

	private static Path2D path(double[][] polygon) {
		Path2D path = new Path2D.Double();
		// moveTo starts at the first vertex, and the loop's first lineTo repeats it as a
		// zero-length step before closePath returns to the start.
		path.moveTo(polygon[0][0], polygon[0][1]);
		for (double[] p : polygon) {
			path.lineTo(p[0], p[1]);
		}
		path.closePath();
		return path;
	}
}

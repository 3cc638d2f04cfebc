/*
 * Records each IRichGraphics call as one line of text in calls, with path points mapped to global
 * coordinates and rounded to whole numbers, and keeps the exact values beside it for tolerance
 * checks. pathInit opens a new list in paths, and pathMoveTo and pathLineTo append to the newest
 * one. So pathInit must come before any path point; otherwise point reads index -1 and throws.
 */
package geom;

import com.kt.geom.KLocalAxis;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import jp.kitec.kwt.IRichGraphics;
import jp.kitec.kwt.KLineType;

/**
 * A drawing device that records each call as text, path points in global coordinates rounded to
 * whole numbers, and keeps the exact ends of each drawn line and the exact points of each path.
 */
public class RecordingGraphics implements IRichGraphics {
	public final List<String> calls = new ArrayList<String>();
	/**
	 * Each entry is x1, y1, x2, y2 exactly as passed, unrounded; drawLine takes no axis, so these
	 * are already global.
	 */
	public final List<float[]> lines = new ArrayList<float[]>();
	/**
	 * Holds one list per pathInit, each point already mapped through its axis when one was given.
	 */
	public final List<List<float[]>> paths = new ArrayList<List<float[]>>();

	public void setColor(Color color) {
		calls.add("color " + Integer.toHexString(color.getRGB()));
	}

	public void pathInit(int mode) {
		calls.add("init");
		paths.add(new ArrayList<float[]>());
	}

	public void pathMoveTo(float x, float y, KLocalAxis axis) {
		calls.add("move " + global(x, y, axis));
		point(x, y, axis);
	}

	public void pathLineTo(float x, float y, KLocalAxis axis) {
		calls.add("line " + global(x, y, axis));
		point(x, y, axis);
	}

	private void point(float x, float y, KLocalAxis axis) {
		// With a null axis the point is kept as given, so (2.6, 3) is stored as 2.6, 3, while the
		// text in calls reads "3,3".
		paths.get(paths.size() - 1).add(axis == null ? new float[] {x, y} : new float[] {axis.getGlobalX(x, y), axis.getGlobalY(x, y)});
	}

	private static String global(float x, float y, KLocalAxis axis) {
		// Math.round on a float rounds half up to an int, so 2.5 becomes 3 and -2.5 becomes -2.
		if (axis == null) return Math.round(x) + "," + Math.round(y);
		return Math.round(axis.getGlobalX(x, y)) + "," + Math.round(axis.getGlobalY(x, y));
	}

	public void pathClose() {
		calls.add("close");
	}

	public void fillPath(KLineType lineType) {
		calls.add("fill");
	}

	public void drawPath(KLineType lineType) {
		// Tells line styles apart by KLineType's hash of width and dash, so equal styles give
		// equal text; a null style throws here.
		calls.add("draw " + lineType.hashCode());
	}

	public void pathClear() {
		calls.add("clear");
	}

	public void drawLine(float x1, float y1, float x2, float y2, KLineType lineType) {
		lines.add(new float[] {x1, y1, x2, y2});
		// Passes a null axis because drawLine's ends are already global.
		calls.add("segment " + global(x1, y1, null) + " " + global(x2, y2, null));
	}

	public void drawText(String text, float x, float y, String font, int style, float size, int angle) {
		calls.add("text " + text + " " + global(x, y, null) + " " + size + " " + angle);
	}
}

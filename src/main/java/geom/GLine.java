/*
 * A hatch line segment from (x1, y1) to (x2, y2), stored as doubles and drawn as floats. When a
 * local axis is given, both ends are mapped to global coordinates.
 */
package geom;

import java.awt.Color;

import jp.kitec.kwt.IRichGraphics;
import jp.kitec.kwt.KLineType;

import nethome.geom.LocalAxis2Df;

/**
 * 線分 (ハッチング線)
 */
public class GLine extends TerraceGeometory {
	private double x1, y1, x2, y2;

	public GLine() {
		type = GeomType.LINE;
	}

	public void setP1(double x, double y) {
		x1 = x;
		y1 = y;
	}

	public void setP2(double x, double y) {
		x2 = x;
		y2 = y;
	}

	/**
	 * 線色は要素の線色、なければlineの色、それもなければ黒
	 */
	@Override
	public void drawAbstDevice(IRichGraphics ag, Color line, Color fill, LocalAxis2Df localaxis) {
		// With drawLine false the segment is skipped entirely.
		if (!drawLine) return;
		Color c = lineColor;
		if (c == null) c = line;
		if (c == null) c = Color.BLACK;
		KLineType lineType = this.lineType;
		// A null line type falls back to IRichGraphics.LINE_1.
		if (lineType == null) lineType = IRichGraphics.LINE_1;
		float p1x = (float) x1, p1y = (float) y1, p2x = (float) x2, p2y = (float) y2;
		// Without an axis the stored points are drawn as they are.
		if (localaxis != null) {
			p1x = localaxis.getGlobalX((float) x1, (float) y1);
			p1y = localaxis.getGlobalY((float) x1, (float) y1);
			p2x = localaxis.getGlobalX((float) x2, (float) y2);
			p2y = localaxis.getGlobalY((float) x2, (float) y2);
		}
		ag.setColor(c);
		ag.drawLine(p1x, p1y, p2x, p2y, lineType);
	}
}

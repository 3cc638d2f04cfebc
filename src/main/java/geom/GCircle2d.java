/*
 * A hatch dot drawn as a filled 16-sided closed path around (cx, cy). No outline is drawn, and the
 * fill color falls back as documented.
 */
package geom;

import java.awt.Color;

import jp.kitec.kwt.IRichGraphics;

import nethome.geom.LocalAxis2Df;

/**
 * 塗りつぶした円 (ハッチングの点)。円周を正多角形のパスで描く
 */
public class GCircle2d extends TerraceGeometory {
	// 円周の分割数
	private static final int DIVISION = 16;

	private float radius;
	private float cx, cy;

	public GCircle2d() {
		type = GeomType.CIRCLE;
	}

	public void setRadius(float r) {
		radius = r;
	}

	public void setCx(float x, float y) {
		cx = x;
		cy = y;
	}

	/**
	 * 塗り色は要素の色、なければfillの色、それもなければ白 (GPolygonと同じ)
	 */
	@Override
	public void drawAbstDevice(IRichGraphics ag, Color line, Color fill, LocalAxis2Df localaxis) {
		// When fillArea is false nothing at all is drawn, since the dot has no outline.
		if (!fillArea) return;
		ag.pathInit(0);
		for (int i = 0; i < DIVISION; i++) {
			// The angle step is 2π/16, so i = 4 gives a = π/2 and the point (cx, cy + radius).
			double a = 2 * Math.PI * i / DIVISION;
			float x = (float) (cx + radius * Math.cos(a));
			float y = (float) (cy + radius * Math.sin(a));
			if (i == 0) {
				ag.pathMoveTo(x, y, localaxis);
			} else {
				ag.pathLineTo(x, y, localaxis);
			}
		}
		ag.pathClose();
		Color c = getGeomColor();
		if (c == null) c = fill;
		if (c == null) c = Color.WHITE;
		ag.setColor(c);
		ag.fillPath(null);
		ag.pathClear();
	}
}

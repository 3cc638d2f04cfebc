package geom;

import java.awt.Color;
import java.util.Vector;

import jp.kitec.kwt.IRichGraphics;
import jp.kitec.kwt.KLineType;

import nethome.geom.LocalAxis2Df;

public abstract class TerraceGeometory extends AbstractTerraceGeometory {
	protected boolean closePath = true;
	protected boolean fillArea = true;
	protected boolean drawLine = true;
	protected KLineType lineType;
	protected Color lineColor;
	protected int hatchmode;
	protected int hatchPitch = -1;
	protected Vector<TerraceGeometory> hatchObjects;
	private Color geomColor;

	public Color getGeomColor() { return geomColor; }
	public void setGeomColor(Color c) { geomColor = c; }
	public void setFillArea(boolean b) { fillArea = b; }
	public void setDrawLine(boolean b) { drawLine = b; }
	public void setLineColor(Color c) { lineColor = c; }

	@Override
	public void drawGeom(IRichGraphics g) {
	}

	public void updateHatch() {
	}

	protected void drawHatch(IRichGraphics ag, Color line, Color fill, LocalAxis2Df localaxis) {
	}
}

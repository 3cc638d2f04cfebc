package geom;

import java.awt.Color;

import jp.kitec.kwt.IRichGraphics;

import nethome.geom.LocalAxis2Df;

public class GCircle2d extends TerraceGeometory {
	public void setRadius(float r) {}
	public void setCx(float x, float y) {}
	@Override
	public void drawAbstDevice(IRichGraphics ag, Color line, Color fill, LocalAxis2Df localaxis) {}
}

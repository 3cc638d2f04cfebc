package geom;

import java.awt.Color;

import jp.kitec.kwt.IRichGraphics;

import nethome.geom.LocalAxis2Df;

public class GLine extends TerraceGeometory {
	public void setP1(double x, double y) {}
	public void setP2(double x, double y) {}
	@Override
	public void drawAbstDevice(IRichGraphics ag, Color line, Color fill, LocalAxis2Df localaxis) {}
}

package geom;

import com.kt.util.tree.ObjectFolder;

import java.awt.Color;

import jp.kitec.kwt.IRichGraphics;

import nethome.geom.LocalAxis2Df;

public abstract class AbstractTerraceGeometory {
	protected GeomType type;

	public abstract void drawGeom(IRichGraphics g);

	public abstract void drawAbstDevice(IRichGraphics ag, Color line, Color fill, LocalAxis2Df localaxis);

	protected void saveCommon(ObjectFolder node) {
	}

	public void save(ObjectFolder node) {
	}

	public void load(ObjectFolder node) {
	}
}

/*
 * Adds fill, outline, line type, colors and hatch settings to the geometry base. The default
 * drawGeom passes no fallback colors and no axis. Hatch objects are cached in hatchObjects, built
 * on the first drawHatch call and discarded by load. save writes the type, three flags, hatch mode
 * and pitch, each color only when it is set, and the line type as a child folder. load keeps the
 * current value for any flag, color or line type that is missing.
 */
package geom;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.awt.Color;
import java.util.Vector;

import jp.kitec.kwt.IRichGraphics;
import jp.kitec.kwt.KLineType;

import fenbetro.KxModuleUtil;

import nethome.geom.LocalAxis2Df;

import proto.graphics2d.GeomNodeName;

/**
 * 塗りと線とハッチングを持つ幾何要素
 */
public abstract class TerraceGeometory extends AbstractTerraceGeometory {
	protected boolean closePath = true;
	protected boolean fillArea = true;
	protected boolean drawLine = true;
	protected KLineType lineType;			// nullなら実線
	protected Color lineColor;
	protected int hatchmode;				// HatchUtilのハッチング種別。0はハッチングなし
	protected int hatchPitch = -1;			// ハッチング間隔。-1は種別ごとの既定値
	protected Vector<TerraceGeometory> hatchObjects;	// ハッチング用
	private Color geomColor;

	public Color getGeomColor() {
		return geomColor;
	}

	public void setGeomColor(Color c) {
		geomColor = c;
	}

	public void setFillArea(boolean b) {
		fillArea = b;
	}

	public void setDrawLine(boolean b) {
		drawLine = b;
	}

	public void setLineColor(Color c) {
		lineColor = c;
	}

	@Override
	public void drawGeom(IRichGraphics g) {
		// Passing null line and fill lets each subclass's own fallbacks apply, such as black for
		// GLine and white for GCircle2d.
		drawAbstDevice(g, null, null, null);
	}

	/**
	 * ハッチングを更新する。ハッチングする形状 (GPolygon) が作る
	 */
	public void updateHatch() {
	}

	/**
	 * ハッチングを描画する。先に作るものはないので、まだなければここで作る
	 */
	protected void drawHatch(IRichGraphics ag, Color line, Color fill, LocalAxis2Df localaxis) {
		// The cache is built once and then reused on each draw until load clears it.
		if (hatchObjects == null) {
			updateHatch();
		}
		for (TerraceGeometory hatch : hatchObjects) {
			hatch.drawAbstDevice(ag, line, fill, localaxis);
		}
	}

	@Override
	public void save(ObjectFolder node) {
		saveCommon(node);
		KxModuleUtil.addBool(node, GeomNodeName.closePath, closePath);
		KxModuleUtil.addBool(node, GeomNodeName.fillArea, fillArea);
		KxModuleUtil.addBool(node, GeomNodeName.line, drawLine);
		KxModuleUtil.addInt(node, GeomNodeName.hatchmode, hatchmode);
		KxModuleUtil.addInt(node, GeomNodeName.hatchPitch, hatchPitch);
		// Colors are saved with getRGB, which includes alpha, and load rebuilds them with hasAlpha
		// true, so translucency survives the round trip.
		if (geomColor != null)
			KxModuleUtil.addInt(node, GeomNodeName.fillColor, geomColor.getRGB());
		if (lineColor != null)
			KxModuleUtil.addInt(node, GeomNodeName.edgeColor, lineColor.getRGB());
		if (lineType != null) {
			// The line type goes into its own child folder named LINETYPE, which load reads back
			// with KLineType.readData.
			ObjectFolder lt = new ObjectFolder(GeomNodeName.LINETYPE.name());
			lineType.save(lt);
			node.addChild(lt);
		}
	}

	/**
	 * 色と線種は、ノードがなければ今の値のまま
	 */
	@Override
	public void load(ObjectFolder node) {
		// Each current value serves as the default, so a missing flag keeps its field value, which
		// starts as true.
		closePath = KxModuleUtil.getBool(node, GeomNodeName.closePath, closePath);
		fillArea = KxModuleUtil.getBool(node, GeomNodeName.fillArea, fillArea);
		drawLine = KxModuleUtil.getBool(node, GeomNodeName.line, drawLine);
		hatchmode = KxModuleUtil.getInt(node, GeomNodeName.hatchmode);
		hatchPitch = KxModuleUtil.getInt(node, GeomNodeName.hatchPitch);
		// 形もハッチング指定も変わるので、次の描画で作り直す
		hatchObjects = null;
		if (KxModuleUtil.getNode(node, GeomNodeName.fillColor) != null)
			geomColor = new Color(KxModuleUtil.getInt(node, GeomNodeName.fillColor), true);
		if (KxModuleUtil.getNode(node, GeomNodeName.edgeColor) != null)
			lineColor = new Color(KxModuleUtil.getInt(node, GeomNodeName.edgeColor), true);
		ObjectNode lt = KxModuleUtil.getNode(node, GeomNodeName.LINETYPE);
		if (lt != null) {
			lineType = new KLineType();
			KLineType.readData((ObjectFolder) lt, lineType);
		}
	}
}

/*
 * Base for 2D geometry that carries fill and edge colours, a hatch pattern number and a line type
 * held in two linked forms: a KLineType and an SLineType constant. setLineType keeps the two in
 * step. loadCommonInfo and saveCommonInfo read and write the colours and line type as keyed nodes
 * of an ObjectFolder through KxModuleUtil. A custom line type is stored as its own child folder.
 */
package model2d;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.awt.Color;
import java.util.Vector;

import jp.kitec.kwt.KLineType;

import fenbetro.KxModuleUtil;

import proto.graphics2d.GeomNodeName;

public abstract class AbstractGeom2D extends Primitive2D {

	public Color fillColor;
	public Color edgeColor;
	public int hatchPattern2d =0;
	/**
	 * Tracks kLineType: NONE when it is null, the enum constant whose line type equals it when one
	 * exists, and CUSTOM otherwise.
	 */
	private SLineType sLineType = SLineType.NONE;
	private KLineType kLineType = null;
	protected Vector<AbstractGeom2D> hatchObjects;	// ハッチング用
	
	public void setLineType(KLineType lineType) {
		kLineType = lineType;
		if (kLineType != null) {
			// The first matching constant in declaration order wins. Constants without a line type
			// are skipped.
			for (SLineType type : SLineType.values()) {
				if (type.getLineType() == null) continue;
				if (type.getLineType().equals(lineType)) {
					sLineType = type;
					return;
				}
			}
			this.sLineType = SLineType.CUSTOM;
		} else 
			this.sLineType = SLineType.NONE;
	}

	public KLineType getLineType() {
		return kLineType;
	}

	public Vector<AbstractGeom2D> getHatchObjects() {
		return null;
	}

	/**
	 * argb is ARGB. An alpha byte of 255 is treated as opaque. Otherwise the alpha is kept, so
	 * 0x80FF0000 gives red with alpha 128.
	 */
	public Color loadColor(int argb) {
		// The shift and mask isolate the top byte. When that byte is 255 the false flag makes
		// Color ignore the byte and use full opacity.
		boolean isAlpha = ((argb >> 24) & 0xff) != 255;
		return new Color(argb, isAlpha);
	}
	
	/**************************************************************************
	 * keyPairのsave/loadの処理
	 */

	/**
	 * Primitive2D特有のkeyPair情報のロードを行う。
	 * @param keyPair グループノードにあたるObjectFolder
	 */
	protected final void loadCommonInfo(ObjectFolder keyPair) {

		// Each value is read only when its node exists, so a missing key leaves the field's
		// current value in place.
		if (KxModuleUtil.getNode(keyPair, GeomNodeName.fillColor) != null)
			fillColor = loadColor(KxModuleUtil.getInt(keyPair, GeomNodeName.fillColor));
		
		if (KxModuleUtil.getNode(keyPair, GeomNodeName.edgeColor) != null)
			edgeColor = loadColor(KxModuleUtil.getInt(keyPair, GeomNodeName.edgeColor));

		if (KxModuleUtil.getNode(keyPair, GeomNodeName.lineType) != null) {
			// valueOf throws IllegalArgumentException when the stored name is not an SLineType
			// constant.
			sLineType  = SLineType.valueOf(KxModuleUtil.getString(keyPair, GeomNodeName.lineType));
			// For CUSTOM, a fresh KLineType is built from the LINETYPE child folder. If that child
			// is absent, kLineType keeps its previous value. Other constants take the line type
			// defined by the enum.
			if (sLineType.equals(SLineType.CUSTOM)) {
				ObjectNode node = KxModuleUtil.getNode(keyPair, GeomNodeName.LINETYPE);
				if (node != null) {
					kLineType = new KLineType();
					KLineType.readData((ObjectFolder) node, kLineType);
				}
				
			} else 
				kLineType = sLineType.getLineType();
		}
	}

	
	/**
	 * Primitive2D特有のkeyPair情報のセーブを行う。
	 * @param keyPair グループノードにあたるObjectFolder
	 */
	protected final void saveCommonInfo(ObjectFolder keyPair) {
		// getRGB includes the alpha byte, so loadColor can restore translucency.
		if (fillColor != null)
			KxModuleUtil.addInt(keyPair, GeomNodeName.fillColor, fillColor.getRGB());
		
		if (edgeColor != null)
			KxModuleUtil.addInt(keyPair, GeomNodeName.edgeColor, edgeColor.getRGB());

		// Nothing is written while kLineType is null. The type name is written first, and only
		// CUSTOM adds the full line type data as a child folder.
		if (kLineType != null) {
			KxModuleUtil.addString(keyPair, GeomNodeName.lineType, sLineType.name());
			if (sLineType.equals(SLineType.CUSTOM)) {
				ObjectFolder lt = new ObjectFolder(GeomNodeName.LINETYPE.name());
				kLineType.save(lt);
				keyPair.addChild(lt, true);
			}
		}
	}
}

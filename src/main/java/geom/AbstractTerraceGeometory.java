/*
 * Base of deck-plan geometry elements. Each element carries a GeomType, draws onto an
 * IRichGraphics and saves or loads itself in an ObjectFolder. Subclasses set type in their
 * constructors, and saveCommon writes it as a string node.
 */
package geom;

import com.kt.util.tree.ObjectFolder;

import java.awt.Color;

import jp.kitec.kwt.IRichGraphics;

import fenbetro.KxModuleUtil;

import nethome.geom.LocalAxis2Df;

import proto.graphics2d.GeomNodeName;

/**
 * デッキ図面の幾何要素の基底。自分の種類を持ち、描画と保存/読込を行う。
 */
public abstract class AbstractTerraceGeometory {
	protected GeomType type;

	/**
	 * 既定の色で描画する
	 */
	public abstract void drawGeom(IRichGraphics g);

	/**
	 * @param line 要素が線色を持たないときの線色
	 * @param fill 要素が色を持たないときの塗り色
	 * @param localaxis 座標を変換するローカル座標軸。nullなら変換しない
	 */
	public abstract void drawAbstDevice(IRichGraphics ag, Color line, Color fill, LocalAxis2Df localaxis);

	/**
	 * 種類を保存する
	 */
	protected void saveCommon(ObjectFolder node) {
		// type must be set before saving, because its name() is what gets written.
		KxModuleUtil.addString(node, GeomNodeName.type, type.name());
	}

	public abstract void save(ObjectFolder node);

	public abstract void load(ObjectFolder node);
}

/*
 * Holds a table cell's alignment and font settings and copies them to and from an ObjectFolder
 * node, writing the color only when one is set.
 */
package fenbetro.drawing.table;

import com.kt.util.tree.ObjectFolder;

import java.awt.Color;

import fenbetro.KxBaseModule;
import fenbetro.KxFigureNodeName;
import fenbetro.KxNodeName2;

/**
 * セルのフォーマット情報
 *
 */
public class KxCellFormat extends KxBaseModule{

	/**
	 * Starts as LEFT and the setter ignores null, so save can call name() on it without a check.
	 */
	private KxAlignment alignment = KxAlignment.LEFT;

	/**
	 * フォント名
	 */
	public String fontFamily = "ＭＳ ゴシック";
	/**
	 * フォントサイズ
	 */
	public float fontSize = 3f;
	/**
	 * フォントスタイル（太字・斜体）
	 */
	public int fontStyle = 0;
	/**
	 * 文字色。nullの場合、色指定しない
	 */
	public Color color = null;

	/**
	 * @return
	 */
	public KxAlignment getAlignment() {
		return alignment;
	}

	/**
	 * @param align
	 */
	public void setAlignment(KxAlignment align) {
		if (align == null){
			return;
		}
		this.alignment = align;
	}

	/**
	 * フィールドをロード
	 */
	@Override
	public void load(ObjectFolder node){
		// valueOf throws unless the stored text names a KxAlignment constant exactly.
		alignment = KxAlignment.valueOf(getString(node, KxNodeName2.ALIGN));

		fontFamily = getString(node, KxFigureNodeName.fontFamily);
		fontSize= getFloat(node, KxFigureNodeName.fontSize);
		fontStyle= getInt(node, KxFigureNodeName.fontStyle);
		// Without a color node the field keeps its current value, which is null on a new instance.
		if(node.getNode(KxFigureNodeName.color.name())!=null){
			color= new Color(getInt(node, KxFigureNodeName.color), true);
		}
	}

	@Override
	public void save(ObjectFolder folder){
		addString(folder, KxNodeName2.ALIGN, alignment.name());

		addString(folder, KxFigureNodeName.fontFamily, fontFamily);
		addFloat(folder, KxFigureNodeName.fontSize, fontSize);
		addInt(folder, KxFigureNodeName.fontStyle, fontStyle);
		if(color!=null){
			// getRGB packs alpha too, and load passes true to the Color constructor, so 0x80FF0000
			// reads back as half-transparent red.
			addInt(folder, KxFigureNodeName.color, color.getRGB());
		}
	}
}

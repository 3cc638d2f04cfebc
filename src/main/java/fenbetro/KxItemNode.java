/*
 * Links each extra-item node name to its KxExItem subclass in both directions. get turns a class
 * into the constant whose name becomes the saved folder name, and create turns a folder name back
 * into a new, loaded instance. Because the constant names are the stored data, renaming one breaks
 * reading older folders.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;

/**
 * アイテム名（ノード名）
 */
public enum KxItemNode {

	CITEM(KxItemByColor.class),

	/** 一般商品 */
	GENERIC(KxGenericItem.class),

	FL(KxItemByFL.class),

	R(KxReinforceItem.class),

	FIX(KxFixParts.class),

	PILLAR(KxItemByPillarType.class),
	;

	/** 対応するアイテムクラス */
	private Class<? extends KxExItem> itemClass;

	/**
	 * 　コンストラクタ
	 * @param c KxExItem種別
	 */
	private KxItemNode(Class<? extends KxExItem> c) {
		this.itemClass = c;
	}

	/**
	 * 変換
	 * @param c KxExItemクラス
	 * @return KxItemNode
	 */
	public static KxItemNode get(Class<? extends KxExItem> c) {
		for( KxItemNode node : KxItemNode.values() ) {
			if( node.itemClass.equals(c) ) {
				return node;
			}
		}
		// A class that matches no constant falls back to the first constant, CITEM.
		return KxItemNode.values()[0];
	}

	/**
	 * 同じクラスのインスタンスを生成
	 * @return KxExItem
	 */
	private KxExItem newItem(ObjectFolder folder) {
		// The item class needs an accessible no-argument constructor. A reflection failure is
		// printed and returns null, which KxExtendedItem.load skips.
		try {
			KxExItem item = itemClass.newInstance();
			item.load(folder);
			return item;

		} catch (InstantiationException e) {
			e.printStackTrace();

		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 生成
	 * @param nodeName ノード名
	 * @return KxExItem
	 */
	public static KxExItem create(String nodeName, ObjectFolder folder) {
		for( KxItemNode node : KxItemNode.values() ) {
			if( node.name().equals(nodeName) ) {
				return node.newItem(folder);
			}
		}
		return null;
	}
}

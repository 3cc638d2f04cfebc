/*
 * Lists the item groups, each with a display label. The constant names are what gets saved (name()
 * on save, valueOf on load in KxEstimatedItem and KxItemByColor), so renaming a constant stops
 * older saved names from resolving.
 */
package fenbetro;

/**
 * 「樹の木Ⅲ」のアイテムグループ
 */
public enum KxItemGroup {

	/** 本体 */
	main("本体"),

	/** オプション */
	option("オプション"),

	/** パネル部 */
	panel("パネル部"),

	midterior("ミッドテリアプロジェクト商品"),

	/** 一般商品 */
	generic("その他"),

	kinoki3("樹の木Ⅲ"),

	naimen("内面"),

	/* 正面開口 */
	openingFront("正面開口ユニット"),

	/* 側面開口（外観左） */
	openingLeft("側面開口ユニット（外観左）"),

	/* 側面開口（外観右） */
	openingRight("側面開口ユニット（外観右）");

	/** ラベル */
	private String label;

	/**
	 * コンストラクタ
	 */
	private KxItemGroup(String label) {
		this.label = label;
	}

	/**
	 * @return ラベル
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @return　ラベル（修飾付き）
	 */
	public String toLabel(String subTitle) {
		// Puts the full-width hyphen-minus U+FF0D on both sides of the optional subtitle and the
		// label. A null subtitle is simply left out.
		StringBuffer buf = new StringBuffer();
		buf.append("\uff0d");
		if( subTitle != null ) {
			buf.append(subTitle);
		}
		buf.append(label);
		buf.append("\uff0d");
		return buf.toString();
	}
}

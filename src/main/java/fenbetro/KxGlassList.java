/*
 * Wraps a single KxTableData and saves or loads it as the TABLE child through the KxBaseModule
 * helpers. load replaces the current table with the instance that loadChild returns.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;

import fenbetro.drawing.table.KxTableData;

/**
 * グラスリスト
 * 表データを保存する。
 */
public class KxGlassList extends KxBaseModule {

	/**
	 * 表のデータ
	 */
	private KxTableData table = new KxTableData();

	/**
	 * @return 表のデータ
	 */
	public KxTableData getTable() {
		return table;
	}

	/**
	 * 保存
	 */
	@Override
	public void save(ObjectFolder folder) {
		saveChild(folder, table, KxNodeName.TABLE);
	}

	/**
	 * 読み込み
	 */
	@Override
	public void load(ObjectFolder folder) {
		table = (KxTableData)loadChild(folder, KxTableData.class, KxNodeName.TABLE);
	}
}

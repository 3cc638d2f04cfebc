/*
 * Holds a single KxTableData and stores it as the TABLE child of an ObjectFolder; load replaces
 * the held table with whatever loadChild returns.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;

import fenbetro.drawing.table.KxTableData;

public class KxCutPartsList extends KxBaseModule {

	private KxTableData table = new KxTableData();


	public KxCutPartsList() {

	}


	public KxTableData getTable() {
		return table;
	}


	public void save(ObjectFolder folder) {

		saveChild(folder ,table,KxNodeName.TABLE);
	}


	public void load(ObjectFolder folder) {
		table = (KxTableData )loadChild(folder, KxTableData.class ,KxNodeName.TABLE);
	}
}

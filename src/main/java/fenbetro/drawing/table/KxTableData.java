/*
 * Describes a whole table for saving and loading: its rectangle, height and row limit, a title
 * row, a default cell format, the column list and the detail rows. save writes these as values and
 * child nodes under one ObjectFolder, and load reads the same names back, handing each column and
 * row node to a fresh KxColumn or KxRowData to fill itself.
 */
package fenbetro.drawing.table;

import com.kt.util.tree.ObjectFolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import fenbetro.KxBaseModule;
import fenbetro.KxNodeName;
import fenbetro.KxNodeName2;

/**
 * 表の情報(Kinoki3プロトコルDTD)
 *
 */
public class KxTableData extends KxBaseModule{

	/**
	 * 表の左下角と右上角の座標により矩形領域を指定
	 */
	public float minx, miny, maxx, maxy;
	/**
	 * タイトル行を含んだ最大表示行数
	 */
	public int maxRow = 10;
	/**
	 * テーブルの高さ
	 */
	public float theight;
	/**
	 * タイトル行の情報
	 */
	public KxRowData titleLine;
	/**
	 * 表の各列の情報
	 */
	private List<KxColumn> columns;
	/**
	 * 明細行の情報。行数分の情報を持つ
	 */
	private List<KxRowData> rows ;
	/**
	 * セルの標準出力フォーマット
	 */
	public KxCellFormat defaultFormat;

	/**
	 * 
	 */
	public KxTableData(){
		// Every part is created here, so a table built by hand has an empty title row, a default
		// format and empty lists before anything is added.
		rows = new ArrayList<KxRowData> ();
		titleLine = new KxRowData();
		columns = new ArrayList<KxColumn> ();
		defaultFormat = new KxCellFormat();
	}

	/**
	 * @param row
	 */
	public void addRow(KxRowData row){
		rows.add(row);
	}
	/**
	 * @return
	 */
	public List<KxRowData> getDetailLines(){
		// Both getters return the live lists, so rows and columns can be added through them as
		// well as through addRow.
		return rows;
	}
	/**
	 * @return
	 */
	public List<KxColumn> getDetailFormat(){
		return columns;
	}

	/* (非 Javadoc)
	 * @see fenbetro.KxBaseModule#save(com.kt.util.tree.ObjectFolder)
	 */
	@Override
	public void save(ObjectFolder node) {
		// タイトル行の出力
		saveChild(node, titleLine, KxNodeName2.TITLE);
		// 表領域の軸平行な外接矩形
		addFloat(node, KxNodeName2.MINX, minx);
		addFloat(node, KxNodeName2.MINY, miny);
		addFloat(node, KxNodeName2.MAXX, maxx);
		addFloat(node, KxNodeName2.MAXY, maxy);
		addFloat(node, KxNodeName2.THEIGHT, theight);
		// maxRow counts the title row, so the default of 10 leaves room for 9 detail lines.
		addInt(node, KxNodeName2.MAXROW, maxRow);
		// セルの標準書式
		saveChild(node, defaultFormat, KxNodeName.FORMAT);
		// 列の出力
		for(KxColumn col : columns){
			saveChild(node, col, KxNodeName.COLUMN);
		}

		// 明細行の出力
		for(KxRowData row : rows){
			saveChild(node, row, KxNodeName.ROW);
		}
	}

	/* (非 Javadoc)
	 * @see fenbetro.KxBaseModule#load(com.kt.util.tree.ObjectFolder)
	 */
	@Override
	public void load(ObjectFolder node) {
		// タイトル行の読み込み
		titleLine = (KxRowData) loadChild(node, KxRowData.class, KxNodeName2.TITLE);
		// テーブル領域の最小外接矩形
		minx = getFloat(node, KxNodeName2.MINX);
		miny = getFloat(node, KxNodeName2.MINY);
		maxx = getFloat(node, KxNodeName2.MAXX);
		maxy = getFloat(node, KxNodeName2.MAXY);
		theight =getFloat(node, KxNodeName2.THEIGHT);
		maxRow = getInt(node, KxNodeName2.MAXROW);
		// セルの標準書式
		defaultFormat = (KxCellFormat) loadChild(node, KxCellFormat.class, KxNodeName.FORMAT);

		// 各列の情報
		Vector v= node.getNamedElement(KxNodeName.COLUMN.name());
		// Columns and rows are appended, not cleared, so loading into a table that already holds
		// entries keeps those ahead of the loaded ones.
		if(v!=null){
			for(int i = 0; i < v.size(); i++){
				ObjectFolder childNode = (ObjectFolder) v.elementAt(i);
				KxColumn col = new KxColumn();
				col.load(childNode);
				columns.add(col);
			}
		}

		// 各行の情報
		v= node.getNamedElement(KxNodeName.ROW.name());
		if(v!=null){
			for(int i = 0; i < v.size(); i++){
				ObjectFolder childNode = (ObjectFolder) v.elementAt(i);
				KxRowData row = new KxRowData();
				row.load(childNode);
				rows.add(row);
			}
		}
	}
}

/*
 * Keeps the cells of one table row in order and saves each as a CELL child node, rebuilding them
 * in the same order on load.
 */
package fenbetro.drawing.table;

import com.kt.util.tree.ObjectFolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import fenbetro.KxBaseModule;
import fenbetro.KxNodeName;

/**
 * 表の１行の情報
 *
 */
public class KxRowData extends KxBaseModule{

	private List<KxCell> cells ;

	/**
	 * 
	 */
	public KxRowData(){
		cells = new ArrayList<KxCell> ();
	}
	/**
	 * @param cell
	 */
	public void addCell(KxCell cell){
		cells.add(cell);
	}
	/**
	 * @return
	 */
	public List<KxCell> getCells(){
		// Returns the live list, so changes made through it change what save writes.
		return cells;
	}
	/* (非 Javadoc)
	 * @see fenbetro.KxBaseModule#save(com.kt.util.tree.ObjectFolder)
	 */
	@Override
	public void save(ObjectFolder folder) {
		for(KxCell cell : cells){
			saveChild(folder, cell, KxNodeName.CELL);
		}
	}
	/* (非 Javadoc)
	 * @see fenbetro.KxBaseModule#load(com.kt.util.tree.ObjectFolder)
	 */
	@Override
	public void load(ObjectFolder folder) {
		// With no CELL children the row is left as it is; otherwise loaded cells are appended
		// after any it already holds.
		Vector v = folder.getNamedElement(KxNodeName.CELL.name());
		if (v == null) {
			return;
		}
		for(int i = 0; i < v.size(); i++){
			ObjectFolder childNode = (ObjectFolder) v.elementAt(i);
			KxCell cell = new KxCell();
			cell.load(childNode);
			addCell(cell);
		}
	}
}

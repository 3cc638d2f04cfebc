/*
 * Checks that cut parts lists and glass lists save their table and load it back. fill sets every
 * part of a table: its position, heights, row limit, title cells, default format, two columns and
 * three one-cell detail rows. assertFilled checks each of those after loading.
 */
package fenbetro.drawing.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.kt.util.tree.ObjectFolder;

import java.awt.Color;

import fenbetro.KxCutPartsList;
import fenbetro.KxGlassList;

import org.junit.Test;

public class KxTableDataTest {

	private static void fill(KxTableData table) {
		table.minx = 10;
		table.maxy = 20;
		table.theight = 5;
		table.maxRow = 4;
		table.titleLine.addCell(new KxCell());
		table.titleLine.addCell(new KxCell());
		table.defaultFormat.fontFamily = "Serif";
		table.defaultFormat.fontSize = 2.5f;
		table.defaultFormat.fontStyle = 1;
		table.defaultFormat.color = Color.RED;
		table.getDetailFormat().add(new KxColumn());
		table.getDetailFormat().add(new KxColumn());
		for (int i = 0; i < 3; i++) {
			KxRowData row = new KxRowData();
			row.addCell(new KxCell());
			table.addRow(row);
		}
	}

	private static void assertFilled(KxTableData table) {
		// Zero tolerance is enough, as these whole numbers are stored exactly.
		assertEquals(10, table.minx, 0);
		assertEquals(20, table.maxy, 0);
		assertEquals(5, table.theight, 0);
		assertEquals(4, table.maxRow);
		assertEquals(2, table.titleLine.getCells().size());
		// fill never sets the alignment, so LEFT is the format's value after the round trip
		// without being set.
		assertEquals(KxAlignment.LEFT, table.defaultFormat.getAlignment());
		assertEquals("Serif", table.defaultFormat.fontFamily);
		assertEquals(2.5f, table.defaultFormat.fontSize, 0);
		assertEquals(1, table.defaultFormat.fontStyle);
		assertEquals(Color.RED, table.defaultFormat.color);
		assertEquals(2, table.getDetailFormat().size());
		assertEquals(3, table.getDetailLines().size());
		assertEquals(1, table.getDetailLines().get(2).getCells().size());
	}

	@Test
	public void cutPartsAndGlassListsSaveAndLoadTheirTables() {
		KxCutPartsList parts = new KxCutPartsList();
		fill(parts.getTable());
		ObjectFolder folder = new ObjectFolder("");
		parts.save(folder);
		KxCutPartsList loadedParts = new KxCutPartsList();
		KxTableData before = loadedParts.getTable();
		loadedParts.load(folder);
		// Load gives the list a new table object instead of filling the one it was built with.
		assertNotSame(before, loadedParts.getTable());
		assertFilled(loadedParts.getTable());

		KxGlassList glass = new KxGlassList();
		fill(glass.getTable());
		folder = new ObjectFolder("");
		glass.save(folder);
		KxGlassList loadedGlass = new KxGlassList();
		loadedGlass.load(folder);
		assertFilled(loadedGlass.getTable());
	}
}

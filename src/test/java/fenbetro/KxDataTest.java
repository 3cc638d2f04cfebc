/*
 * Checks that KxData survives a save to an ObjectFolder and a load back, and that loadPre reads
 * only the system info. The saved helper gives each part a distinctive value and returns the
 * folder; the first test loads it fully and compares every value, and the second pre-reads it and
 * expects every other part at its fresh default.
 */
package fenbetro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kt.util.tree.ObjectFolder;

import org.junit.Test;

public class KxDataTest {

	private static ObjectFolder saved() {
		KxData data = new KxData();
		data.getSystemInfo().setType(KxType.COCOMA);
		data.getSystemInfo().setDesc("desc");
		data.getSystemInfo().setSavedtime(123456789L);
		data.getSystemInfo().setVersionDesc("exchange1");
		data.getEstimateInfo().setCustomer(new String[] { "A", "B" });
		data.getEstimateInfo().setRemark(new String[] { "R" });
		// The CR LF checks that line breaks in the spec text come back unchanged.
		data.getItem().getSpecString().setDesc("line1\r\nline2");
		data.getItem().setSekisan("S");
		data.getItem().getShapeInfo().setStandard(false);
		data.getExtendedItems().setFix(new KxFixParts());
		// The amount 200 is what getTotalAmount must return after loading, as this is the only
		// item.
		data.getEstimatedItemList().getItems().add(new KxEstimatedItem("C", "D", 2, 100, 200, KxItemGroup.panel));
		data.setCutPartList(new KxCutPartsList());
		data.getCutPartList().getTable().maxRow = 5;
		data.setGlassList(new KxGlassList());
		data.getGlassList().getTable().maxRow = 7;
		data.setSavedSeq(4);
		// The folder starts unnamed; saving renames it KXDATA.
		ObjectFolder folder = new ObjectFolder("");
		data.save(folder);
		return folder;
	}

	@Test
	public void savesAndLoadsEveryPart() {
		ObjectFolder folder = saved();
		assertEquals("KXDATA", folder.getName());

		KxData data = new KxData();
		data.load(folder);
		assertEquals(KxType.COCOMA, data.getSystemInfo().getType());
		assertEquals("desc", data.getSystemInfo().getDesc());
		assertEquals(123456789L, data.getSystemInfo().getSavedtime());
		assertEquals("exchange1", data.getSystemInfo().getVersionDesc());
		assertArrayEquals(new String[] { "A", "B" }, data.getEstimateInfo().getCustomer());
		assertArrayEquals(new String[] { "R" }, data.getEstimateInfo().getRemark());
		assertEquals("line1\r\nline2", data.getItem().getSpecString().toString());
		assertEquals("S", data.getItem().getSekisan());
		assertFalse(data.getItem().getShapeInfo().isStandard());
		// The extended item comes back as the same subclass that was saved.
		assertTrue(data.getExtendedItems().getItemList().get(0) instanceof KxFixParts);
		KxEstimatedItem item = data.getEstimatedItemList().getItems().get(0);
		assertEquals("C", item.getCode());
		assertEquals(KxItemGroup.panel, item.getGroup());
		assertEquals(200, data.getEstimatedItemList().getTotalAmount());
		assertEquals(5, data.getCutPartList().getTable().maxRow);
		assertEquals(7, data.getGlassList().getTable().maxRow);
		assertEquals(4, data.getSavedSeq());
	}

	@Test
	public void loadPreReadsOnlyTheSystemInfo() {
		KxData data = new KxData();
		data.loadPre(saved());
		assertEquals(KxType.COCOMA, data.getSystemInfo().getType());
		// A null customer and an empty item list show loadPre did not read past the system info,
		// and -1 is the saved sequence of a KxData that was never fully loaded.
		assertNull(data.getEstimateInfo().getCustomer());
		assertTrue(data.getEstimatedItemList().getItems().isEmpty());
		assertNull(data.getCutPartList());
		assertEquals(-1, data.getSavedSeq());
	}
}

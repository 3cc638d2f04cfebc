/*
 * Checks estimated item sets, group labels, extended items and a colour-based item through save
 * and load. The set test saves two items, appends a hand-made item node, and loads all three to
 * check the total and the groups; the extended item test saves one item of each of six kinds and
 * checks their node names and reloaded classes.
 */
package fenbetro;

import static org.junit.Assert.assertEquals;

import com.kt.util.tree.ObjectFolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class KxEstimatedItemSetTest {

	@Test
	public void totalIsSummedOnLoadAndAnUnknownGroupBecomesOption() {
		KxEstimatedItemSet set = new KxEstimatedItemSet();
		set.getItems().add(new KxEstimatedItem("A", "a", 3, 1200, 3600, KxItemGroup.main));
		set.getItems().add(new KxEstimatedItem("B", "b", 1, 500, 500, KxItemGroup.naimen));
		ObjectFolder folder = new ObjectFolder("");
		set.save(folder);
		ObjectFolder unknown = new ObjectFolder(KxNodeName.ESTIMATEDITEM.name());
		ObjectFolder.addNodeInt(unknown, KxNodeName2.AMOUNT.name(), 40);
		ObjectFolder.addNodeString(unknown, KxNodeName2.GROUP.name(), "nosuchgroup");
		// The hand-made node carries only an amount and a group name that no KxItemGroup has; it
		// is added after save and is expected to load as the third item.
		folder.addChild(unknown, true);

		KxEstimatedItemSet loaded = new KxEstimatedItemSet();
		loaded.load(folder);
		// 4140 = 3600 + 500 + 40, the saved amounts summed, including the node that has no other
		// values.
		assertEquals(4140, loaded.getTotalAmount());
		assertEquals(KxItemGroup.naimen, loaded.getItems().get(1).getGroup());
		assertEquals(KxItemGroup.option, loaded.getItems().get(2).getGroup());
	}

	@Test
	public void groupLabels() {
		assertEquals("\uff0dA本体\uff0d", KxItemGroup.main.toLabel("A"));
		assertEquals("\uff0dその他\uff0d", KxItemGroup.generic.toLabel(null));
	}

	@Test
	public void extendedItemsReloadEachKindUnderItsNodeName() {
		KxExtendedItem ext = new KxExtendedItem();
		KxExItem[] items = { new KxItemByColor(), new KxGenericItem(), new KxItemByFL(), new KxReinforceItem(),
				new KxFixParts(), new KxItemByPillarType() };
		for (KxExItem item : items) {
			ext.getItemList().add(item);
		}
		ObjectFolder folder = new ObjectFolder("");
		ext.save(folder);
		List<String> names = new ArrayList<String>();
		for (Object child : folder.getChildlen()) {
			names.add(((ObjectFolder) child).getName());
		}
		// One child per item, named by its kind and kept in list order.
		assertEquals(List.of("CITEM", "GENERIC", "FL", "R", "FIX", "PILLAR"), names);

		KxExtendedItem loaded = new KxExtendedItem();
		loaded.load(folder);
		for (int i = 0; i < items.length; i++) {
			assertEquals(items[i].getClass(), loaded.getItemList().get(i).getClass());
		}
	}

	@Test
	public void itemByColorGivesTheCodeOfAColour() {
		KxItemByColor byColor = new KxItemByColor();
		byColor.setColors(new String[] { "white", "brown" });
		byColor.setCodes(new String[] { "W-1", "B-1" });
		byColor.group = KxItemGroup.option;
		ObjectFolder folder = new ObjectFolder("");
		byColor.save(folder);

		KxItemByColor loaded = new KxItemByColor();
		loaded.load(folder);
		// Colours and codes pair by position, so brown gives the second code; an unknown or null
		// colour gives an empty string.
		assertEquals("B-1", loaded.getItemCode("brown"));
		assertEquals("", loaded.getItemCode("green"));
		assertEquals("", loaded.getItemCode(null));
		assertEquals(KxItemGroup.option, loaded.group);
	}
}

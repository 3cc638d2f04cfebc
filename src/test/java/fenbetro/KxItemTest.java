/*
 * Checks that a KxItem saves its model set and, on load, only keeps the saved data until
 * getModelSet is first called, which then reads it into the same set. A test-only reference maps
 * the MODEL node name to ValueModelSet so the loader can build it.
 */
package fenbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.kt.util.tree.ObjectFolder;

import model.item.Item;
import model.item.ModelSet;
import model.parts.TopLevelParts;

public class KxItemTest {

	private enum Node {
		MODEL
	}

	/** A model set that saves one value. */
	public static class ValueModelSet extends ModelSet<Item, TopLevelParts> {
		String value;

		public ValueModelSet() {
			super(new Item(), new TopLevelParts());
		}

		@Override
		public void save(ObjectFolder folder) {
			addString(folder, KxNodeName2.VALUE, value);
		}

		@Override
		public void load(ObjectFolder folder) {
			value = getString(folder, KxNodeName2.VALUE);
		}
	}

	/** Knows ValueModelSet, which the generic reference does not, under its own node names. */
	private static class Reference extends KxModuleReference {
		@Override
		public Class<? extends KxBaseModule> getClass(String nodeName) {
			// Any other node name gives null.
			return Node.MODEL.name().equals(nodeName) ? ValueModelSet.class : null;
		}

		@Override
		public Enum<?> getNode(Class<? extends KxBaseModule> c) {
			// Every class maps to MODEL, which matches getClass only because this test uses one
			// model class.
			return Node.MODEL;
		}

		@Override
		public String getNodeName() {
			return "MODELS3D";
		}
	}

	private static class ModelSets extends KxModelSet {
		@Override
		public KxModuleReference getReference() {
			return new Reference();
		}
	}

	@Test
	public void modelSetIsSavedAndLoadedOnFirstUse() {
		ValueModelSet model = new ValueModelSet();
		model.value = "deck";
		KxItem item = new KxItem();
		item.setModelSet(new ModelSets());
		item.getModelSet().getList().add(model);
		ObjectFolder folder = new ObjectFolder(KxNodeName.ITEM.name());
		item.save(folder);

		KxItem loaded = new KxItem();
		ModelSets sets = new ModelSets();
		loaded.setModelSet(sets);
		loaded.load(folder);
		// After load the set is marked as holding temporary data and its list is still empty.
		assertTrue(sets.isTemporaryLoaded());
		assertEquals(0, sets.getList().size());

		// This getModelSet call performs the deferred load into the same set object.
		assertSame(sets, loaded.getModelSet());
		assertEquals(1, sets.getList().size());
		assertEquals("deck", ((ValueModelSet) sets.getList().get(0)).value);
	}
}

/*
 * Checks that a scene set attached to a KxItem comes back after the item's save and load, with its
 * one text and with its scene found under PROJECTION_TOP.
 */
package fenbetro;

import static org.junit.Assert.assertEquals;

import com.kt.util.tree.ObjectFolder;

import org.junit.Test;

import proto.graphics2d.GeomNodeName;
import proto.graphics2d.Scene2D;

public class KxScene2dSetTest {

	@Test
	public void sceneSetComesBackWithItsSceneAndText() {
		KxScene2d scene = new KxScene2d();
		scene.setScene(new Scene2D("top view"));
		KxScene2dSet set = new KxScene2dSet();
		set.getScenes().add(scene);
		set.getTexts().add(new KxTextOnEstimateSheet());
		KxItem item = new KxItem();
		item.setSceneSet(set);
		ObjectFolder folder = new ObjectFolder("ITEM");
		item.save(folder);

		KxItem loaded = new KxItem();
		loaded.load(folder);
		KxScene2dSet loadedSet = loaded.getSceneSet();
		assertEquals(1, loadedSet.getTexts().size());
		ObjectFolder saved = new ObjectFolder("");
		// The scene's label is read back from the text node it saves.
		loadedSet.getScene(KxSceneType.PROJECTION_TOP).save(saved);
		assertEquals("top view", ObjectFolder.getNodeString(saved.getNode(GeomNodeName.text.name())));
	}
}

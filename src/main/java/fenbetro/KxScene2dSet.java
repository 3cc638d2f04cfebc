/*
 * Keeps an ordered list of typed scenes and a list of texts, and saves or loads them as repeated
 * child nodes. All scenes are written under the SCENE name, then all texts under TEXT. load finds
 * each group by name and rebuilds both lists from scratch.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import proto.graphics2d.Scene2D;

public class KxScene2dSet extends KxBaseModule {
	private List<KxScene2d> scenes = new ArrayList<KxScene2d>();
	private List<KxTextOnEstimateSheet> texts = new ArrayList<KxTextOnEstimateSheet>();
	
	public List<KxScene2d> getScenes() {
		return scenes;
	}
	
	public List<KxTextOnEstimateSheet> getTexts() {
		return texts;
	}
	
	public Scene2D getScene(KxSceneType type) {
		// Linear search that returns the first scene whose type matches; a later scene of the same
		// type can never be reached through this method.
		for (KxScene2d sc : scenes) {
			if (sc.getType().equals(type))
				return sc.getScene();
		}
		// Returns null both when no scene has the type and when the match holds no Scene2D.
		return null;
	}

	@Override
	public void save(ObjectFolder parent) {
		for (KxScene2d sc : scenes) {
			saveChild(parent, sc, KxNodeName2.SCENE);
		}
		// An empty text list writes no TEXT nodes at all, and load then leaves texts empty.
		if (!texts.isEmpty()) {
			for (KxTextOnEstimateSheet text : texts) {
				saveChild(parent, text, KxNodeName2.TEXT);
			}
		}
	}

	@Override
	public void load(ObjectFolder parent) {
		KxModuleReferenceGeneric refer = KxModuleReferenceGeneric.getInstance();
		
		Vector children = parent.getNamedElement(KxNodeName2.SCENE.name());
		// Cleared before reading so that load replaces the contents rather than appending, even
		// when no SCENE nodes exist.
		this.scenes.clear();
		if (children != null) {
			for (int i = 0; i < children.size(); i++) {
				// Each child folder is turned into a KxScene2d through the shared reference
				// instance, in stored order.
				KxScene2d module = (KxScene2d) loadChildNode((ObjectFolder) children.elementAt(i), KxScene2d.class, refer);
				this.scenes.add(module);
			}
		}
		
		children = parent.getNamedElement(KxNodeName2.TEXT.name());
		this.texts.clear();
		if (children != null) {
			for (int i = 0; i < children.size(); i++) {
				KxTextOnEstimateSheet module = (KxTextOnEstimateSheet) loadChildNode((ObjectFolder) children.elementAt(i), KxTextOnEstimateSheet.class, refer);
				this.texts.add(module);
			}
		}
	}

}

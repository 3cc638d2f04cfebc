/*
 * Keeps an ordered list of KxFloorReinforce and saves each one as a child folder under the node
 * name KxModuleReferenceGeneric gives for that class. load finds children by that same name and
 * adds a new instance for each one.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import fenbetro.KxBaseModule;
import fenbetro.KxModuleReference;
import fenbetro.KxModuleReferenceGeneric;

public class KxFloorReinforceSet extends KxBaseModule {

	private List<KxFloorReinforce> reinforces = new ArrayList<KxFloorReinforce>();

	public List<KxFloorReinforce> getList() {
		return reinforces;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void load(ObjectFolder folder) {
		Vector reinforcesV = folder.getNamedElement(KxModuleReferenceGeneric.getInstance()
				.getNode(KxFloorReinforce.class).name());
		// When there are no such children, as after save skipped an empty list, the list stays
		// unchanged.
		if (reinforcesV == null) {
			return;
		}
		for (int i = 0; i < reinforcesV.size(); i++) {
			// Each element is cast to ObjectFolder, so any other node type under that name throws
			// ClassCastException.
			ObjectFolder reinforceFolder = (ObjectFolder) reinforcesV.elementAt(i);
			KxFloorReinforce reinforce = (KxFloorReinforce) KxModuleReference
					.createInstance(KxFloorReinforce.class);
			reinforce.load(reinforceFolder);
			reinforces.add(reinforce);
		}

	}

	@Override
	public void save(ObjectFolder folder) {
		if (reinforces.size() == 0) {
			return;
		}
		Enum node = KxModuleReferenceGeneric.getInstance().getNode(KxFloorReinforce.class);
		for (KxFloorReinforce reinforce : reinforces) {
			ObjectFolder reinforceFolder = createNode(node);
			reinforce.save(reinforceFolder);
			folder.addChild(reinforceFolder, true);
		}
	}

}

/*
 * Holds a line object's width, height and ordered pillar list, and writes them to or reads them
 * from an ObjectFolder tree. save runs the base class first, then writes width and height, then
 * one child folder per pillar, each named by the node KxModuleReferenceGeneric maps to
 * KxPillarInner. load reads the same named children back in list order.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import fenbetro.KxModuleReference;
import fenbetro.KxModuleReferenceGeneric;
import fenbetro.KxNodeName2;

import proto.graphics2d.GeomNodeName;

public class KxBaseZaiInner extends KxLineObject {
	private List<KxPillarInner> pillars = new ArrayList<KxPillarInner>();
	private float height;
	/**
	 * Defaults to 50, and load keeps that value when the folder has no width node.
	 */
	public float width = 50;
	public KxPositionType positionType;

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public List<KxPillarInner> getList() {
		return pillars;
	}

	@Override
	public void save(ObjectFolder folder) {
		super.save(folder);
		addFloat(folder, GeomNodeName.width, width);
		addFloat(folder, KxNodeName2.HEIGHT, height);
		if (!pillars.isEmpty()) {
			Enum node = KxModuleReferenceGeneric.getInstance().getNode(KxPillarInner.class);
			for (KxPillarInner pillar : pillars) {
				ObjectFolder child = createNode(node);
				pillar.save(child);
				folder.addChild(child, true);
			}
		}
	}

	@Override
	public void load(ObjectFolder folder) {
		super.load(folder);
		setHeight(getFloat(folder, KxNodeName2.HEIGHT));

		ObjectNode widthNode = folder.getNode(GeomNodeName.width.name());
		if (widthNode != null) {
			this.width = ObjectFolder.getNodeFloat(widthNode);
		}

		// Loaded pillars are added after any already in the list, and each matching child must be
		// an ObjectFolder for the cast.
		Vector list = folder.getNamedElement(KxModuleReferenceGeneric.getInstance().getNode(KxPillarInner.class).name());
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				ObjectFolder child = (ObjectFolder) list.elementAt(i);
				KxPillarInner pillar = (KxPillarInner) KxModuleReference.createInstance(KxPillarInner.class);
				pillar.load(child);
				pillars.add(pillar);
			}
		}
	}
}

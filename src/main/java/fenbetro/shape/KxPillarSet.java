/*
 * Keeps an ordered list of pillars. save writes each one as a child module, and load rebuilds the
 * list from folder elements named PILLAR.
 */
package fenbetro.shape;

import com.kt.util.tree.ObjectFolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import fenbetro.KxBaseModule;
import fenbetro.KxModuleReferenceGeneric;
import fenbetro.KxNodeName;

public class KxPillarSet extends KxBaseModule{
	private List<KxPillar>	pillars;
	public KxPillarSet(){
		super();
		pillars = new ArrayList<KxPillar>();
	}
	public List<KxPillar> getList() {
		return pillars;
	}
	public void save(com.kt.util.tree.ObjectFolder folder) {
		KxModuleReferenceGeneric reference = KxModuleReferenceGeneric.getInstance();
		for(KxPillar pillar : pillars){
			saveChild(folder, pillar, reference);
		}
	}
	public void load(ObjectFolder folder){
		KxModuleReferenceGeneric reference = KxModuleReferenceGeneric.getInstance();
		Vector vector = folder.getNamedElement(KxNodeName.PILLAR.name());
		// Clearing first means a load replaces the list rather than adding to the entries already
		// held.
		pillars.clear();
		if(vector != null){
			for(int i = 0; i < vector.size(); i ++){
				ObjectFolder child = (ObjectFolder)vector.elementAt(i);
				KxPillar pillar = (KxPillar)loadChildNode(child, KxPillar.class, reference);
				pillars.add(pillar);
			}
		}
	}
	/**
	 * Returns the first pillar in list order whose type equals the argument and skips pillars with
	 * no type. A null argument, an empty list or no match gives null.
	 */
	public KxPillar getPillar(KxExsiorPillarType type) {
		if(type == null) return null;
		if(pillars.size() == 0) return null;
		for(Iterator i = pillars.iterator(); i.hasNext();){
			KxPillar p = (KxPillar)i.next();
			KxExsiorPillarType t = p.getType();
			if(t == null) continue;
			if(t.equals(type)){
				return p;
			}
		}
		return null;
	}
}

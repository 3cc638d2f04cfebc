/*
 * Holds a list of inner pillars and three optional float arrays, and writes them to and reads them
 * from an ObjectFolder tree on top of what the parent line object stores. save lets the parent
 * write first, then adds one child folder per pillar, then stores each non-null array as one
 * comma-joined string. load follows the same order: it rebuilds pillars from the child folders and
 * parses each string back into an array.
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
import fenbetro.StringUtil;

public class KxOobikiInner extends KxLineObject {
	private List<KxPillarInner> 	pillars;
	private float[]					pitch;
	private float[]					classLength = null;
	private float[] 				pieceLength;

	public KxOobikiInner() {
		super();
		pillars = new ArrayList<KxPillarInner>();
	}

	/**
	 * Returns the live list, so entries a caller adds here are the ones save later writes, in list
	 * order.
	 */
	public List<KxPillarInner> getList() {
		return pillars;
	}

	public void setPitch(float[] pitch) {
		this.pitch = pitch;
	}
	
	public void setClassLength(float[] classLength) {
		this.classLength = classLength;
	}

	public float[] getPitch() {
		return pitch;
	}
	
	/**
	 * The setters and getters keep and hand out the same array object, so a caller who changes an
	 * element changes what save writes.
	 */
	public void setPieceLength(float[] pieceLength) {
		this.pieceLength = pieceLength;
	}
	
	public float[] getPieceLength() {
		return pieceLength;
	}
	
	public float[] getClassLength() {
		return this.classLength;
	}

	/**
	 * A null array writes no node, so a later load leaves that field at its current value. A
	 * non-null array such as {910.0f, 455.5f} is written as "910.0,455.5", with a comma only
	 * between elements.
	 */
	public void save(com.kt.util.tree.ObjectFolder folder) {
		super.save(folder);
		if(!pillars.isEmpty()){
			Enum node = KxModuleReferenceGeneric.getInstance().getNode(KxPillarInner.class);
			for(KxPillarInner pillar : pillars){
				ObjectFolder child = createNode(node);
				pillar.save(child);
				folder.addChild(child, true);
			}
		}
		if(pitch != null){
			StringBuffer buffer = new StringBuffer();
			for(int i = 0; i < pitch.length; i ++){
				buffer.append(pitch[i]);
				if(i != (pitch.length -1)){
					buffer.append(",");
				}
			}
			ObjectFolder.addNodeString(folder, KxNodeName2.PITCH.name(), buffer.toString());
		}
		if(pieceLength != null){
			StringBuffer buffer = new StringBuffer();
			for(int i = 0; i < pieceLength.length; i ++){
				buffer.append(pieceLength[i]);
				if(i != (pieceLength.length -1)){
					buffer.append(",");
				}
			}
			ObjectFolder.addNodeString(folder, KxNodeName2.LENGTH.name(), buffer.toString());
		}
		// classLength is stored under the PICKUPCLASS key and pieceLength under LENGTH, so the key
		// names do not follow the field names.
		if(classLength != null){
			StringBuffer buffer = new StringBuffer();
			for(int i = 0; i < classLength.length; i ++){
				buffer.append(classLength[i]);
				if(i != (classLength.length -1)){
					buffer.append(",");
				}
			}
			ObjectFolder.addNodeString(folder, KxNodeName2.PICKUPCLASS.name(), buffer.toString());
		}
		
	}
	
	public void load(ObjectFolder folder){
		super.load(folder);
		// Each child folder named after the pillar node becomes a new pillar created through the
		// module reference and is appended in the order the folder lists them.
		Vector vector = folder.getNamedElement(KxModuleReferenceGeneric.getInstance().getNode(KxPillarInner.class).name());
		if(vector != null){
			for(int i = 0; i < vector.size(); i ++){
				ObjectFolder child = (ObjectFolder)vector.elementAt(i);
				KxPillarInner pillar = (KxPillarInner)KxModuleReference.createInstance(KxPillarInner.class);
				pillar.load(child);
				pillars.add(pillar);
			}
		}
		ObjectNode node = folder.getNode(KxNodeName2.PITCH.name());
		if(node != null){
			pitch = StringUtil.parseFloatArray(ObjectFolder.getNodeString(node), ",");
		}
		node = folder.getNode(KxNodeName2.LENGTH.name());
		if(node != null){
			pieceLength = StringUtil.parseFloatArray(ObjectFolder.getNodeString(node), ",");
		}
		node = folder.getNode(KxNodeName2.PICKUPCLASS.name());
		if(node != null){
			classLength = StringUtil.parseFloatArray(ObjectFolder.getNodeString(node), ",");
		}
	}
}

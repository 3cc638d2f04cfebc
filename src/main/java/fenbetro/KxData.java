/*
 * Groups the modules of one data set (system info, estimate, item, extended items, estimated item
 * set, and the cut-parts and glass lists) and moves them to and from an ObjectFolder through the
 * shared KxModuleReferenceGeneric instance. Each instance gets a creation sequence number that is
 * kept apart from the sequence number stored in a saved tree.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

public class KxData extends KxBaseModule {


	/**
	 * Starts at -1 because nextSeq increments before it returns, so the first KxData built gets 0,
	 * the next gets 1, and so on for every instance.
	 */
	private static int seqCounter = - 1;
	private final static int nextSeq() {
		seqCounter++;
		return seqCounter;
	}

	/**
	 * Set once in the constructor and never written by save or changed by load.
	 */
	private int seq;
	/**
	 * -1 means no stored sequence, and save then writes no SEQ node.
	 */
	private int savedSeq = -1;


	private KxSystemInfo systemInfo = new KxSystemInfo();
	private KxEstimate estimateInfo = new KxEstimate();
	private KxItem item = new KxItem();
	private KxExtendedItem extendedItems = new KxExtendedItem();
	private KxEstimatedItemSet estimatedItemSet = new KxEstimatedItemSet();
	/**
	 * These two fields start null, unlike the modules above, until a setter or load assigns them.
	 */
	private KxCutPartsList cutPartList ;
	private KxGlassList glassList;

	public KxData() {

		seq = nextSeq();
	}

	public KxSystemInfo getSystemInfo() {
		return systemInfo;
	}

	public KxEstimate getEstimateInfo() {
		return estimateInfo;
	}

	public KxItem getItem() {
		return item;
	}

	public int getSeq() {
		return seq;
	}


	public int getSavedSeq() {
		return savedSeq;
	}

	public void setSavedSeq(int b) {
		savedSeq = b;
	}

	public KxExtendedItem getExtendedItems() {
		return extendedItems;
	}

	public KxEstimatedItemSet getEstimatedItemList() {
		return estimatedItemSet;
	}

	public KxCutPartsList getCutPartList() {
		return cutPartList;
	}

	public void setCutPartList(KxCutPartsList cutParts) {
		this.cutPartList = cutParts ;
	}

	public KxGlassList getGlassList() {
		return glassList;
	}

	public void setGlassList(KxGlassList glassList) {
		this.glassList = glassList;
	}

	/**
	 * Reads only the system-info module and leaves the others as they are.
	 */
	public void loadPre(ObjectFolder folder) {
		if( folder == null) return;
		KxModuleReferenceGeneric ref = KxModuleReferenceGeneric.getInstance();
		loadChild(folder ,systemInfo,ref);

	}

	public void load(ObjectFolder folder) {
		if( folder == null) return;
		KxModuleReferenceGeneric ref = KxModuleReferenceGeneric.getInstance();

		// The five modules created with the object are filled in place, while the cut-parts and
		// glass lists are replaced by the objects loadChild builds from their classes.
		loadChild(folder ,systemInfo,ref);
		loadChild(folder ,estimateInfo,ref);


		loadChild(folder ,extendedItems,ref);
		loadChild(folder ,estimatedItemSet,ref);
		loadChild(folder ,item,ref);

		cutPartList = ( KxCutPartsList)loadChild(folder ,KxCutPartsList.class,ref);
		glassList = (KxGlassList )loadChild(folder ,KxGlassList.class,ref);


		ObjectNode node = folder.getNode(KxNodeName2.SEQ.name());

		// When the tree has no SEQ node, savedSeq keeps its current value.
		if(node != null) {
			setSavedSeq(ObjectFolder.getNodeInt( node ));
		}


	}

	public void save(ObjectFolder folder) {

		KxModuleReferenceGeneric ref = KxModuleReferenceGeneric.getInstance();

		setName(folder,ref);

		saveChild(folder ,systemInfo,ref);
		saveChild(folder ,item,ref);
		saveChild(folder ,estimatedItemSet,ref);
		saveChild(folder ,extendedItems,ref);
		saveChild(folder ,estimateInfo,ref);
		saveChild(folder ,cutPartList,ref);
		saveChild(folder ,glassList,ref);

		if(savedSeq != -1) {
			addInt(folder,KxNodeName2.SEQ , savedSeq);
		}

	}

}

/*
 * Bundles one item's spec, shape, 3D model set, 2D scene set and estimate text, and saves or loads
 * them as child nodes of one folder. Spec and shape always exist and are loaded into the existing
 * objects, while the scene set is created fresh when its node is present. The model set is loaded
 * only if one was set beforehand, and its load only records the folder. getModelSet then finishes
 * reading it on first access.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import fenbetro.shape.KxShape;

/**
 * アイテム
 */
public final class KxItem extends KxBaseModule {
	/**
	 * 仕様書
	 */
	private KxDataSpec specString = new KxDataSpec();

	/**
	 * 形状情報
	 */
	private KxShape shapeInfo = new KxShape();

	/**
	 * アイテム3Dモデル
	 */
	private KxModelSet modelSet;

	/**
	 * アイテム2Dデータ
	 */
	private KxScene2dSet sceneSet;


	/**
	 * 積算データ
	 */
	private String sekisan;

	public KxItem() {
	}

	/**
	 * @return 仕様書
	 */
	public KxDataSpec getSpecString() {
		return specString;
	}

	/**
	 * @param spec 仕様書
	 */
	public void setSpecString(KxDataSpec spec) {
		specString = spec;
	}

	/**
	 * @return 形状情報
	 */
	public KxShape getShapeInfo() {
		return shapeInfo;
	}

	/**
	 * @param shape 形状情報
	 */
	public void setShapeInfo(KxShape shape) {
		shapeInfo = shape;
	}

	/**
	 * 仮読込の状態なら、完全に読み込んでから返す。
	 * @return モデルセット
	 */
	public KxModelSet getModelSet() {

		// The first call after a load parses the pending folder. Later calls find the flag cleared
		// and return the set as it is.
		if( modelSet != null && modelSet.isTemporaryLoaded() ) {
			modelSet.completeLoad();
		}
		return modelSet;
	}

	/**
	 * @param set モデルセット
	 */
	public void setModelSet(KxModelSet set) {
		modelSet = set;
	}

	/**
	 * @return 2Dデータセット
	 */
	public KxScene2dSet getSceneSet() {
		return sceneSet;
	}

	/**
	 * @param set 設定する2Dデータセット
	 */
	public void setSceneSet(KxScene2dSet set) {
		sceneSet = set;
	}

	/**
	 * @return 積算データ
	 */
	public String getSekisan() {
		return sekisan;
	}

	/**
	 * @param s 積算データ
	 */
	public void setSekisan(String s) {
		sekisan = s;
	}

	/**
	 * 読み込み
	 */
	@Override
	public void load(ObjectFolder folder) {

		KxModuleReferenceGeneric refer = KxModuleReferenceGeneric.getInstance();

		loadChild(folder, specString, refer);
		loadChild(folder, shapeInfo, refer);

		// Without an existing modelSet no model data is read here, even when the folder contains
		// it.
		if (modelSet != null) {
			ObjectFolder child = modelSet.getNode(folder);
			if (child != null) {
				modelSet.load(child);
			}
		}

		ObjectFolder scenes = (ObjectFolder)folder.getNode(KxNodeName2.SCENESET.name());
		if (scenes != null) {
			sceneSet = new KxScene2dSet();
			sceneSet.load(scenes);
		}
		
		//	積算データ
		ObjectNode node = getNode(folder, KxNodeName2.SEKISAN);
		// SEKISAN must be a folder that holds a VALUE child; otherwise sekisan keeps its previous
		// value.
		if (!(node instanceof ObjectFolder)) {
			return;
		}
		
		node = ((ObjectFolder)node).getNode(KxNodeName2.VALUE.name());
		if (node == null) {
			return;
		}
		
		setSekisan(ObjectFolder.getNodeString(node));
	}

	/**
	 * 保存
	 */
	@Override
	public void save(ObjectFolder folder) {

		KxModuleReferenceGeneric refer = KxModuleReferenceGeneric.getInstance();

		saveChild(folder, specString, refer);
		
		//	積算データ
		ObjectFolder sekisanFolder = createNode(KxNodeName2.SEKISAN);
		// The SEKISAN folder is added on every save, whether or not sekisan has been set.
		folder.addChild(sekisanFolder);
		
		addString(sekisanFolder, KxNodeName2.VALUE, sekisan);

		if (modelSet != null) {
			ObjectFolder child = new ObjectFolder(modelSet.getReference().getNodeName());
			folder.addChild(child);
			modelSet.save(child);
		}

		if (sceneSet != null) {
			ObjectFolder child = new ObjectFolder(KxNodeName2.SCENESET.name());
			folder.addChild(child);
			sceneSet.save(child);
		}

		saveChild(folder, shapeInfo, refer);
	}
}

/*
 * Holds an item's list of ModelSet entries and reads them in two steps. load only records the
 * folder and sets the temporary flag. completeLoad later walks that folder, builds each child
 * through the module reference and appends it to the list. It then clears the pending state and
 * calls the loadAfter hook. KxItem calls completeLoad from getModelSet, so model data is parsed
 * only when first asked for.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import model.item.ModelSet;

/**
 * アイテムの3Dモデルセット
 */
public class KxModelSet extends KxBaseModule {

	/**
	 * モデルファイルを管理するリスト
	 */
	private List<ModelSet> list;

	/**
	 * 保留フォルダ
	 */
	private ObjectFolder pendingFolder = null;

	/**
	 * 仮読込状態フラグ
	 */
	private boolean temporarilyLoaded = false;

	/**
	 * コンストラクタ
	 */
	public KxModelSet() {
		this.list = new ArrayList<ModelSet>();
	}

	/**
	 * @return 持っているモデルセットのリストを返す
	 */
	public List<ModelSet> getList() {
		return list;
	}

	/**
	 * @return KxModuleReference
	 */
	public KxModuleReference getReference() {
		return KxModuleReferenceGeneric.getInstance();
	}

	/**
	 * 保存
	 */
	@Override
	public void save(ObjectFolder folder) {
		KxModuleReference refer = getReference();
		for (ModelSet model : list) {
			saveChild(folder, model, refer);
		}
	}

	/**
	 *　仮読込の状態か
	 */
	public boolean isTemporaryLoaded() {
		return temporarilyLoaded;
	}

	/**
	 * 完全版の読み込み。
	 * 仮読込の状態でない場合、処理しない。
	 * 読み込みをした場合は、loadAfterメソッドでの後処理を行う。
	 */
	public void completeLoad() {
		
		if (pendingFolder == null) {
			return;
		}
		if (!temporarilyLoaded) {
			return;
		}

		KxModuleReference refer = getReference();
		Vector elements = pendingFolder.getChildlen();
		// Children that are not folders, or whose name the reference does not map, are skipped.
		// Each instance that is built is cast to ModelSet.
		for (int i = 0; i < elements.size(); i++) {
			Object o = elements.elementAt(i);
			if( !(o instanceof ObjectFolder) ) {
				continue;
			}
			
			ObjectFolder child = (ObjectFolder) o;
			Class<? extends KxBaseModule> c = refer.getClass(child.getName());
			if (c == null) {
				continue;
			}

			ModelSet set = (ModelSet)KxModuleReference.createInstance(c);
			set.load(child);
			// The list is not cleared beforehand, so entries already present stay ahead of the
			// newly loaded ones.
			list.add(set);
		}

		pendingFolder = null;
		temporarilyLoaded = false;

		//	読み込み後の処理
		loadAfter();
	}

	/**
	 * 読み込み後の処理
	 */
	public void loadAfter() {
	}

	/**
	 * 読み込み
	 */
	@Override
	public void load(ObjectFolder folder) {

		//	最初の一回だけ、仮読込を行う
		if( pendingFolder == null ) {
			// A second load while a folder is pending is ignored. After completeLoad the pending
			// slot is empty again, so a new load is accepted.
			temporarilyLoaded = true;
			pendingFolder = folder;
		}
	}

	/**
	 * ノードの取得
	 * @param folder 親フォルダ
	 * @return モデルセットのノード。なければ null
	 */
	public final ObjectFolder getNode(ObjectFolder folder) {
		//	子のノードを探す
		ObjectNode node = folder.getNode(getReference().getNodeName());
		// The reference's node name is tried first, then MODELSET.
		if (node instanceof ObjectFolder) {
			return (ObjectFolder)node;
		}
		node = folder.getNode(KxNodeName2.MODELSET.name());
		if (node instanceof ObjectFolder) {
			return (ObjectFolder)node;
		}
		return null;
	}
}

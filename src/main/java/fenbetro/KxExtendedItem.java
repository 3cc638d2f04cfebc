/*
 * Stores an ordered list of extra items of different KxExItem subclasses and writes each one as a
 * child folder named after its KxItemNode constant. On load the children are read back in order,
 * and KxItemNode.create rebuilds each item from its folder name. Non-folder nodes and folders with
 * an unknown name are skipped. A class with no KxItemNode entry is saved under the first
 * constant's name.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 拡張データ
 * その他の項目が、アイテムとして追加される
 */
public class KxExtendedItem extends KxBaseModule {

	/**
	 * 追加アイテムを管理するリスト
	 */
	private List<KxExItem> items = new ArrayList<>();

	/**
	 * @return 追加アイテムセットを取得
	 */
	public List<KxExItem> getItemList() {
		return items;
	}

	/**
	 * 追加アイテムコレクションをクリアする。
	 */
	protected void clear() {
		items.clear();
	}

	/**
	 * FIX部分の追加
	 * @param fix FIX部分
	 */
	public void setFix(KxFixParts fix) {
		items.add(fix);
	}

	/**
	 * 保存
	 */
	@Override
	public void save(ObjectFolder folder) {
		//	順番通り、子ノードに追加する
		for (KxExItem item : items) {
			ObjectFolder child = new ObjectFolder(KxItemNode.get(item.getClass()).name());
			item.save(child);
			folder.addChild(child, true);
		}
	}

	/**
	 * 読み込み
	 */
	@Override
	public void load(ObjectFolder folder) {
		clear();

		Vector vec = folder.getChildlen();
		if (vec == null) {
			return;
		}

		for (int i = 0; i < vec.size(); i++) {
			ObjectNode node = (ObjectNode) vec.elementAt(i);
			if( !(node instanceof ObjectFolder) ) {
				continue;
			}
			ObjectFolder child = (ObjectFolder) node;
			KxExItem item = KxItemNode.create(child.getName(), child);
			if (item != null) {
				items.add(item);
			}
		}
	}
}

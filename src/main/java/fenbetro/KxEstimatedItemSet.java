/*
 * Keeps the detail lines of an estimate as a list of KxEstimatedItem together with a cached total
 * of their amounts. updateTotalAmount recomputes the total on load and again before every save, so
 * the stored AMOUNT matches the items written with it. A caller that changes the list from
 * getItems must call updateTotalAmount itself, or getTotalAmount returns the old sum.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 見積明細のアイテムの集合
 */
public class KxEstimatedItemSet extends KxBaseModule {

	/**
	 *  明細項目セット
	 */
	private List<KxEstimatedItem> items = new ArrayList<>();

	/**
	 * 合計金額
	 */
	private int totalAmount;

	/**
	 * コンストラクタ
	 */
	public KxEstimatedItemSet() {
	}

	/**
	 * @return 明細項目リスト
	 */
	public List<KxEstimatedItem> getItems() {
		return items;
	}

	/**
	 * @return 合計金額
	 */
	public int getTotalAmount() {
		return totalAmount;
	}

	/**
	 * 集計
	 */
	public void updateTotalAmount() {
		totalAmount = 0;
		for( KxEstimatedItem item : items ) {
			// Plain int addition: amounts 1200 and 800 give 2000, and an empty list gives 0.
			totalAmount += item.getAmount();
		}
	}

	/**
	 * 読み込み
	 */
	@Override
	public void load(ObjectFolder folder) {
		items.clear();
		Vector elements = folder.getNamedElement(KxNodeName.ESTIMATEDITEM.name());
		if (elements != null ) {
			ObjectFolder f;
			for (int i = 0; i < elements.size(); i++) {
				f = (ObjectFolder) elements.elementAt(i);
				KxEstimatedItem item = new KxEstimatedItem();
				item.load(f);
				items.add(item);
			}
		}
		updateTotalAmount();
	}

	/**
	 * 保存
	 */
	@Override
	public void save(ObjectFolder folder) {

		updateTotalAmount();
		ObjectFolder.addNodeInt(folder, KxNodeName2.AMOUNT.name(), getTotalAmount());

		if( items.size() == 0 ) {
			return;
		}
		for(KxEstimatedItem item : items) {
			saveChild(folder, item, KxModuleReferenceGeneric.getInstance());
		}
	}
}

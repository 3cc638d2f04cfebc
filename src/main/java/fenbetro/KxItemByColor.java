/*
 * Maps colour labels to item codes for one extra item, along with a quantity and its colour type,
 * group and item type. colors and codes are parallel lists: the code at index i belongs to the
 * colour at index i, which getItemCode relies on. Each list is saved as one comma-joined string
 * and split back on load, so a label or code that contains a comma comes back as two entries.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 指定色 のアイテムコード・種類を管理
 */
public class KxItemByColor extends KxExItem {

	/**
	 * 数量
	 */
	public int quantity;

	/**
	 * 色（ラベル）リスト
	 */
	private List<String> colors;

	/**
	 * アイテムリスト
	 */
	private List<String> codes;

	/**
	 * アイテムの色
	 */
	public KxItemColorType colorType = KxItemColorType.FLOOR;

	/**
	 * アイテムグループ
	 */
	public KxItemGroup group = KxItemGroup.kinoki3;

	/**
	 * アイテムの種類
	 */
	public KxItemType type = KxItemType.NONE;

	/**
	 * コンストラクタ
	 */
	public KxItemByColor() {
		super();

		this.codes = new ArrayList<String>();
		this.colors = new ArrayList<String>();
	}

    /**
     * @param quantity 設定する数量
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
	}

	/**
	 * @param codes 設定するアイテムリスト
	 */
	public void setCodes(String[] codes) {
		// The list is cleared and then refilled, so the same list object is kept. A null array
		// throws NullPointerException from the loop.
		this.codes.clear();
		for(String code : codes) {
			this.codes.add(code);
		}
	}

	/**
	 * @param colors 設定するラベルリスト
	 */
	public void setColors(String[] colors) {
		this.colors.clear();
		for(String color : colors) {
			this.colors.add(color);
		}
    }
    
    public int getQuantity() {
        return this.quantity;
	}

	/**
	 * @return ラベルリスト
	 */
	public List<String> getColorCodes() {
		return colors;
    }
    
    public List<String> getItemCodes() {
        return this.codes;
    }

	/**
	 * 保存
	 */
	@Override
	public void save(ObjectFolder folder) {
        super.save(folder);
        
		addString(folder, KxNodeName2.COLOR, StringUtil.toString(colors, ","));
		addString(folder, KxNodeName2.CODE, StringUtil.toString(codes, ","));
        addInt(folder, KxNodeName2.QUANTITY, quantity);
        
        addEnum(folder, KxNodeName2.COLORTYPE, colorType);
        addEnum(folder, KxNodeName2.GROUP, group);
        addEnum(folder, KxNodeName2.TYPE, type);
	}

	/**
	 * 読み込み
	 */
	@Override
	public void load(ObjectFolder folder) {
        super.load(folder);
		if (colors == null) {
			colors = new ArrayList<String>();
		}
		if (codes == null) {
			codes = new ArrayList<String>();
        }
        
		// Parsing fills the existing lists, and the null checks above make sure both lists exist
		// first.
		StringUtil.parseStringArray(getString(folder, KxNodeName2.COLOR), ",", colors);
        StringUtil.parseStringArray(getString(folder, KxNodeName2.CODE), ",", codes);
        
        setQuantity(this.getInt(folder, KxNodeName2.QUANTITY));
        
        {
            // A missing node keeps the field default (FLOOR, kinoki3 or NONE). A name that is not
            // a constant makes valueOf throw IllegalArgumentException out of load, whereas
            // KxEstimatedItem falls back to a default instead.
            ObjectNode node = folder.getNode(KxNodeName2.COLORTYPE.name());
            if ( node != null ) {
                this.colorType = KxItemColorType.valueOf(ObjectFolder.getNodeString(node));
            }
        }
        
        {
            ObjectNode node = folder.getNode(KxNodeName2.GROUP.name());
            if ( node != null ) {
                this.group = KxItemGroup.valueOf(ObjectFolder.getNodeString(node));
            }
        }
        
        {
            ObjectNode node = folder.getNode(KxNodeName2.TYPE.name());
            if ( node != null ) {
                this.type = KxItemType.valueOf(ObjectFolder.getNodeString(node));
            }
        }
    }

	//------------------------------------------------------------

    /**
     * 色からコード取得
     */
    public String getItemCode(String colorCode) {

        // Example: colors [W, B] and codes [C1, C2] with "B" match at index 1 and return C2. With
        // duplicate labels the first match wins, and null or no match returns an empty string.
        if ( colorCode == null ) return "";

        for (int i = 0 ; i < this.colors.size(); i++) {
            if ( colorCode.equals(this.colors.get(i)) ) {
                return this.codes.get(i);
            }
        }

        return "";
    }
}

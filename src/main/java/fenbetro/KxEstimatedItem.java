/*
 * Holds one line of an estimate: a code, description, unit price, quantity, amount and item group,
 * plus a special type, six pairs of length symbol and length text, and a spec item symbol. An
 * instance is either built by a constructor, which routes every value through its setter, or built
 * empty and then filled by load from an ObjectFolder. save writes the same values back as named
 * child nodes. Strings and ints are stored exactly as given. amount is kept as its own value and
 * is never computed from unit price and quantity, and KxEstimatedItemSet totals these amounts
 * through getAmount.
 */
package fenbetro;

import com.kt.util.tree.ObjectFolder;

/**
 * 見積明細の１項目
 */
public class KxEstimatedItem extends KxBaseModule {

	/** 項目コード */
	private String code;

	/** 商品名 */
	private String desc;

	/** 単価 */
	private int unitPrice;

	/** 数量 */
	private int quantity;

	/** 価格 */
	private int amount;

	/** アイテムグループ */
	private KxItemGroup group;

	/**
	 * These fields are public and also have setters. save writes whatever a field holds, so
	 * assigning a field directly has the same effect as calling its setter.
	 */
	public String specialType;

	/**
	 * The six lengthSymbolN/lengthN pairs are independent slots, each saved and loaded under its
	 * own LENGTH_SYMBOL_N and LENGTH_N node. Adding a slot needs a field, an accessor pair, a
	 * constructor argument and a line in both load and save.
	 */
	public String lengthSymbol1;
	public String length1;

	public String lengthSymbol2;
	public String length2;

	public String lengthSymbol3;
	public String length3;

	public String lengthSymbol4;
	public String length4;

	public String lengthSymbol5;
	public String length5;

	public String lengthSymbol6;
	public String length6;

	public String specItemSymbol;

	/**
	 * コンストラクタ
	 */
	public KxEstimatedItem() {
	}

	/**
	 * コンストラクタ
	 */
	public KxEstimatedItem(String code, String desc, int qty, int unitPrice, int amount, KxItemGroup g) {
		// Calls the no-argument constructor first so any setup there also runs on this path. Each
		// value then goes through its setter rather than a direct assignment.
		this();
		setCode(code);
		setDesc(desc);
		setQuantity(qty);
		setUnitPrice(unitPrice);
		// amount is taken as given. For example, qty 3, unitPrice 500 and amount 1400 keep 1400,
		// because nothing here multiplies price by quantity.
		setAmount(amount);
		setGroup(g);
	}
	
	/**
     * コンストラクタ
     */
    public KxEstimatedItem(
            String code,
            String desc,
            int qty,
            int unitPrice,
            int amount,
            KxItemGroup g,
            String specialType,
            String lengthSymbol1,
            String length1,
            String lengthSymbol2,
            String length2,
            String lengthSymbol3,
            String length3,
            String lengthSymbol4,
            String length4,
            String lengthSymbol5,
            String length5,
            String lengthSymbol6,
            String length6,
            String specItemSymbol
            ) {

        // Delegates the six core values, so this path gets the same setup as the shorter
        // constructor before the extension fields are set.
        this(code, desc, qty, unitPrice, amount, g);

        // The extension fields are set only after the core values, and none of them touches code,
        // desc, quantity, unitPrice, amount or group.
        setSpecialType(specialType);

        setLengthSymbol1(lengthSymbol1);
        setLength1(length1);

        setLengthSymbol2(lengthSymbol2);
        setLength2(length2);

        setLengthSymbol3(lengthSymbol3);
        setLength3(length3);

        setLengthSymbol4(lengthSymbol4);
        setLength4(length4);

        setLengthSymbol5(lengthSymbol5);
        setLength5(length5);

        setLengthSymbol6(lengthSymbol6);
        setLength6(length6);

        setSpecItemSymbol(specItemSymbol);
    }

    /**
	 * @return 価格
	 */
	public int getAmount() {
		// Returned as stored. KxEstimatedItemSet sums this value, not unitPrice times quantity.
		return amount;
	}

	/**
	 * @return 項目コード
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return 商品名
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * @return アイテムグループ
	 */
	public KxItemGroup getGroup() {
		return group;
	}

    /**
	 * @return 数量
	 */
	public int getQuantity() {
		return quantity;
	}

	/**
	 * @return 単価
	 */
	public int getUnitPrice() {
		return unitPrice;
	}

	/**
	 * @return the specialType
	 */
	public String getSpecialType() {
		return specialType;
	}

	/**
	 * @return the lengthSymbol1
	 */
	public String getLengthSymbol1() {
		return lengthSymbol1;
	}

	/**
	 * @return the length1
	 */
	public String getLength1() {
		return length1;
	}

	/**
	 * @return the lengthSymbol2
	 */
	public String getLengthSymbol2() {
		return lengthSymbol2;
	}

	/**
	 * @return the length2
	 */
	public String getLength2() {
		return length2;
	}

	/**
	 * @return the lengthSymbol3
	 */
	public String getLengthSymbol3() {
		return lengthSymbol3;
	}

	/**
	 * @return the length3
	 */
	public String getLength3() {
		return length3;
	}

	/**
	 * @return the lengthSymbol4
	 */
	public String getLengthSymbol4() {
		return lengthSymbol4;
	}

	/**
	 * @return the length4
	 */
	public String getLength4() {
		return length4;
	}

	/**
	 * @return the lengthSymbol5
	 */
	public String getLengthSymbol5() {
		return lengthSymbol5;
	}

	/**
	 * @return the length5
	 */
	public String getLength5() {
		return length5;
	}

	/**
	 * @return the lengthSymbol6
	 */
	public String getLengthSymbol6() {
		return lengthSymbol6;
	}

	/**
	 * @return the length6
	 */
	public String getLength6() {
		return length6;
	}

	/**
	 * @return the specItemSymbol
	 */
	public String getSpecItemSymbol() {
		return specItemSymbol;
	}

	/**
	 * @param amount 設定する価格
	 */
	public void setAmount(int amount) {
		// No range check is made, so zero or negative amounts are stored as they are and flow
		// unchanged into the set's total.
		this.amount = amount;
	}

	/**
	 * @param code 設定する項目コード
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @param desc 設定する商品名
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * @param group 設定する group
	 */
	public void setGroup(KxItemGroup group) {
		// null is accepted here, but save calls group.name(), so a group must be set before
		// saving.
		this.group = group;
	}

	/**
	 * @param quantity 設定する数量
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	/**
	 * @param unitPrice 設定する単価
	 */
	public void setUnitPrice(int unitPrice) {
		this.unitPrice = unitPrice;
	}

	/**
	 * @param specialType the specialType to set
	 */
	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

	/**
	 * @param lengthSymbol1 the lengthSymbol1 to set
	 */
	public void setLengthSymbol1(String lengthSymbol1) {
		this.lengthSymbol1 = lengthSymbol1;
	}

	/**
	 * @param length1 the length1 to set
	 */
	public void setLength1(String length1) {
		this.length1 = length1;
	}

	/**
	 * @param lengthSymbol2 the lengthSymbol2 to set
	 */
	public void setLengthSymbol2(String lengthSymbol2) {
		this.lengthSymbol2 = lengthSymbol2;
	}

	/***
	 * @param length2 the length2 to set
	 */
	public void setLength2(String length2) {
		this.length2 = length2;
	}

	/**
	 * @param lengthSymbol3 the lengthSymbol3 to set
	 */
	public void setLengthSymbol3(String lengthSymbol3) {
		this.lengthSymbol3 = lengthSymbol3;
	}

	/**
	 * @param length3 the length3 to set
	 */
	public void setLength3(String length3) {
		this.length3 = length3;
	}

	/**
	 * @param lengthSymbol4 the lengthSymbol4 to set
	 */
	public void setLengthSymbol4(String lengthSymbol4) {
		this.lengthSymbol4 = lengthSymbol4;
	}

	/**
	 * @param length4 the length4 to set
	 */
	public void setLength4(String length4) {
		this.length4 = length4;
	}

	/**
	 * @param lengthSymbol5 the lengthSymbol5 to set
	 */
	public void setLengthSymbol5(String lengthSymbol5) {
		this.lengthSymbol5 = lengthSymbol5;
	}

	/**
	 * @param length5 the length5 to set
	 */
	public void setLength5(String length5) {
		this.length5 = length5;
	}

	/**
	 * @param lengthSymbol6 the lengthSymbol6 to set
	 */
	public void setLengthSymbol6(String lengthSymbol6) {
		this.lengthSymbol6 = lengthSymbol6;
	}

	/**
	 * @param length6 the length6 to set
	 */
	public void setLength6(String length6) {
		this.length6 = length6;
	}

	/**
	 * @param specItemSymbol the specItemSymbol to set
	 */
	public void setSpecItemSymbol(String specItemSymbol) {
		this.specItemSymbol = specItemSymbol;
	}

	/**
	 * 読み込み
	 */
	@Override
	public void load(ObjectFolder folder) {

		// Each setter receives whatever getString or getInt returns for its key. Fields are filled
		// in the same order save writes them, except group, which is read last so that its
		// fallback cannot interrupt the plain fields.
		setCode(getString(folder, KxNodeName2.CODE));
		setDesc(getString(folder, KxNodeName2.DESC));
		setUnitPrice(getInt(folder, KxNodeName2.PRICE));
		setQuantity(getInt(folder, KxNodeName2.QUANTITY));
		setAmount(getInt(folder, KxNodeName2.AMOUNT));

        setSpecialType(getString(folder, KxNodeName2.SPECIAL_TYPE));

        setLengthSymbol1(getString(folder, KxNodeName2.LENGTH_SYMBOL_1));
        setLength1(getString(folder, KxNodeName2.LENGTH_1));

        setLengthSymbol2(getString(folder, KxNodeName2.LENGTH_SYMBOL_2));
        setLength2(getString(folder, KxNodeName2.LENGTH_2));

        setLengthSymbol3(getString(folder, KxNodeName2.LENGTH_SYMBOL_3));
        setLength3(getString(folder, KxNodeName2.LENGTH_3));

        setLengthSymbol4(getString(folder, KxNodeName2.LENGTH_SYMBOL_4));
        setLength4(getString(folder, KxNodeName2.LENGTH_4));

        setLengthSymbol5(getString(folder, KxNodeName2.LENGTH_SYMBOL_5));
        setLength5(getString(folder, KxNodeName2.LENGTH_5));

        setLengthSymbol6(getString(folder, KxNodeName2.LENGTH_SYMBOL_6));
        setLength6(getString(folder, KxNodeName2.LENGTH_6));

        setSpecItemSymbol(getString(folder, KxNodeName2.SPEC_ITEM_SYMBOL));

		// KxItemGroup.valueOf throws IllegalArgumentException for a name that is not a constant
		// and NullPointerException for null. Any exception from this lookup leaves group as option
		// instead of failing the whole load: a saved "kinoki3" gives kinoki3, and an unrecognised
		// text gives option.
		try {
			setGroup(KxItemGroup.valueOf(getString(folder, KxNodeName2.GROUP)));
		} catch (Exception e) {
			setGroup(KxItemGroup.option);
		}
	}

	/**
	 * 保存
	 */
	@Override
	public void save(ObjectFolder folder) {

		// Each node is keyed by the name() of a KxNodeName2 constant, which are the same keys load
		// reads. Renaming a constant changes the stored key, so data written under the old name is
		// no longer found.
		ObjectFolder.addNodeString(folder, KxNodeName2.CODE.name(), code);
		ObjectFolder.addNodeString(folder, KxNodeName2.DESC.name(), desc);
		ObjectFolder.addNodeInt(folder, KxNodeName2.PRICE.name(), unitPrice);
		ObjectFolder.addNodeInt(folder, KxNodeName2.QUANTITY.name(), quantity);
		ObjectFolder.addNodeInt(folder, KxNodeName2.AMOUNT.name(), amount);

        // The written text is the enum constant name, which load turns back into a group with
        // valueOf. group must be non-null at this point.
        ObjectFolder.addNodeString(folder, KxNodeName2.GROUP.name(), group.name());

        ObjectFolder.addNodeString(folder, KxNodeName2.SPECIAL_TYPE.name(), specialType);

        ObjectFolder.addNodeString(folder, KxNodeName2.LENGTH_SYMBOL_1.name(), lengthSymbol1);
        ObjectFolder.addNodeString(folder, KxNodeName2.LENGTH_1.name(), length1);

        ObjectFolder.addNodeString(folder, KxNodeName2.LENGTH_SYMBOL_2.name(), lengthSymbol2);
        ObjectFolder.addNodeString(folder, KxNodeName2.LENGTH_2.name(), length2);

        ObjectFolder.addNodeString(folder, KxNodeName2.LENGTH_SYMBOL_3.name(), lengthSymbol3);
        ObjectFolder.addNodeString(folder, KxNodeName2.LENGTH_3.name(), length3);

        ObjectFolder.addNodeString(folder, KxNodeName2.LENGTH_SYMBOL_4.name(), lengthSymbol4);
        ObjectFolder.addNodeString(folder, KxNodeName2.LENGTH_4.name(), length4);

        ObjectFolder.addNodeString(folder, KxNodeName2.LENGTH_SYMBOL_5.name(), lengthSymbol5);
        ObjectFolder.addNodeString(folder, KxNodeName2.LENGTH_5.name(), length5);

        ObjectFolder.addNodeString(folder, KxNodeName2.LENGTH_SYMBOL_6.name(), lengthSymbol6);
        ObjectFolder.addNodeString(folder, KxNodeName2.LENGTH_6.name(), length6);

        ObjectFolder.addNodeString(folder, KxNodeName2.SPEC_ITEM_SYMBOL.name(), specItemSymbol);
    }
}

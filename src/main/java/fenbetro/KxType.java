/*
 * Lists the product types, each with display text and an image file base name. The display text is
 * also what toString returns.
 */
package fenbetro;

public enum KxType {
	/**
	 * First argument is the display text and second is the image file base name.
	 */
	ZIMA("\u30b8\u30fc\u30de", "zima"), KINOKI_TERRACE("\u6a39\u306e\u6728\u30c6\u30e9\u30b9", "kinokiterrace"), 
	COCOMA("\u30b3\u30b3\u30de", "cocoma"), COCOMA2("\u30a8\u30af\u30b7\u30aa\u30fc\u30eb \u30b3\u30b3\u30de", "cocoma2"),
	DANRAN("\u30a8\u30af\u30b7\u30aa\u30fc\u30eb \u6696\u862d\u7269\u8a9e", "exsiorD"),
	SPEENE("\u30b9\u30d4\u30fc\u30cd", "speene"),
	SUNNYGE("\u30b5\u30cb\u30fc\u30b8\u30e5", "sunnyge"),
	ZIMA2("\u30a8\u30af\u30b7\u30aa\u30fc\u30eb \u30b8\u30fc\u30de", "zima2")
	;
	private String desc;
	private String imageFileName;

	KxType(String desc, String imageFileName) { 
		this.desc = desc;
		this.imageFileName = imageFileName;
	}

	public String getDesc() {
		return desc;
	}
	
	public String getImageFileName() {
		return imageFileName;
	}
	
	/**
	 * Shows the display text in lists and labels, while storage such as KxSystemInfo uses name()
	 * and valueOf.
	 */
	@Override
	public String toString() { return this.desc; }
}

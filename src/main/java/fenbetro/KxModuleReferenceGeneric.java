/*
 * Provides a lazily created single instance that maps node names to KxBaseModule classes and back
 * by scanning KxNodeName. getClass returns null for an unknown name, while getNode returns
 * KxNodeName.NONE for an unknown class. When two constants share a class, the first in declaration
 * order wins.
 */
package fenbetro;

public class KxModuleReferenceGeneric extends KxModuleReference {

	/** インスタンス　*/
	private static KxModuleReferenceGeneric instance;

	/**
	 * @return KxModuleReferenceGenericインスタンス
	 */
	public static KxModuleReferenceGeneric getInstance() {
		if (instance == null) {
			instance = new KxModuleReferenceGeneric();
		}
		return instance;
	}

	/**
	 * コンストラクタ
	 */
	private KxModuleReferenceGeneric() {
		
	}

	/**
	 * ノード名からクラスを引く
	 * @param nodeName ノード名
	 * @return クラス
	 */
	@Override
	public Class<? extends KxBaseModule> getClass(String nodeName) {

		for (KxNodeName node : KxNodeName.values()) {
			if (node.name().equals(nodeName)) {
				return node.getModuleClass();
			}
		}
		return null;
	}

	/**
	 * クラスからノード名を引く
	 * @param c KxBaseModule派生クラス
	 * @return ノード
	 */
	@Override
	public Enum<?> getNode(Class<? extends KxBaseModule> c) {
		for (KxNodeName node : KxNodeName.values()) {
			if (node.getModuleClass().equals(c)) {
				return node;
			}
		}
		return KxNodeName.NONE;
	}
}

package fenbetro;

/**
 * Maps the node names of the data tree to module classes and back.
 */
public abstract class KxModuleReference {

	public abstract Class<? extends KxBaseModule> getClass(String nodeName);

	public abstract Enum<?> getNode(Class<? extends KxBaseModule> c);

	/**
	 * @return the node name that a model set is saved under
	 */
	public String getNodeName() {
		return KxNodeName2.MODELSET.name();
	}

	/**
	 * @return a new instance, or null when the class cannot be instantiated
	 */
	public static KxBaseModule createInstance(Class<? extends KxBaseModule> c) {
		try {
			return c.newInstance();
		} catch (InstantiationException e) {
			return null;
		} catch (IllegalAccessException e) {
			return null;
		}
	}
}

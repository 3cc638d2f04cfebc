package fenbetro;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

/**
 * Base of every module saved into the data tree. A module writes its values into the folder that
 * it is given, and each sub-module into a child folder named by a node name.
 */
public abstract class KxBaseModule {

	public void save(ObjectFolder folder) {
	}

	public void load(ObjectFolder folder) {
	}

	/**
	 * Brings data saved by an older version up to date after load.
	 */
	public void adaptVersion() {
	}

	protected ObjectFolder createNode(Enum name) {
		return KxModuleUtil.createNode(name);
	}

	/**
	 * Saves the module into a child named by the reference's node for its class. A null module
	 * writes nothing.
	 */
	protected void saveChild(ObjectFolder folder, KxBaseModule module, KxModuleReference reference) {
		if (module == null) {
			return;
		}
		saveChild(folder, module, reference.getNode(module.getClass()));
	}

	protected void saveChild(ObjectFolder folder, KxBaseModule module, Enum name) {
		if (module == null) {
			return;
		}
		ObjectFolder child = createNode(name);
		module.save(child);
		folder.addChild(child, true);
	}

	/**
	 * Loads the given instance from its child, when there is one.
	 * @return module
	 */
	protected KxBaseModule loadChild(ObjectFolder folder, KxBaseModule module, KxModuleReference reference) {
		ObjectNode node = folder.getNode(reference.getNode(module.getClass()).name());
		if (node instanceof ObjectFolder) {
			module.load((ObjectFolder) node);
		}
		return module;
	}

	/**
	 * @return a new instance loaded from its child, or null when there is no child
	 */
	protected KxBaseModule loadChild(ObjectFolder folder, Class<? extends KxBaseModule> c, KxModuleReference reference) {
		return loadChild(folder, c, reference.getNode(c));
	}

	protected KxBaseModule loadChild(ObjectFolder folder, Class<? extends KxBaseModule> c, Enum name) {
		ObjectNode node = folder.getNode(name.name());
		if (!(node instanceof ObjectFolder)) {
			return null;
		}
		return loadChildNode((ObjectFolder) node, c, null);
	}

	/**
	 * @return a new instance loaded from node itself
	 */
	protected KxBaseModule loadChildNode(ObjectFolder node, Class<? extends KxBaseModule> c, KxModuleReference reference) {
		KxBaseModule module = KxModuleReference.createInstance(c);
		module.load(node);
		return module;
	}

	/**
	 * Names the folder by the reference's node for this class.
	 */
	protected void setName(ObjectFolder folder, KxModuleReference reference) {
		folder.setName(reference.getNode(getClass()).name());
	}

	protected void addString(ObjectFolder folder, Enum name, String value) {
		KxModuleUtil.addString(folder, name, value);
	}

	protected void addInt(ObjectFolder folder, Enum name, int value) {
		KxModuleUtil.addInt(folder, name, value);
	}

	protected void addFloat(ObjectFolder folder, Enum name, float value) {
		KxModuleUtil.addFloat(folder, name, value);
	}

	protected void addBool(ObjectFolder folder, Enum name, boolean value) {
		KxModuleUtil.addBool(folder, name, value);
	}

	protected void addEnum(ObjectFolder folder, Enum name, Enum value) {
		KxModuleUtil.addString(folder, name, value.name());
	}

	protected String getString(ObjectFolder folder, Enum name) {
		return KxModuleUtil.getString(folder, name);
	}

	protected int getInt(ObjectFolder folder, Enum name) {
		return KxModuleUtil.getInt(folder, name);
	}

	protected float getFloat(ObjectFolder folder, Enum name) {
		return KxModuleUtil.getFloat(folder, name);
	}

	protected boolean getBool(ObjectFolder folder, Enum name, boolean def) {
		return KxModuleUtil.getBool(folder, name, def);
	}

	protected ObjectNode getNode(ObjectFolder folder, Enum name) {
		return KxModuleUtil.getNode(folder, name);
	}
}

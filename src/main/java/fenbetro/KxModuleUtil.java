package fenbetro;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

/**
 * Reads and writes named values of a folder, each named by an enum constant's name.
 */
public class KxModuleUtil {

	public static ObjectFolder createNode(Enum name) {
		return new ObjectFolder(name.name());
	}

	public static void addString(ObjectFolder folder, Enum name, String value) {
		ObjectFolder.addNodeString(folder, name.name(), value);
	}

	public static void addInt(ObjectFolder folder, Enum name, int value) {
		ObjectFolder.addNodeInt(folder, name.name(), value);
	}

	public static void addFloat(ObjectFolder folder, Enum name, float value) {
		ObjectFolder.addNodeFloat(folder, name.name(), value);
	}

	public static void addBool(ObjectFolder folder, Enum name, boolean value) {
		ObjectFolder.addNodeString(folder, name.name(), Boolean.toString(value));
	}

	/**
	 * @return the value, or null when the node is absent
	 */
	public static String getString(ObjectFolder folder, Enum name) {
		return ObjectFolder.getNodeString(getNode(folder, name));
	}

	/**
	 * @return the value, or 0 when the node is absent
	 */
	public static int getInt(ObjectFolder folder, Enum name) {
		return ObjectFolder.getNodeInt(getNode(folder, name));
	}

	public static float getFloat(ObjectFolder folder, Enum name) {
		return ObjectFolder.getNodeFloat(getNode(folder, name));
	}

	/**
	 * @return the value, or def when the node is absent
	 */
	public static boolean getBool(ObjectFolder folder, Enum name, boolean def) {
		ObjectNode node = getNode(folder, name);
		if (node == null) {
			return def;
		}
		return Boolean.parseBoolean(ObjectFolder.getNodeString(node));
	}

	public static ObjectNode getNode(ObjectFolder folder, Enum name) {
		return folder.getNode(name.name());
	}
}

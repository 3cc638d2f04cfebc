package com.kt.util.tree;

import java.util.Vector;

/**
 * Stand-in for the maker's tree library (com.kt.util.tree), which no registry serves: a named
 * folder with an ordered list of children, leaves and folders alike.
 */
public class ObjectFolder extends ObjectNode {

	private Vector<ObjectNode> children = new Vector<ObjectNode>();

	public ObjectFolder(String name) {
		super(name, null);
	}

	public void setName(String name) {
		setNodeName(name);
	}

	/**
	 * Adds a child that is unique by name: an earlier child of the same name is replaced.
	 */
	public void addChild(ObjectFolder folder) {
		addChild(folder, false);
	}

	/**
	 * @param multiple true to keep earlier children of the same name, so several can stand side by side
	 */
	public void addChild(ObjectFolder folder, boolean multiple) {
		if (!multiple) {
			children.removeAll(getNamedElement(folder.getName()));
		}
		children.addElement(folder);
	}

	/**
	 * @return the first child of that name, or null
	 */
	public ObjectNode getNode(String name) {
		for (ObjectNode node : children) {
			if (node.getName().equals(name)) {
				return node;
			}
		}
		return null;
	}

	/**
	 * @return every child of that name in order; empty, never null, when there is none
	 */
	public Vector getNamedElement(String name) {
		Vector<ObjectNode> ret = new Vector<ObjectNode>();
		for (ObjectNode node : children) {
			if (node.getName().equals(name)) {
				ret.addElement(node);
			}
		}
		return ret;
	}

	public Vector getChildlen() {
		return children;
	}

	public static void addNodeString(ObjectFolder folder, String name, String value) {
		folder.children.addElement(new ObjectNode(name, value));
	}

	public static void addNodeInt(ObjectFolder folder, String name, int value) {
		addNodeString(folder, name, Integer.toString(value));
	}

	public static void addNodeFloat(ObjectFolder folder, String name, float value) {
		addNodeString(folder, name, Float.toString(value));
	}

	/**
	 * @return the node's value; null for a null node
	 */
	public static String getNodeString(ObjectNode node) {
		return node == null ? null : node.getValue();
	}

	/**
	 * @return the node's value; 0 for a null node or a node without a value
	 */
	public static int getNodeInt(ObjectNode node) {
		String value = getNodeString(node);
		return value == null ? 0 : Integer.parseInt(value);
	}

	public static float getNodeFloat(ObjectNode node) {
		String value = getNodeString(node);
		return value == null ? 0 : Float.parseFloat(value);
	}
}

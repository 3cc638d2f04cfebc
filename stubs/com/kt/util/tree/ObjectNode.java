package com.kt.util.tree;

/**
 * Stand-in for the maker's tree library (com.kt.util.tree), which no registry serves: a named leaf
 * that holds one text value.
 */
public class ObjectNode {

	private String name;
	private String value;

	public ObjectNode(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	void setNodeName(String name) {
		this.name = name;
	}

	String getValue() {
		return value;
	}
}

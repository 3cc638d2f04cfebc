package com.kt.util;

/**
 * Stand-in for the maker's utility library (com.kt.util), which no registry serves: splits a
 * string at each occurrence of a delimiter string. Empty tokens between two delimiters are kept,
 * so lists split from the same kind of string stay paired by index; a null or empty string gives
 * no tokens.
 */
public class StringToken2 {

	private String rest;
	private final String delimiter;

	public StringToken2(String str, String delimiter) {
		this.rest = (str == null || str.isEmpty()) ? null : str;
		this.delimiter = delimiter;
	}

	public boolean hasMoreElements() {
		return rest != null;
	}

	public String nextToken() {
		String token = rest;
		int at = rest.indexOf(delimiter);
		if (at < 0) {
			rest = null;
		} else {
			token = rest.substring(0, at);
			rest = rest.substring(at + delimiter.length());
		}
		return token;
	}
}

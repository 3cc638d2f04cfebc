package fenbetro;

/**
 * Node names of figure and text formats.
 */
public enum KxFigureNodeName {
	color, fontFamily, fontSize, fontStyle
}

package fenbetro.shape;

/**
 * 辺の制約の種類. The names match KxNodeName's, which maps each to its constraint class.
 */
public enum KxConstraintsType {
	LENGTH, DIRECTION, XDIRECTION, YDIRECTION, FIXLENGTH
}

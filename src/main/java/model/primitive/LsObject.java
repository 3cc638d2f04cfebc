package model.primitive;

/**
 * A part of a surface model: a shape, a surface or an edge.
 */
public interface LsObject {
}

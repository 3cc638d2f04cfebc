package fenbetro.shape;

/** 最小寸法 */
public class KxSizeMinimum extends KxDimension {
}

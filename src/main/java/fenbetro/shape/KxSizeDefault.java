package fenbetro.shape;

/** 標準寸法 */
public class KxSizeDefault extends KxDimension {
}

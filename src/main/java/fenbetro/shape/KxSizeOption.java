package fenbetro.shape;

/** オプション寸法 */
public class KxSizeOption extends KxDimension {
}

package fenbetro.shape;

/** 規格寸法 */
public class KxSizeKikaku extends KxDimension {
}

package fenbetro.shape;

/**
 * 追加大引
 */
public class KxAdditionalOobiki extends KxOobikiInner {
}

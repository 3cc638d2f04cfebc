package fenbetro.shape;

/**
 * 配置の種類
 */
public enum KxPositionType {
}

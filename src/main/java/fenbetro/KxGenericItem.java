package fenbetro;

/**
 * 一般商品
 */
public class KxGenericItem extends KxExItem {
}

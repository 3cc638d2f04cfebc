package fenbetro;

/**
 * 柱種別のアイテム
 */
public class KxItemByPillarType extends KxExItem {
}

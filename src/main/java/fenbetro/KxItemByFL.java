package fenbetro;

/**
 * FL指定のアイテム
 */
public class KxItemByFL extends KxExItem {
}

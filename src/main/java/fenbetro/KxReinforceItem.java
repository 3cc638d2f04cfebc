package fenbetro;

/**
 * 補強アイテム
 */
public class KxReinforceItem extends KxExItem {
}

package fenbetro;

/**
 * FIX部分
 */
public class KxFixParts extends KxExItem {
}

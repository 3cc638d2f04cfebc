package fenbetro.figure;

/**
 * 寸法記号点
 */
public class KxSunpoPoint extends KxPoint {
}

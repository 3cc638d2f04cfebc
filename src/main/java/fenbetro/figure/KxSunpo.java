package fenbetro.figure;

import geom.GSunpo;

/**
 * 寸法線
 */
public class KxSunpo extends GSunpo {
}

package fenbetro.shape;

import fenbetro.KxBaseModule;

/**
 * 線状の部材
 */
public class KxLineObject extends KxBaseModule {
}

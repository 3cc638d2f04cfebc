package fenbetro.drawing.table;

import fenbetro.KxBaseModule;

/**
 * 表の列
 */
public class KxColumn extends KxBaseModule {
}

package fenbetro.drawing.table;

import fenbetro.KxBaseModule;

/**
 * 表のセル
 */
public class KxCell extends KxBaseModule {
}

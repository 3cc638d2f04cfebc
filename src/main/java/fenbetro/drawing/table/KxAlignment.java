/*
 * Declares cell text alignments; LEFT is the only constant.
 */
package fenbetro.drawing.table;

/**
 * セルの文字配置
 */
public enum KxAlignment {
	LEFT
}

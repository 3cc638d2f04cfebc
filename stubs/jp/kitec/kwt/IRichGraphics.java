package jp.kitec.kwt;

import com.kt.geom.KLocalAxis;

import java.awt.Color;

/**
 * Stand-in for the maker's drawing toolkit (jp.kitec.kwt), which no registry serves: the drawing
 * device that a caller hands in. It is declared only; the caller implements it.
 */
public interface IRichGraphics {
	/** A solid line of width 1. */
	KLineType LINE_1 = new KLineType();

	void setColor(Color color);

	void pathInit(int mode);

	void pathMoveTo(float x, float y, KLocalAxis axis);

	void pathLineTo(float x, float y, KLocalAxis axis);

	void pathClose();

	void fillPath(KLineType lineType);

	void drawPath(KLineType lineType);

	void pathClear();

	void drawLine(float x1, float y1, float x2, float y2, KLineType lineType);

	void drawText(String text, float x, float y, String font, int style, float size, int angle);
}

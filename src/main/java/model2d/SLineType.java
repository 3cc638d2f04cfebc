/*
 * Maps line styles to drawing line types; only SOLID has one, NONE and CUSTOM give null.
 */
package model2d;

import jp.kitec.kwt.IRichGraphics;
import jp.kitec.kwt.KLineType;

public enum SLineType {
	NONE(null), SOLID(IRichGraphics.LINE_1), CUSTOM(null);

	private final KLineType lineType;

	private SLineType(KLineType lineType) {
		this.lineType = lineType;
	}

	public KLineType getLineType() {
		return lineType;
	}
}

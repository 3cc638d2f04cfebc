package jp.kitec.kwt;

import java.awt.Font;
import java.awt.font.FontRenderContext;

/**
 * Stand-in for the maker's drawing toolkit (jp.kitec.kwt), which no registry serves: a font and
 * its metrics, taken from AWT without a screen.
 */
public class KFont {

	private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);

	private final Font font;

	public KFont(String name, int size) {
		font = new Font(name, Font.PLAIN, size);
	}

	public float getSize() {
		return font.getSize2D();
	}

	public float getAscentf() {
		return font.getLineMetrics("", CONTEXT).getAscent();
	}

	public float getDescentf() {
		return font.getLineMetrics("", CONTEXT).getDescent();
	}

	public float stringWidth(String s) {
		return (float) font.getStringBounds(s, CONTEXT).getWidth();
	}
}

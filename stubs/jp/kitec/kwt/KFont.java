package jp.kitec.kwt;

/**
 * Stand-in for the maker's drawing toolkit (jp.kitec.kwt), which no registry serves: a font and
 * its metrics.
 */
public class KFont {
	public float getSize() { return 0; }
	public float getAscentf() { return 0; }
	public float getDescentf() { return 0; }
	public float stringWidth(String s) { return 0; }
}

package nethome;

import jp.kitec.kwt.KFont;

/**
 * Stand-in for the maker's resource library (nethome), which no registry serves: hands out the
 * fonts that drawings measure their text with.
 */
public class NethomeResource {

	/** The size that every scale font is made at; callers scale its metrics to their own size. */
	private static final int BASE_SIZE = 12;

	public static KFont getScaleFont(String name) {
		return new KFont(name, BASE_SIZE);
	}
}

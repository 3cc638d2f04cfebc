package nethome;

import jp.kitec.kwt.KFont;

/**
 * Stand-in for the maker's resource library (nethome), which no registry serves.
 */
public class NethomeResource {
	public static KFont getScaleFont(String name) {
		return new KFont();
	}
}

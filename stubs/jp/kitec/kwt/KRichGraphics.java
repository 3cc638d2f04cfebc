package jp.kitec.kwt;

/**
 * Stand-in for the maker's drawing toolkit (jp.kitec.kwt), which no registry serves: holds the
 * global drawing-quality flag.
 */
public class KRichGraphics {

	private static boolean quality = false;

	public static boolean getQuality() {
		return quality;
	}

	public static void setQuality(boolean q) {
		quality = q;
	}
}

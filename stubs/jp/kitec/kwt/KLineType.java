package jp.kitec.kwt;

import com.kt.util.tree.ObjectFolder;

/**
 * Stand-in for the maker's drawing toolkit (jp.kitec.kwt), which no registry serves: a line
 * style.
 */
public class KLineType {

	public KLineType() {
	}

	public void save(ObjectFolder folder) {
		folder.setName("LINETYPE");
	}

	public static void readData(ObjectFolder folder, KLineType lineType) {
	}
}

/*
 * Builds one deck plan in memory and saves it into an ObjectFolder tree. The plan has system and
 * estimate info, a shape with size, edge, area and three pillars, two estimated items and one
 * by-color item. The tree is then printed depth first and loaded into a fresh KxData, and a few
 * fields are printed from the loaded copy. Save must run before load, because load reads the very
 * folder that save filled.
 */
import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import fenbetro.KxData;
import fenbetro.KxEstimatedItem;
import fenbetro.KxItemByColor;
import fenbetro.KxItemGroup;
import fenbetro.KxType;
import fenbetro.shape.KxExsiorEdge;
import fenbetro.shape.KxExsiorEdgeCutOffType;
import fenbetro.shape.KxExsiorEdgeTerm;
import fenbetro.shape.KxGenericEdge;
import fenbetro.shape.KxNaimenArea;
import fenbetro.shape.KxPillar;
import fenbetro.shape.KxPillarSet;
import fenbetro.shape.KxShape;
import fenbetro.shape.KxSizeDefault;
import fenbetro.shape.KxSizeSet;

/**
 * Builds a deck plan with its estimate, saves it into a data tree, prints the tree, and loads it
 * back as a calling program does.
 */
public class DeckExample {

	public static void main(String[] args) {
		KxData data = new KxData();
		data.getSystemInfo().setType(KxType.ZIMA2);
		data.getSystemInfo().setDesc("ウッドデッキ見積");
		data.getSystemInfo().setSavedtime(System.currentTimeMillis());
		data.getEstimateInfo().setCustomer(new String[] { "山田 太郎 様", "東京都千代田区1-1" });
		data.getEstimateInfo().setRemark(new String[] { "納期 2週間" });
		data.getItem().getSpecString().setDesc("床材 2.1m\r\n束石 6個");

		// The shape belongs to the data's item, so the setters below attach sub-modules in place,
		// with no need to store the shape back.
		KxShape shape = data.getItem().getShapeInfo();
		KxSizeSet sizes = new KxSizeSet();
		KxSizeDefault size = new KxSizeDefault();
		size.setWidth(3600);
		size.setDepth(1800);
		sizes.setDefaultSize(size);
		shape.setSize(sizes);

		KxExsiorEdge edge = new KxExsiorEdge();
		edge.setTermP1(new KxExsiorEdgeTerm());
		edge.setTermP2(new KxExsiorEdgeTerm());
		edge.setCutOffType(KxExsiorEdgeCutOffType.LEFT);
		edge.setNext(new KxGenericEdge());
		shape.setEdge(edge);

		KxNaimenArea naimen = new KxNaimenArea();
		naimen.setX1(1800);
		naimen.setX2(1800);
		naimen.setDepth(1800);
		shape.setNaimen(naimen);

		KxPillarSet pillars = new KxPillarSet();
		// Pillars at x = 0, 1800 and 3600 put one at each end of the 3600 default width and one at
		// its middle.
		for (float x : new float[] { 0, 1800, 3600 }) {
			KxPillar pillar = new KxPillar();
			pillar.setCx(x);
			pillars.getList().add(pillar);
		}
		shape.setPillarset(pillars);

		// In both rows the fifth value equals the third times the fourth: 20 × 3000 = 60000 and 6
		// × 1500 = 9000.
		data.getEstimatedItemList().getItems().add(new KxEstimatedItem("D-100", "床材", 20, 3000, 60000, KxItemGroup.main));
		data.getEstimatedItemList().getItems().add(new KxEstimatedItem("P-200", "束柱", 6, 1500, 9000, KxItemGroup.main));

		KxItemByColor byColor = new KxItemByColor();
		// Colors and codes are given in the same order, and the lookup below asks for a code by
		// the second color.
		byColor.setColors(new String[] { "ナチュラル", "ブラウン" });
		byColor.setCodes(new String[] { "D-100N", "D-100B" });
		data.getExtendedItems().getItemList().add(byColor);

		// The root has an empty name, so print shows it as a bare "/".
		ObjectFolder root = new ObjectFolder("");
		data.save(root);
		print(root, "");

		// This object is filled only from root, so what it prints is what survived the save and
		// load round trip.
		KxData loaded = new KxData();
		loaded.load(root);
		System.out.println("type: " + loaded.getSystemInfo().getType().name());
		System.out.println("customer: " + String.join(" / ", loaded.getEstimateInfo().getCustomer()));
		System.out.println("total amount: " + loaded.getEstimatedItemList().getTotalAmount());
		System.out.println("pillars: " + loaded.getItem().getShapeInfo().getPillarset().getList().size());
		// Only one extended item was added, so index 0 is the by-color item and the cast holds for
		// this data.
		KxItemByColor color = (KxItemByColor) loaded.getExtendedItems().getItemList().get(0);
		System.out.println("code for ブラウン: " + color.getItemCode("ブラウン"));
	}

	/**
	 * A folder prints its name with a slash and recurses with two more spaces of indent; a leaf
	 * prints its name and string value.
	 */
	private static void print(ObjectNode node, String indent) {
		if (node instanceof ObjectFolder) {
			System.out.println(indent + node.getName() + "/");
			// getChildlen yields plain Objects, so each child is cast to ObjectNode before it
			// recurses.
			for (Object child : ((ObjectFolder) node).getChildlen()) {
				print((ObjectNode) child, indent + "  ");
			}
		} else {
			System.out.println(indent + node.getName() + " = " + ObjectFolder.getNodeString(node));
		}
	}
}

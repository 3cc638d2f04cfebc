/*
 * Checks what KxShape.load derives from a saved edge and KxNaimenArea. The reload helper saves a
 * shape whose edge has terms 900 and -600, empty previous and next edges, and the given cut-off
 * and required area, together with a KxNaimenArea of x1 100, x2 200 and depth 50. It then loads
 * that shape into a new one.
 */
package fenbetro.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.kt.util.tree.ObjectFolder;

import java.util.List;

import fenbetro.figure.KxPoint;

import org.junit.Test;

public class KxShapeTest {

	private static KxShape reload(KxExsiorEdgeCutOffType cutOff, KxRequiredKutaiArea area) {
		KxExsiorEdge edge = new KxExsiorEdge();
		KxExsiorEdgeTerm p1 = new KxExsiorEdgeTerm();
		p1.setValue(900);
		KxExsiorEdgeTerm p2 = new KxExsiorEdgeTerm();
		p2.setValue(-600);
		edge.setTermP1(p1);
		edge.setTermP2(p2);
		edge.setPrev(new KxGenericEdge());
		edge.setNext(new KxGenericEdge());
		edge.setCutOffType(cutOff);
		edge.setKutaiArea(area);
		KxNaimenArea naimen = new KxNaimenArea();
		naimen.setX1(100);
		naimen.setX2(200);
		naimen.setDepth(50);
		KxShape shape = new KxShape();
		shape.setEdge(edge);
		shape.setNaimen(naimen);
		ObjectFolder folder = new ObjectFolder("SHAPE");
		shape.save(folder);

		KxShape loaded = new KxShape();
		loaded.load(folder);
		return loaded;
	}

	/**
	 * xy holds flattened x, y pairs, so there must be half as many points as values.
	 */
	private static void assertPoints(List<KxPoint> points, float... xy) {
		assertEquals(xy.length / 2, points.size());
		for (int i = 0; i < points.size(); i++) {
			assertEquals(xy[2 * i], points.get(i).x, 0);
			assertEquals(xy[2 * i + 1], points.get(i).y, 0);
		}
	}

	@Test
	public void leftCutOffBuildsTheAreaAndMovesToTheNextEdge() {
		KxShape shape = reload(KxExsiorEdgeCutOffType.LEFT, null);
		// x1 100 becomes the left end -100 and depth 50 the bottom -50; the left cut-off raises
		// -100 to -95, and is then cleared on this edge and set on the next one with value 5.
		assertPoints(shape.getNaimen().getPoints(), -95, 0, -95, -50, 200, -50, 200, 0);
		assertEquals(KxExsiorEdgeCutOffType.NONE, shape.getEdge().getCutOffType());
		assertEquals(KxExsiorEdgeCutOffType.LEFT, shape.getEdge().getNext().getCutOffType());
		assertEquals(5f, shape.getEdge().getNext().getCutOffValue(), 0);
		assertEquals(KxExsiorEdgeCutOffType.NONE, shape.getEdge().getPrev().getCutOffType());
	}

	@Test
	public void rightCutOffBuildsTheAreaAndMovesToThePreviousEdge() {
		KxShape shape = reload(KxExsiorEdgeCutOffType.RIGHT, null);
		// The right cut-off instead lowers the right end from 200 to 195 and moves to the previous
		// edge.
		assertPoints(shape.getNaimen().getPoints(), -100, 0, -100, -50, 195, -50, 195, 0);
		assertEquals(KxExsiorEdgeCutOffType.NONE, shape.getEdge().getCutOffType());
		assertEquals(KxExsiorEdgeCutOffType.RIGHT, shape.getEdge().getPrev().getCutOffType());
		assertEquals(5f, shape.getEdge().getPrev().getCutOffValue(), 0);
	}

	@Test
	public void requiredAreaComesFromTheTermsOnlyWhenNoneWasSaved() {
		KxShape shape = reload(KxExsiorEdgeCutOffType.NONE, null);
		// With no saved area, load builds one from the terms, the -600 term first, then 900.
		assertPoints(shape.getEdge().getKutaiArea().getPoints(), -600, 0, 900, 0);
		assertEquals(KxExsiorEdgeCutOffType.NONE, shape.getEdge().getNext().getCutOffType());

		KxRequiredKutaiArea area = new KxRequiredKutaiArea();
		area.addPoint(1, 2);
		shape = reload(KxExsiorEdgeCutOffType.NONE, area);
		// A saved area is kept as it was.
		assertPoints(shape.getEdge().getKutaiArea().getPoints(), 1, 2);
	}

	@Test
	public void additionalOobikiSurviveWithoutPitches() {
		KxAdditionalOobiki extra = new KxAdditionalOobiki();
		extra.setPitch(new float[] {300, 450});
		KxOobiki oobiki = new KxOobiki();
		oobiki.getAdditionalOobikiList().add(extra);
		KxShape shape = new KxShape();
		shape.setOobiki(oobiki);
		ObjectFolder folder = new ObjectFolder("SHAPE");
		shape.save(folder);
		KxShape loaded = new KxShape();
		loaded.load(folder);
		List<KxAdditionalOobiki> list = loaded.getOobiki().getAdditionalOobikiList();
		assertEquals(1, list.size());
		// The pitch array survives the round trip along with the extra KxAdditionalOobiki.
		assertEquals(450f, list.get(0).getPitch()[1], 0);
	}
}

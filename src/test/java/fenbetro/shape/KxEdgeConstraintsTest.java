/*
 * Checks the edge constraints against sample edges given as start and end points, and that a
 * KxGenericEdge reloads its constraints as their own classes along with its cut-off settings.
 * Length acts as a minimum and FixLength as an exact length. Direction matches only edges running
 * the same way as its vector, and XDirection and YDirection test the sign of the edge's x or y
 * change.
 */
package fenbetro.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kt.util.tree.ObjectFolder;

import java.util.List;

import org.junit.Test;

public class KxEdgeConstraintsTest {

	@Test
	public void lengthIsAMinimumAndFixLengthAnExactLength() {
		KxEdgeConstraints.Length min = new KxEdgeConstraints.Length();
		min.setLength(900);
		// A shortfall of 0.0005 still passes, so the minimum allows a small tolerance.
		assertTrue(min.available(0, 0, 899.9995, 0));
		assertTrue(min.available(0, 0, 0, 1000));
		assertFalse(min.available(0, 0, 800, 0));

		KxEdgeConstraints.FixLength fix = new KxEdgeConstraints.FixLength();
		fix.setLength(500);
		// The 3-4-5 edge is exactly 500 long; with 401 it is about 500.8 and fails.
		assertTrue(fix.available(0, 0, 300, 400));
		assertFalse(fix.available(0, 0, 300, 401));
	}

	@Test
	public void directionsCompareTheEdgeWithTheirOwn() {
		KxEdgeConstraints.Direction dir = new KxEdgeConstraints.Direction();
		dir.setDxy(3, 4);
		// The edge change (6, 8) has the direction of (3, 4) and passes; (-6, -8) is opposite, (4,
		// -3) is at a right angle, and a zero-length edge has no direction.
		assertTrue(dir.available(1, 1, 7, 9));
		assertFalse(dir.available(1, 1, -5, -7));
		assertFalse(dir.available(0, 0, 4, -3));
		assertFalse(dir.available(1, 1, 1, 1));

		KxEdgeConstraints.XDirection x = new KxEdgeConstraints.XDirection();
		x.setDirection(KxDirectionType.PLUS);
		assertTrue(x.available(0, 5, 10, -5));
		assertFalse(x.available(10, 0, 0, 0));
		assertFalse(x.available(0, 0, 0, 10));

		KxEdgeConstraints.YDirection y = new KxEdgeConstraints.YDirection();
		y.setDirection(KxDirectionType.MINUS);
		assertTrue(y.available(5, 10, -5, 0));
		assertFalse(y.available(0, 0, 0, 10));
	}

	@Test
	public void genericEdgeReloadsItsConstraintsAsTheirOwnClasses() {
		KxGenericEdge edge = new KxGenericEdge();
		KxEdgeConstraints.Length length = new KxEdgeConstraints.Length();
		length.setLength(900);
		KxEdgeConstraints.FixLength fix = new KxEdgeConstraints.FixLength();
		fix.setLength(500);
		KxEdgeConstraints.Direction dir = new KxEdgeConstraints.Direction();
		dir.setDxy(0, 2);
		KxEdgeConstraints.XDirection x = new KxEdgeConstraints.XDirection();
		x.setDirection(KxDirectionType.MINUS);
		KxEdgeConstraints.YDirection y = new KxEdgeConstraints.YDirection();
		y.setDirection(KxDirectionType.PLUS);
		edge.getList().addAll(List.of(length, fix, dir, x, y));
		edge.setCutOffType(KxExsiorEdgeCutOffType.RIGHT);
		edge.setCutOffValue(210);
		ObjectFolder folder = new ObjectFolder("");
		edge.save(folder);

		KxGenericEdge loaded = new KxGenericEdge();
		loaded.load(folder);
		List<KxEdgeConstraints> list = loaded.getList();
		assertEquals(900, ((KxEdgeConstraints.Length) list.get(0)).getLength(), 0);
		assertEquals(500, ((KxEdgeConstraints.FixLength) list.get(1)).getLength(), 0);
		// setDxy(0, 2) comes back with dy 1, so the direction is scaled to unit length.
		assertEquals(1, ((KxEdgeConstraints.Direction) list.get(2)).getDy(), 0);
		assertEquals(KxDirectionType.MINUS, ((KxEdgeConstraints.XDirection) list.get(3)).getDirection());
		assertEquals(KxDirectionType.PLUS, ((KxEdgeConstraints.YDirection) list.get(4)).getDirection());
		assertEquals(KxExsiorEdgeCutOffType.RIGHT, loaded.getCutOffType());
		assertEquals(210, loaded.getCutOffValue(), 0);
	}
}

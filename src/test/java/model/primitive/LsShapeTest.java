/*
 * Builds an LsShape from a box through SurfaceModelTranslator, then calls to2DPrim once with a
 * matrix that moves x by 10 and once with none. With a matrix, a separate moved copy must be
 * appended and the source left as it was. With no matrix, the source itself must be appended.
 */
package model.primitive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Vector;

import org.junit.Test;

import model.shape.primitive.SMatrix4d;
import model.shape.primitive.SVector3d;
import model.util.SurfaceModelTranslator;

public class LsShapeTest {

	@Test
	public void to2DPrimAddsAMovedCopyOnlyWithAMatrix() {
		SBox box = new SBox();
		box.pts = new double[][] { { 0, 0, 0 }, { 1, 0, 0 }, { 0, 1, 0 } };
		box.d = new double[] { 0, 0, 1 };
		LsShape shape = SurfaceModelTranslator.getInstance().create(box, null);
		// Kept as text so the check after the calls shows that to2DPrim did not move the source's
		// vertices.
		String before = shape.getVertices().toString();
		SMatrix4d matrix = new SMatrix4d();
		matrix.m03 = 10;
		Vector<LsShape> shapes = new Vector<>();
		shape.to2DPrim(shapes, matrix, null);
		shape.to2DPrim(shapes, null, null);

		LsShape copy = shapes.get(0);
		assertNotSame(shape, copy);
		assertSame(shape, shapes.get(1));
		assertEquals(before, shape.getVertices().toString());
		// The three base points, extruded along d, give six vertices.
		assertEquals(6, copy.getVertices().size());
		for (int i = 0; i < 6; i++) {
			SVector3d p = shape.getVertices().get(i);
			SVector3d q = copy.getVertices().get(i);
			assertEquals(p.x + 10, q.x, 0);
			assertEquals(p.y, q.y, 0);
			assertEquals(p.z, q.z, 0);
		}
		// The copy's surfaces and edges hold the moved vertices themselves.
		assertSame(copy.getVertices().get(1), copy.getSurfaces().get(0).getVertices().get(1));
		assertSame(copy.getVertices().get(1), copy.getSurfaces().get(0).getEdges().get(0).p2);
	}
}

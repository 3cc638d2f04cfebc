package model.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.Vector;

import org.junit.Test;

import model.primitive.LsEdge;
import model.primitive.LsShape;
import model.primitive.LsSurface;
import model.primitive.Primitive3D;
import model.primitive.SBox;
import model.primitive.SCone;
import model.primitive.SCylinder;
import model.primitive.STorus;
import model.shape.primitive.SMatrix4d;
import model.shape.primitive.SVector3d;

public class SurfaceModelTranslatorTest {

	private static final double EPS = 1e-9;

	/** Turns a quarter about z, then moves by (10, 20, 30). */
	private static final SMatrix4d MATRIX = new SMatrix4d();
	static {
		MATRIX.m00 = 0;
		MATRIX.m01 = -1;
		MATRIX.m10 = 1;
		MATRIX.m11 = 0;
		MATRIX.m03 = 10;
		MATRIX.m13 = 20;
		MATRIX.m23 = 30;
	}

	@Test
	public void primitivesBecomeSurfaceModelsMovedByTheMatrix() {
		SBox box = new SBox();
		box.pts = new double[][] { { 1, 1, 0 }, { -1, 1, 0 }, { -1, -1, 0 }, { 1, -1, 0 } };
		box.d = new double[] { 0, 0, 5 };
		box.fillColor = Color.RED;
		box.drawBothSide = true;
		LsShape shape = shape(box, 8, 6, 0);
		assertSame(Color.RED, shape.fillColor);
		assertTrue(shape.drawBothSide);
		for (SVector3d p : shape.getVertices()) {
			double[] q = back(p);
			assertEquals(Math.sqrt(2), Math.hypot(q[0], q[1]), EPS);
			assertEquals(0, q[2] * (q[2] - 5), EPS);
		}

		// Along x, without its bottom: the open rim has one surface per edge.
		SCylinder cylinder = new SCylinder();
		cylinder.center = new double[] { 0, 0, 0 };
		cylinder.dir = new double[] { 3, 0, 0 };
		cylinder.radius = 2;
		cylinder.dispBot = false;
		cylinder.setDivideCount(8);
		for (SVector3d p : shape(cylinder, 16, 9, 8).getVertices()) {
			double[] q = back(p);
			assertEquals(2, Math.hypot(q[1], q[2]), EPS);
			assertEquals(0, q[0] * (q[0] - 3), EPS);
		}

		SCone cone = new SCone();
		cone.center = new double[] { 0, 0, 0 };
		cone.dir = new double[] { 0, 0, 4 };
		cone.radius = 2;
		cone.setDivideCount(6);
		checkCone(shape(cone, 7, 7, 0));
		cone.cutShape = true;
		cone.cutHeight = 0.5;
		checkCone(shape(cone, 12, 7, 6));
		cone.dispCutSurface = true;
		cone.dispBottom = false;
		checkCone(shape(cone, 12, 7, 6));

		// A quarter turn from y with only its start cap, then a full turn where caps do not apply.
		STorus torus = new STorus();
		torus.center = new double[] { 0, 0, 0 };
		torus.normal = new double[] { 0, 0, 1 };
		torus.u = new double[] { 1, 0, 0 };
		torus.v = new double[] { 0, 1, 0 };
		torus.radiusMajor = 5;
		torus.radiusMinor = 1;
		torus.radStart = Math.PI / 2;
		torus.setRadExtent(Math.PI / 2);
		torus.drawStart = true;
		torus.setDivideCount(4);
		torus.setDivideCountMinor(6);
		checkTorus(shape(torus, 30, 25, 6), true);
		torus.setRadExtent(7);
		checkTorus(shape(torus, 24, 24, 0), false);

		// The primitives' edge switch reaches every edge; the default draws them.
		assertEdges(cylinder, true);
		cylinder.dispEdge = false;
		cone.dispEdge = false;
		torus.dispEdge = false;
		assertEdges(cylinder, false);
		assertEdges(cone, false);
		assertEdges(torus, false);
	}

	private static void assertEdges(Primitive3D p, boolean drawn) {
		Vector<LsShape> shapes = new Vector<>();
		p.to2DPrim(shapes, null, null);
		for (LsSurface surface : shapes.get(0).getSurfaces()) {
			for (LsEdge edge : surface.getEdges()) {
				assertEquals(drawn, edge.drawEdge);
				assertEquals(drawn, edge.drawEdgeBoundary);
			}
		}
	}

	private static void checkCone(LsShape shape) {
		for (SVector3d p : shape.getVertices()) {
			double[] q = back(p);
			assertEquals(2 * (1 - q[2] / 4), Math.hypot(q[0], q[1]), EPS);
		}
	}

	private static void checkTorus(LsShape shape, boolean quarter) {
		for (SVector3d p : shape.getVertices()) {
			double[] q = back(p);
			assertEquals(1, Math.hypot(Math.hypot(q[0], q[1]) - 5, q[2]), EPS);
			assertTrue(!quarter || q[0] <= EPS && q[1] >= -EPS);
		}
		// Without an end cap, the open edges lie on the end ring, in the plane y = 0.
		for (LsSurface surface : shape.getSurfaces()) {
			for (LsEdge edge : surface.getEdges()) {
				assertTrue(edge.surface2 != null || Math.abs(back(edge.p1)[1]) < EPS);
			}
		}
	}

	/**
	 * Checks the counts, and that every edge links its own surface and the shape's vertices.
	 * @param open the edges with a surface on one side only
	 */
	private static LsShape shape(Primitive3D p, int vertices, int surfaces, int open) {
		Vector<LsShape> shapes = new Vector<>();
		p.to2DPrim(shapes, MATRIX, null);
		LsShape shape = shapes.get(0);
		assertEquals(vertices, shape.getVertices().size());
		assertEquals(surfaces, shape.getSurfaces().size());
		int count = 0;
		for (LsSurface surface : shape.getSurfaces()) {
			for (LsEdge edge : surface.getEdges()) {
				assertTrue(edge.surface1 == surface || edge.surface2 == surface);
				assertTrue(shape.getVertices().contains(edge.p1) && shape.getVertices().contains(edge.p2));
				count += edge.surface2 == null ? 1 : 0;
			}
		}
		assertEquals(open, count);
		return shape;
	}

	/** The point before MATRIX moved it. */
	private static double[] back(SVector3d p) {
		return new double[] { p.y - 20, 10 - p.x, p.z - 30 };
	}
}

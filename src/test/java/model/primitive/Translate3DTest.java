/*
 * A Recorder stands in as the PrimitiveGenerator and keeps the arguments of each call in order. A
 * cone, an image plane, a cylinder, a torus, a box and an LsShape each get translate3D with the
 * same matrix. The recorded arguments show which generator method each primitive reaches and which
 * field values arrive. Cone and image plane reach their own methods; the others arrive at addShape
 * as surface models.
 */
package model.primitive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import model.shape.primitive.SMatrix4d;
import model.util.PrimitiveGenerator;

public class Translate3DTest {

	/** Records each call's arguments; for a shape, what it holds during the call. */
	private static class Recorder implements PrimitiveGenerator {
		List<Object[]> calls = new ArrayList<>();

		@Override
		public void addShape(LsShape shape) {
			// Reads tempMatrix and the counts during the call, because the shape's tempMatrix is
			// null again once translate3D returns.
			calls.add(new Object[] { shape, shape.tempMatrix, shape.getSurfaces().size(), shape.getVertices().size() });
		}

		@Override
		public void addCone(double[] center, double radius, double[] dir, boolean dispBottom, boolean cutShape,
				double cutHeight, boolean dispCutSurface, boolean dispEdge, boolean drawBothSide, Color fillColor,
				Color edgeColor, int objectID, int groupIdObject, int groupIdColor, SMatrix4d matrix, int divideCount) {
			calls.add(new Object[] { center, radius, dir, dispBottom, cutShape, cutHeight, dispCutSurface, dispEdge,
					drawBothSide, fillColor, edgeColor, objectID, groupIdObject, groupIdColor, matrix, divideCount });
		}

		@Override
		public void addImagePlane(double[][] points, double[] u, double[] v, double[] o, Object image,
				Object observer, double dpu, double dpv, int alpha, boolean drawEdge, Color edgeColor,
				int groupIdObject, SMatrix4d matrix) {
			calls.add(new Object[] { points, u, v, o, image, observer, dpu, dpv, alpha, drawEdge, edgeColor,
					groupIdObject, matrix });
		}
	}

	@Test
	public void primitivesReachTheGenerator() {
		Recorder recorder = new Recorder();
		SMatrix4d matrix = new SMatrix4d();
		double[] origin = { 0, 0, 0 };
		double[] z = { 0, 0, 1 };

		SCone cone = new SCone();
		cone.center = origin;
		cone.dir = z;
		cone.radius = 2;
		cone.cutShape = true;
		cone.cutHeight = 0.5;
		cone.dispEdge = false;
		cone.fillColor = Color.RED;
		cone.objectID = 7;
		cone.group_id_object = 8;
		cone.group_id_color = 9;
		cone.setDivideCount(5);
		cone.translate3D(recorder, matrix);
		// Fields the test leaves unset arrive as dispBottom true, dispCutSurface and drawBothSide
		// false, and edgeColor null; the divide count 5 set above is passed on unchanged.
		assertArrayEquals(new Object[] { origin, 2.0, z, true, true, 0.5, false, false, false, Color.RED, null, 7, 8,
				9, matrix, 5 }, recorder.calls.get(0));

		SImagePlane plane = new SImagePlane();
		plane.points = new double[][] { origin, z };
		plane.u = z;
		plane.o = origin;
		plane.setObject(SImagePlane.IMAGE_KEY, "key");
		plane.dpu = 2;
		plane.fillColor = new Color(1, 2, 3, 100);
		plane.group_id_object = 4;
		plane.translate3D(recorder, matrix);
		// Unset fields arrive as v null, dpv 1.0, drawEdge true and edge colour black; alpha 100
		// matches the fill colour's alpha, and the image is the value stored under IMAGE_KEY.
		assertArrayEquals(new Object[] { plane.points, z, null, origin, "key", null, 2.0, 1.0, 100, true, Color.BLACK,
				4, matrix }, recorder.calls.get(1));

		SCylinder cylinder = new SCylinder();
		cylinder.center = origin;
		cylinder.dir = z;
		cylinder.translate3D(recorder, matrix);
		STorus torus = new STorus();
		torus.center = origin;
		torus.normal = z;
		torus.u = new double[] { 1, 0, 0 };
		torus.v = new double[] { 0, 1, 0 };
		torus.translate3D(recorder, matrix);
		SBox box = new SBox();
		box.pts = new double[][] { origin, { 1, 0, 0 }, { 0, 1, 0 } };
		box.d = z;
		box.translate3D(recorder, matrix);
		// Each of these three arrives at addShape without a tempMatrix; the box's 5 surfaces and 6
		// vertices fit three sides and two ends on its three base points.
		assertArrayEquals(new Object[] { null, 14, 24 }, tail(recorder.calls.get(2)));
		assertArrayEquals(new Object[] { null, 144, 156 }, tail(recorder.calls.get(3)));
		assertArrayEquals(new Object[] { null, 5, 6 }, tail(recorder.calls.get(4)));

		// An LsShape hands itself, with tempMatrix set only during the call.
		LsShape shape = new LsShape();
		shape.translate3D(recorder, matrix);
		assertArrayEquals(new Object[] { shape, matrix, 0, 0 }, recorder.calls.get(5));
		assertNull(shape.tempMatrix);
	}

	/**
	 * Picks an addShape record's tempMatrix, surface count and vertex count.
	 */
	private static Object[] tail(Object[] call) {
		return new Object[] { call[1], call[2], call[3] };
	}
}

package model.util;

import java.awt.Color;

import model.primitive.LsShape;
import model.shape.primitive.SMatrix4d;

/**
 * The renderer's receiver of 3D primitives. It is handed in by the renderer; nothing here
 * implements it.
 */
public interface PrimitiveGenerator {
	void addShape(LsShape shape);

	void addCone(double[] center, double radius, double[] dir, boolean dispBottom, boolean cutShape,
			double cutHeight, boolean dispCutSurface, boolean dispEdge, boolean drawBothSide, Color fillColor,
			Color edgeColor, int objectID, int groupIdObject, int groupIdColor, SMatrix4d matrix, int divideCount);

	void addImagePlane(double[][] points, double[] u, double[] v, double[] o, Object image, Object observer,
			double dpu, double dpv, int alpha, boolean drawEdge, Color edgeColor, int groupIdObject, SMatrix4d matrix);
}

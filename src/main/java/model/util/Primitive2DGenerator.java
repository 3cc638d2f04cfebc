/*
 * Turns primitive solids into surface shapes and appends them to a caller-owned shape list through
 * a single shared instance. Each object-taking add method hands the primitive and the current
 * transform to SurfaceModelTranslator and appends whatever it returns. The order of the calls
 * therefore sets the order of the shapes in the list.
 */
package model.util;

import java.awt.Color;
import java.util.Vector;

import model.primitive.LsShape;
import model.primitive.SBox;
import model.primitive.SCone;
import model.primitive.SCylinder;
import model.primitive.STorus;
import model.shape.primitive.SMatrix4d;

/**
 * Primitiveの作成をShape向けに変更するためのクラス。
 *
 */
public class Primitive2DGenerator {


	/**
	 * Holds the one instance, which is created on the first getInstance call and reused after
	 * that.
	 */
	private static Primitive2DGenerator instance;
	
	public static Primitive2DGenerator getInstance() {
		if (instance == null)
			instance = new Primitive2DGenerator();
		
		return instance;
	}
	
	public void addSweep(Vector<?> shapeModel, double[][] pts, double[] d, boolean cap0, boolean cap1, boolean isReverse, Color fill, Color edge, int normal, int texture, SMatrix4d currentMatrix) {
		
	}

	public void addSweep(Vector<?> shapeModel, double[][] pts, double[] d, boolean isReverse, Color fill, Color edge, int normal, int texture, SMatrix4d currentMatrix) {

	}

	public void addCylinder(Vector<?> shapeModel, double[] xyz, double r, double[] d, boolean cap0, boolean cap1, boolean isReverse, Color fill, Color edge, int normal, int texture, SMatrix4d currentMatrix) {
		
	}

	public void addSphere(Vector<?> shapeModel, double[] xyz, double r, Color edge, int normal, int texture, SMatrix4d currentMatrix) {

	}
	public void addPlane(Vector<?> shapeModel, double[][] pts, boolean cap0, boolean cap1, Color fill, Color edge, int normal, int texture, SMatrix4d currentMatrix) {
		
	}

	/**
	 * The translator builds the LsShape from s, transformed by currentMatrix. The result goes to
	 * the end of shapeModel, so earlier calls come first in the list.
	 */
	public void addNewSweep(Vector<LsShape> shapeModel, SBox s, SMatrix4d currentMatrix) {
		shapeModel.add(SurfaceModelTranslator.getInstance().create(s, currentMatrix));
	}

	/**
	 * Delegates in the same way as addNewSweep, here for a cylinder.
	 */
	public void addCylinder(Vector<LsShape> shapeModel, SCylinder s, SMatrix4d currentMatrix) {
		shapeModel.add(SurfaceModelTranslator.getInstance().create(s, currentMatrix));
	}
	
	public void addCone(Vector<LsShape> shapeModel, SCone s, SMatrix4d currentMatrix) {
		shapeModel.add(SurfaceModelTranslator.getInstance().create(s, currentMatrix));
	}
	
	public void addTorus(Vector<LsShape> shapeModel, STorus s, SMatrix4d currentMatrix) {
		shapeModel.add(SurfaceModelTranslator.getInstance().create(s, currentMatrix));
	}
}

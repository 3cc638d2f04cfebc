package model.util;

import model.primitive.LsShape;
import model.primitive.SBox;
import model.primitive.SCone;
import model.primitive.SCylinder;
import model.primitive.STorus;
import model.shape.primitive.SMatrix4d;

public class SurfaceModelTranslator {
	private static SurfaceModelTranslator instance;
	public static SurfaceModelTranslator getInstance() {
		if (instance == null) instance = new SurfaceModelTranslator();
		return instance;
	}
	public LsShape create(SBox s, SMatrix4d m) { return null; }
	public LsShape create(SCylinder s, SMatrix4d m) { return null; }
	public LsShape create(SCone s, SMatrix4d m) { return null; }
	public LsShape create(STorus s, SMatrix4d m) { return null; }
}

package model.primitive;

import java.awt.Color;

public abstract class SPlane extends Primitive3D {
	public double[][] points;
	public Color fillColor;
}

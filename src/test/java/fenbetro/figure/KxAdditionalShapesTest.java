/*
 * Checks that additional shapes, one figure of each kind plus a point and a KxSunpo, reload as the
 * same classes in the same order with the same values. Specific values are asserted first, then
 * the loaded shapes are saved again and the two trees are compared as text through dump. It also
 * checks that loading an empty folder clears the points and KxSunpo lines, and that each type enum
 * builds the class it names.
 */
package fenbetro.figure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kt.util.tree.ObjectFolder;
import com.kt.util.tree.ObjectNode;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.kitec.kwt.IRichGraphics;
import jp.kitec.kwt.KLineType;

import model2d.Figure2DType;
import model2d.Primitive2DType;

import org.junit.Test;

public class KxAdditionalShapesTest {

	@Test
	public void shapesComeBackAsTheSameClassesWithTheSameValues() {
		KxLine2D line = new KxLine2D();
		line.u1 = 1;
		line.v1 = 2;
		line.u2 = 30.5;
		line.v2 = -4;
		line.add(KxFigureType.DEFAULT);
		line.edgeColor = Color.RED;
		line.setLineType(IRichGraphics.LINE_1);
		KxPolygon2D polygon = new KxPolygon2D();
		polygon.points.addAll(Arrays.asList(new double[] {0, 0}, new double[] {100, 0}, new double[] {50, 80}));
		// The alpha channel of this fill is part of what the resave comparison covers.
		polygon.fillColor = new Color(0x8000ff00, true);
		KxRect2D rect = new KxRect2D();
		rect.u2 = 200;
		rect.v2 = 150;
		KLineType dashed = new KLineType(2, new float[] {10, 5});
		rect.setLineType(dashed);
		rect.add(KxFigureType.DEFAULT);
		KxCircle2D circle = new KxCircle2D();
		circle.u = 10;
		circle.radius = 25;
		circle.fillColor = Color.BLUE;
		KxSunpoPoint point = new KxSunpoPoint();
		point.setXY(5, 6);
		KxSunpo sunpo = new KxSunpo();
		sunpo.setPoint(0, 0, 800, 0);
		sunpo.setLabel("800");
		sunpo.setOffset(150);

		KxAdditionalShapes shapes = new KxAdditionalShapes();
		shapes.getFigureCollection().addAll(Arrays.asList(line, polygon, rect, circle));
		shapes.getPoints().add(point);
		shapes.getSunpoLines().add(sunpo);
		ObjectFolder folder = new ObjectFolder("ADDITIONALSHAPES");
		shapes.save(folder);
		KxAdditionalShapes loaded = new KxAdditionalShapes();
		loaded.load(folder);

		List<Class<?>> classes = new ArrayList<Class<?>>();
		for (KxFigure2D figure : loaded.getFigureCollection()) {
			classes.add(figure.getClass());
		}
		assertEquals(Arrays.asList(KxLine2D.class, KxPolygon2D.class, KxRect2D.class, KxCircle2D.class), classes);
		assertEquals(KxSunpoPoint.class, loaded.getPoints().get(0).getClass());
		assertEquals(KxSunpo.class, loaded.getSunpoLines().get(0).getClass());
		KxLine2D loadedLine = (KxLine2D) loaded.getFigureCollection().get(0);
		assertEquals(30.5, loadedLine.u2, 0);
		// The standard solid line type comes back as the same shared instance.
		assertSame(IRichGraphics.LINE_1, loadedLine.getLineType());
		assertTrue(loadedLine.hasType(KxFigureType.DEFAULT));
		// The polygon was never given DEFAULT, so type flags stay per figure.
		assertFalse(loaded.getFigureCollection().get(1).hasType(KxFigureType.DEFAULT));
		// A custom dashed type comes back equal but need not be the same object.
		assertEquals(dashed, loaded.getFigureCollection().get(2).getGeom().getLineType());
		// everything else: the loaded shapes save to the same tree
		ObjectFolder again = new ObjectFolder("ADDITIONALSHAPES");
		loaded.save(again);
		// dump keeps child order, so the load must keep the order the shapes were saved in.
		assertEquals(dump(folder), dump(again));
		// a drawing saved with no points or dimension lines replaces the ones in memory
		loaded.load(new ObjectFolder("ADDITIONALSHAPES"));
		assertTrue(loaded.getPoints().isEmpty());
		assertTrue(loaded.getSunpoLines().isEmpty());

		for (Primitive2DType type : Primitive2DType.values()) {
			assertSame(type.getC(), type.createInstance().getClass());
		}
		for (Figure2DType type : Figure2DType.values()) {
			assertSame(type.getC(), type.createInstance().getClass());
		}
	}

	/**
	 * Writes a leaf as name=value and a folder as name{child;child;}, recursing in child order, so
	 * two trees compare as strings.
	 */
	private static String dump(ObjectNode node) {
		if (!(node instanceof ObjectFolder)) return node.getName() + "=" + ObjectFolder.getNodeString(node);
		StringBuilder b = new StringBuilder(node.getName()).append('{');
		for (Object child : ((ObjectFolder) node).getChildlen()) {
			b.append(dump((ObjectNode) child)).append(';');
		}
		return b.append('}').toString();
	}
}

/*
 * Checks how GPolygon and GSunpo draw onto a RecordingGraphics, which records each call as a
 * string and keeps the drawn lines. It covers a polygon's path, its fill colour choice, outline
 * and hatch, and GSunpo's extension lines, arrows and label placed through a rotated local axis.
 * It also checks that both draw the same calls after save and load.
 */
package geom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.kt.util.tree.ObjectFolder;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;

import jp.kitec.kwt.IRichGraphics;
import jp.kitec.kwt.KFont;
import jp.kitec.kwt.KLineType;

import nethome.NethomeResource;
import nethome.geom.LocalAxis2Df;
import nethome.geom.primitive.GPoint2Df;

import org.junit.Test;

public class GeomDrawingTest {

	private static GPolygon square() {
		GPolygon p = new GPolygon();
		p.getPoints().addAll(Arrays.asList(new GPoint2Df(0, 0), new GPoint2Df(100, 0), new GPoint2Df(100, 100), new GPoint2Df(0, 100)));
		return p;
	}

	private static List<String> draw(AbstractTerraceGeometory geom, Color fill) {
		RecordingGraphics g = new RecordingGraphics();
		geom.drawAbstDevice(g, null, fill, null);
		return g.calls;
	}

	@Test
	public void polygonDrawsItsFilledOutlinedPathAndItsHatch() {
		GPolygon p = square();
		p.setGeomColor(Color.RED);
		p.hatchmode = 1;
		RecordingGraphics g = new RecordingGraphics();
		p.drawAbstDevice(g, null, Color.BLUE, null);
		// With a closed path the fill uses the geometry colour red, then the outline is drawn in
		// black with LINE_1.
		assertEquals(Arrays.asList("init", "move 0,0", "line 100,0", "line 100,100", "line 0,100", "close", "color ffff0000", "fill",
				"color ff000000", "draw " + IRichGraphics.LINE_1.hashCode(), "clear"), g.calls.subList(0, 11));
		assertFalse(g.lines.isEmpty());
		for (float[] l : g.lines) {
			// Equal x and y extent means hatch mode 1 draws 45-degree lines.
			assertEquals(l[2] - l[0], l[3] - l[1], 1e-3);
		}

		// open path; the fill falls back to the fill argument, then to white
		p.setGeomColor(null);
		p.closePath = false;
		p.hatchmode = 0;
		// An open path has no close call, so the colour and fill sit at positions 5 and 6.
		assertEquals(Arrays.asList("color ff0000ff", "fill"), draw(p, Color.BLUE).subList(5, 7));
		assertEquals(Arrays.asList("color ffffffff", "fill"), draw(p, null).subList(5, 7));
	}

	@Test
	public void sunpoDrawsExtensionLinesArrowsAndLabelThroughTheAxis() {
		GSunpo s = new GSunpo();
		s.setPoint(0, 0, 1000, 0);
		s.set(true, true, 300);
		s.setLabel("1000");
		RecordingGraphics g = new RecordingGraphics();
		// local (x, y) is global (100 - y, 50 + x)
		s.drawAbstDevice(g, null, null, new LocalAxis2Df(100, 50, Math.PI / 2));

		KFont f = NethomeResource.getScaleFont("ＭＳ ゴシック");
		float scale = 200 / f.getSize();
		// The label is centred on x -200 using the font width scaled to text height 200.
		long textX = Math.round(-200 - f.stringWidth("1000") * scale / 2);
		long textY = Math.round(50 + 100 - (f.getAscentf() + f.getDescentf()) * scale / 2 + f.getDescentf() * scale);
		// Points (0, 0) and (1000, 0) map to global (100, 50) and (100, 1050); offset 300 puts the
		// dimension line at x = 100 - 300 = -200, and the extension lines run from 80 to -220 at
		// each end's y.
		assertEquals(Arrays.asList("color ff000000", "segment 80,50 -220,50", "segment 80,1050 -220,1050", "segment -200,90 -200,1010",
				"init", "move -200,50", "line -180,130", "line -220,130", "close", "fill", "clear",
				"init", "move -200,1050", "line -220,970", "line -180,970", "close", "fill", "clear",
				"text 1000 " + textX + "," + textY + " 200.0 0"), g.calls);
	}

	@Test
	public void polygonAndSunpoDrawTheSameAfterSaveAndLoad() {
		GPolygon p = square();
		p.closePath = false;
		p.hatchmode = 2;
		p.hatchPitch = 30;
		p.setGeomColor(new Color(0x80112233, true));
		p.setLineColor(Color.GREEN);
		p.lineType = new KLineType(2, new float[] {10, 5});
		GSunpo s = new GSunpo();
		s.setPoint(0, 0, 0, 500);
		s.set(false, true, -200);
		s.setLabel("500");
		s.setOfsXY(30, 40);
		s.setArrowSize(60);

		for (AbstractTerraceGeometory geom : new AbstractTerraceGeometory[] {p, s}) {
			ObjectFolder folder = new ObjectFolder("geom");
			geom.save(folder);
			AbstractTerraceGeometory loaded = geom instanceof GPolygon ? new GPolygon() : new GSunpo();
			loaded.load(folder);
			// Equal call lists show that save and load kept the colours, hatch, line type, offsets
			// and arrow size set above.
			assertEquals(draw(geom, null), draw(loaded, null));
		}
	}
}

/*
 * Runs the same three tests on three panels through Parameterized. Each row supplies a constructor
 * plus add and remove actions, since the panels share no type for add3DUI. A Screen keeps the
 * pixel array it is handed and records each input call as text. Together the tests check that the
 * array tracks the panel's size and what paint shows, that mouse, wheel and key input is
 * translated and forwarded only while the screen is added, and that a screen added before the
 * panel has a size gets its array on the first paint.
 */
package option.threed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * The three panels, each driven as a window would drive it, with a screen that records what it
 * gets.
 */
@RunWith(Parameterized.class)
public class Panel3DTest {

	private static class Screen implements IScreen3D {
		/**
		 * This is the array the panel last handed over; writing into it changes what the panel
		 * paints.
		 */
		int[] pixels;
		int width, height;
		final List<String> calls = new ArrayList<String>();

		public void updateBuffer(int[] pixels, int width, int height) {
			this.pixels = pixels;
			this.width = width;
			this.height = height;
		}
		public void mouseDragged(int x, int y, int m) { calls.add("dragged " + x + " " + y + " " + m); }
		public void mouseMoved(int x, int y, int m) { calls.add("moved " + x + " " + y + " " + m); }
		public void mouseReleased(int x, int y, int m) { calls.add("released " + x + " " + y + " " + m); }
		public void mouseEntered(int x, int y) { calls.add("entered " + x + " " + y); }
		public void mouseExited(int x, int y) { calls.add("exited " + x + " " + y); }
		public void keyPressed(int code, int m) { calls.add("pressed " + code + " " + m); }
		public void keyReleased(int code) { calls.add("keyReleased " + code); }
		public void mouseWheelMoved(int rotation) { calls.add("wheel " + rotation); }
	}

	@Parameters
	public static List<Object[]> panels() {
		return Arrays.asList(new Object[][] {
			{ (Supplier<Component>) ProtoPanel3D::new,
				(BiConsumer<Component, IScreen3D>) (p, s) -> ((ProtoPanel3D) p).add3DUI(s),
				(BiConsumer<Component, IScreen3D>) (p, s) -> ((ProtoPanel3D) p).remove3DUI(s) },
			{ (Supplier<Component>) option.threed.ui.awt.Panel3D::new,
				(BiConsumer<Component, IScreen3D>) (p, s) -> ((option.threed.ui.IPanel3D) p).add3DUI(s),
				(BiConsumer<Component, IScreen3D>) (p, s) -> ((option.threed.ui.IPanel3D) p).remove3DUI(s) },
			{ (Supplier<Component>) option.threed.ui.swing.Panel3D::new,
				(BiConsumer<Component, IScreen3D>) (p, s) -> ((option.threed.ui.IPanel3D) p).add3DUI(s),
				(BiConsumer<Component, IScreen3D>) (p, s) -> ((option.threed.ui.IPanel3D) p).remove3DUI(s) },
		});
	}

	private final Supplier<Component> create;
	private final BiConsumer<Component, IScreen3D> add;
	private final BiConsumer<Component, IScreen3D> remove;

	public Panel3DTest(Supplier<Component> create, BiConsumer<Component, IScreen3D> add,
			BiConsumer<Component, IScreen3D> remove) {
		this.create = create;
		this.add = add;
		this.remove = remove;
	}

	/**
	 * Paints into an offscreen RGB image and masks off the alpha byte, so the result compares as a
	 * plain 0xRRGGBB value.
	 */
	private static int paintedAt(Component panel, int w, int h, int x, int y) {
		BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics g = out.getGraphics();
		panel.paint(g);
		g.dispose();
		return out.getRGB(x, y) & 0xFFFFFF;
	}

	@Test
	public void screenDrawsIntoThePanelsImage() {
		Component panel = create.get();
		panel.setSize(40, 30);
		Screen screen = new Screen();
		// The panel already has a size here, so adding hands over a 40 by 30 array at once.
		add.accept(panel, screen);
		assertEquals(40, screen.width);
		assertEquals(30, screen.height);
		assertEquals(40 * 30, screen.pixels.length);

		// The index is row times width plus column: pixel (7, 5) is 5 * 40 + 7 = 207.
		screen.pixels[5 * 40 + 7] = 0x123456;
		assertEquals(0x123456, paintedAt(panel, 40, 30, 7, 5));

		int[] before = screen.pixels;
		// After a resize, the next paint hands over a new array, here 50 * 20 = 1000 long.
		panel.setSize(50, 20);
		paintedAt(panel, 50, 20, 0, 0);
		assertNotSame(before, screen.pixels);
		assertEquals(50, screen.width);
		assertEquals(20, screen.height);
		assertEquals(50 * 20, screen.pixels.length);
	}

	@Test
	public void inputReachesTheScreenUntilItIsRemoved() {
		Component panel = create.get();
		panel.setSize(40, 30);
		Screen screen = new Screen();
		add.accept(panel, screen);
		// The expected text shows shift arriving as modifier 1 and no modifier as 0; entered and
		// exited carry only the position.
		int shift = InputEvent.SHIFT_MASK;
		Runnable events = () -> {
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, shift, 3, 4, 0, false));
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, 5, 6, 0, false));
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, shift, 7, 8, 1, false));
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 2, 0, false));
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_EXITED, 0, 0, 9, 10, 0, false));
			// The expected "wheel -2" shows that the wheel rotation, the last argument, is
			// forwarded, not the scroll amount 3.
			panel.dispatchEvent(new MouseWheelEvent(panel, MouseEvent.MOUSE_WHEEL, 0, 0, 1, 1, 0, false,
					MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, -2));
			// Without a focused window AWT routes no key event, so the panel's key listeners get them.
			for (java.awt.event.KeyListener l : panel.getKeyListeners()) {
				l.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, shift, KeyEvent.VK_A, 'A'));
				l.keyReleased(new KeyEvent(panel, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED));
			}
		};
		events.run();
		// 65 and 37 are KeyEvent.VK_A and VK_LEFT; keyReleased forwards the key code alone.
		assertEquals(Arrays.asList("dragged 3 4 1", "moved 5 6 0", "released 7 8 1", "entered 1 2", "exited 9 10",
				"wheel -2", "pressed 65 1", "keyReleased 37"), screen.calls);

		// Once removed, the same events must reach the screen no more, so the record stays at
		// eight calls.
		remove.accept(panel, screen);
		events.run();
		assertEquals(8, screen.calls.size());
	}

	@Test
	public void screenAddedBeforeLayoutGetsTheArrayOnTheFirstPaint() {
		Component panel = create.get();
		Screen screen = new Screen();
		// The panel has no size yet, so the array can only come on the first paint after setSize.
		add.accept(panel, screen);
		panel.setSize(40, 30);
		paintedAt(panel, 40, 30, 0, 0);
		assertEquals(40, screen.width);
		assertEquals(40 * 30, screen.pixels.length);
	}
}

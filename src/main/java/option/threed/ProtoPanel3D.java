/*
 * A Swing panel that owns an offscreen integer-RGB image and lends its pixel array to an attached
 * IScreen3D to draw into. The panel paints that image, and it forwards mouse, wheel and key input
 * to the screen with coordinates and modifiers. When the component's size changes, ensureBuffer
 * makes a new image and passes the new array and size to the screen through updateBuffer. A screen
 * should therefore draw into the latest array it was given.
 */
package option.threed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

import javax.swing.JPanel;

/**
 *  
 *  Screenインターフェースを使用してシーンの構築を行うクラス
 */
public class ProtoPanel3D extends JPanel implements KeyListener, MouseListener, MouseMotionListener, MouseWheelListener {

	// キャッシュ
	private int width;
	/**
	 * Starts from the constructor arguments (280×210 by default) and is replaced by the real
	 * component size in ensureBuffer. getWidth and getHeight return these fields, not Swing's own
	 * size.
	 */
	private int height;
	private BufferedImage buffer;
	/**
	 * This is the live backing array of buffer, so writes to it show in the image without copying.
	 */
	private int[] pixels;
	private IScreen3D screen = null;

	public ProtoPanel3D() {
		this(280, 210);
	}

	/**
	 * コンストラクタ
	 * 
	 * @param width
	 * @param height
	 */
	public ProtoPanel3D(int width, int height) {

		setBackground(Color.WHITE);

		this.width = width;
		this.height = height;

		addMouseListener(this);
		addMouseMotionListener(this);
		addMouseWheelListener(this);
		addKeyListener(this);
		setFocusable(true);
		
		addComponentListener(new ComponentListener() {
			public void componentShown(ComponentEvent e) {
			}
			public void componentResized(ComponentEvent e) {
				refreshIfShowing();
			}
			public void componentMoved(ComponentEvent e) {
			}
			public void componentHidden(ComponentEvent e) {
			}
		});
	}	
	
	/**
	 * 3Dユーザーインターフェースを登録
	 * @param screen
	 */
	public void add3DUI(IScreen3D screen) {
		this.screen = screen;
		if (this.screen != null) {
			// Creates the buffer if none exists yet. When the panel has no positive size, pixels
			// stays null and the screen receives null.
			getRGB();
			this.screen.updateBuffer(pixels, width, height);
		}
	}
	
	/**
	 * 3Dユーザーインターフェースを解除
	 * @param screen
	 */
	public void remove3DUI(IScreen3D screen) {
		this.screen = null;
	}


	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(width, height);
	}
	
	/**
	 * Reallocation on resize happens only while the panel is on screen. A resize while hidden is
	 * picked up at the next paint.
	 */
	private void refreshIfShowing() {
		if (!isShowing()) return;
		ensureBuffer();
	}
	
	@Override
	public void paint(Graphics g) {
		// A buffer that was just created is skipped when no screen is attached. In every other
		// case the current buffer is drawn.
		if (ensureBuffer() && screen == null) return;
		g.drawImage(buffer, 0, 0, null);
	}

	private boolean ensureBuffer() {
		// getSize gives Swing's real size, not the overridden getters. A zero size, for example
		// before layout, returns false and changes nothing.
		Dimension size = getSize();
		if (size.width <= 0 || size.height <= 0) return false;		
		width = size.width;
		height = size.height;
		boolean createBuffer = false;
		if (buffer == null)
			createBuffer = true;
		else if (buffer.getWidth() != width || buffer.getHeight()!=height)
			createBuffer = true;
		
		if (createBuffer) {
			buffer = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
			pixels = ((DataBufferInt) buffer.getRaster().getDataBuffer()).getData();
			// Without a screen, the new image is filled white. With a screen, the screen gets the
			// new array and size, because the array it held before is no longer displayed.
			if (pixels != null && screen == null)
				for (int i = 0; i < pixels.length; i++) 
					pixels[i] = 0xFFFFFFFF;
			if (screen != null)
				screen.updateBuffer(pixels, width, height);
		}
		return createBuffer;
	}
	
	public int[] getRGB() {
		if (pixels == null)
			ensureBuffer();
		return pixels;
	}
	
	@Override
	public void update(Graphics g) {
		super.update(g);
	}
	
	@Override
	public void repaint() {
		// Draws synchronously through getGraphics instead of queueing a repaint. It does nothing
		// while the panel is not displayable and getGraphics returns null.
		Graphics g = getGraphics();
		if (g == null) return;
		update(g);
		g.dispose();
	}

	
	/**
	 * Draws the existing buffer as it is, without checking its size or asking the screen to
	 * redraw.
	 */
	public void repaintTemporary() {
		Graphics g = getGraphics();
		if (g == null) return;
		if (buffer != null)
			g.drawImage(buffer, 0, 0, null);
		g.dispose();
	}

	public void mouseDragged(MouseEvent e) {
		if (screen != null)
			screen.mouseDragged(e.getX(), e.getY(), e.getModifiers());			
	}

	public void mouseMoved(MouseEvent e) {
		if (screen != null)
			screen.mouseMoved(e.getX(), e.getY(), e.getModifiers());			
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
		if (screen != null)
			screen.mouseReleased(e.getX(), e.getY(), e.getModifiers());			
		
	}

	/**
	 * Taking focus on mouse entry lets key events reach the screen without a click. Leaving passes
	 * focus on.
	 */
	public void mouseEntered(MouseEvent e) {
		if (screen != null)
			screen.mouseEntered(e.getX(), e.getY());			
		
		requestFocus();		
	}

	public void mouseExited(MouseEvent e) {
		if (screen != null)
			screen.mouseExited(e.getX(), e.getY());			
		
		transferFocus();
	}

	public void keyPressed(KeyEvent e) {
		if (screen != null)
			screen.keyPressed(e.getKeyCode(), e.getModifiers());			
	}

	public void keyReleased(KeyEvent e) {
		if (screen != null)
			screen.keyReleased(e.getKeyCode());			
	}

	public void keyTyped(KeyEvent e) {
		
	}

	public void mouseWheelMoved(MouseWheelEvent e) {
		if (screen != null) {
			screen.mouseWheelMoved(e.getWheelRotation());
		}
	}

	/**
	 * Showing the panel takes keyboard focus and hiding it passes focus on, matching the mouse
	 * enter and exit behaviour.
	 */
	@Override
	public void setVisible(boolean v) {
		super.setVisible(v);
		
		if (v) 
			requestFocus();
		else 
			transferFocus();
	}

}

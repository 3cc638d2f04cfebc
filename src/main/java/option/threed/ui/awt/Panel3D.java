/*
 * Heavyweight AWT panel that shows an attached 3D screen through an RGB BufferedImage whose
 * backing int array is handed to the screen. Each full paint compares the panel size with the
 * image, recreates the image on any change and passes the new array and size to the screen before
 * drawing. Resizes between full paints only redraw the old image. While a screen is attached,
 * mouse, wheel and key events go straight to it, and keyboard focus follows the pointer in and out
 * of the panel.
 */
package option.threed.ui.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

import option.threed.IScreen3D;
import option.threed.ui.IPanel3D;

public class Panel3D extends java.awt.Panel implements IPanel3D {
	/**
	 * Image sized to the panel; null until the panel first has a positive width and height.
	 */
	private BufferedImage image;
	/**
	 * Backing array of image, one packed int per pixel, width*height long; always replaced
	 * together with image.
	 */
	private int[] pixels;
	private IScreen3D screen = null;
	/**
	 * Fixed size from the two-argument constructor, reported as the preferred size; null leaves
	 * the choice to the superclass.
	 */
	private Dimension minimumSize = null;
	
	public Panel3D() {
		setBackground( java.awt.Color.WHITE );
		addMouseListener( this );
		addMouseMotionListener( this );
		addMouseWheelListener( this );
		addKeyListener( this );
		setFocusable( true );
		// A resize only blits the current image; the buffer itself is rebuilt on the next full
		// paint.
		addComponentListener( new ComponentListener() {
			@Override
			public void componentShown(ComponentEvent arg0) {
			}
			
			@Override
			public void componentResized(ComponentEvent arg0) {
				repaintOnResize();
			}
			
			@Override
			public void componentMoved(ComponentEvent arg0) {
			}
			
			@Override
			public void componentHidden(ComponentEvent arg0) {
			}
		} );
	}
	
	public Panel3D( int w,int h ) {
		this();
		minimumSize = new Dimension( w,h );
	}
	
	@Override
	public Dimension getPreferredSize() {
		if( minimumSize != null )
			return minimumSize;
		return super.getPreferredSize();
	}
	
	@Override
	public Component getComponent() {
		return this;
	}
	
	@Override
	public void add3DUI( IScreen3D screen ) {
		this.screen = screen;
		if( this.screen != null ) {
			// The screen receives the image's own pixel array. Its writes show up on the next
			// drawImage with no copy step.
			// A panel with no size yet has no image; its first paint hands the screen the array.
			initImage();
			if( image != null )
				this.screen.updateBuffer( pixels,image.getWidth(),image.getHeight() );
		}
	}
	
	/**
	 * Before any image exists both size getters fall back to 100, so a 100x100 answer can come
	 * from a panel that has never been sized.
	 */
	@Override
	public int getScreenHeight() {
		if( image != null )
			return image.getHeight();
		return 100;
	}
	
	@Override
	public int getScreenWidth() {
		if( image != null )
			return image.getWidth();
		return 100;
	}
	
	@Override
	public void remove3DUI( IScreen3D screen ) {
		// Detaches whatever screen is set, whatever the argument; later events and paints then do
		// nothing.
		this.screen = null;
	}
	
	private void repaintOnResize() {
		// A panel that is hidden or not yet on screen skips the redraw.
		if( !isShowing() ) return;
		repaintTemporary();
	}
	
	public void paint(Graphics g) {
		// With no screen attached nothing is drawn, not even the background.
		if( screen == null )
			return;
		// Only a new image triggers updateBuffer. For example, growing from 640x480 to 800x600
		// builds an 800x600 image and a 480000-int array, and hands both to the screen; an
		// unchanged size reuses the array with no call.
		if( updateImage() )
			screen.updateBuffer( pixels,image.getWidth(),image.getHeight() );
		g.drawImage( image,0,0,null );
		// A disabled panel still shows the image, under a light gray fill with alpha 220 of 255,
		// so it looks faded.
		if( !isEnabled() ) {
			final Dimension size = getSize();
			g.setColor( new Color( 240, 240, 240, 220 ) );
			g.fillRect( 0,0,size.width,size.height );
		}
	}
	
	/**
	 * Calls paint directly instead of the default update, which first clears the area to the
	 * background color.
	 */
	public void update( Graphics g ) {
		paint( g );
	}
	
	/**
	 * Returns true only when it has just replaced image and pixels, so the caller must then give
	 * the new array to the screen. A zero or negative size returns false and keeps the old image.
	 */
	public boolean updateImage() {
		final Dimension size = getSize();
		if( size.width <= 0 || size.height <= 0 ) return false;
		
		boolean renew = false;
		if( image == null )
			renew = true;
		else {
			int width = image.getWidth();
			int height = image.getHeight();
			if( width != size.width || height != size.height ) {
				renew = true;
			}
		}
		
		if( renew ) {
			// TYPE_INT_RGB is backed by a DataBufferInt, which makes the cast below valid.
			image = new BufferedImage( size.width,size.height,BufferedImage.TYPE_INT_RGB );
			pixels = ((DataBufferInt)image.getRaster().getDataBuffer()).getData();
		}
		
		return renew;
	}
	
	/**
	 * Redraws the last image straight through getGraphics, without a repaint request, without
	 * asking the screen to render and without resizing the buffer. After a resize the old image
	 * may cover only part of the panel.
	 */
	public void repaintTemporary() {
		Graphics g = getGraphics();
		// Null graphics means the panel is not displayable yet.
		if( g == null ) return;
		if( image != null )
			g.drawImage( image,0,0,null );	
		g.dispose();
	}
	
	@Override
	public void mouseDragged(MouseEvent e) {
		if( screen != null )
			screen.mouseDragged( e.getX(),e.getY(),e.getModifiers() );
	}
	
	@Override
	public void mouseMoved(MouseEvent e) {
		if( screen != null )
			screen.mouseMoved( e.getX(),e.getY(),e.getModifiers() );
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
	}
	
	@Override
	public void mouseEntered(MouseEvent e) {
		if( screen != null )
			screen.mouseEntered( e.getX(),e.getY() );
		// Focus follows the pointer, so key events reach the screen only while the mouse is over
		// the panel.
		requestFocus();
	}
	
	@Override
	public void mouseExited(MouseEvent e) {
		if( screen != null )
			screen.mouseExited( e.getX(),e.getY() );
		transferFocus();
	}
	
	@Override
	public void mousePressed(MouseEvent e) {
	}
	
	@Override
	public void mouseReleased(MouseEvent e) {
		if( screen != null )
			screen.mouseReleased( e.getX(),e.getY(),e.getModifiers() );
	}
	
	@Override
	public void keyPressed(KeyEvent e) {
		if( screen != null )
			screen.keyPressed( e.getKeyCode(),e.getModifiers() );
	}
	
	@Override
	public void keyReleased(KeyEvent e) {
		if( screen != null )
			screen.keyReleased( e.getKeyCode() );
	}
	
	@Override
	public void keyTyped(KeyEvent e) {
	}
	
	@Override
	public void mouseWheelMoved(MouseWheelEvent e) {
		if( screen != null ) {
			screen.mouseWheelMoved( e.getWheelRotation() );
		}
	}
	
	@Override
	public void setVisible(boolean b) {
		super.setVisible( b );
		// Showing takes focus so keys go to the screen at once; hiding passes focus on.
		if( b ) 
			requestFocus();
		else
			transferFocus();
	}
	
	/**
	 * Creates the image only the first time; later size changes are handled in paint through
	 * updateImage.
	 */
	public void initImage() {
		if( pixels == null )
			updateImage();
	}
}

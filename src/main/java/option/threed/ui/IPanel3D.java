/*
 * Contract for a panel that shows a 3D screen's rendered image, takes keyboard, mouse and wheel
 * input through the listener interfaces it extends, reports its pixel size and exposes its toolkit
 * component.
 */
package option.threed.ui;

import java.awt.Component;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

import option.threed.IScreen3D;

public interface IPanel3D extends KeyListener, MouseListener, MouseMotionListener, MouseWheelListener {
	void add3DUI( IScreen3D screen );
	void remove3DUI( IScreen3D screen );
	void repaintTemporary();
	
	int getScreenWidth();
	int getScreenHeight();
	
	java.awt.Component getComponent();
	
	void initImage();
}

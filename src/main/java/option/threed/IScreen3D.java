package option.threed;

/**
 * The renderer's 3D screen that a panel shows. It is handed in by the renderer; nothing here
 * implements it.
 */
public interface IScreen3D {
	void updateBuffer(int[] pixels, int width, int height);

	void mouseDragged(int x, int y, int modifiers);

	void mouseMoved(int x, int y, int modifiers);

	void mouseReleased(int x, int y, int modifiers);

	void mouseEntered(int x, int y);

	void mouseExited(int x, int y);

	void keyPressed(int keyCode, int modifiers);

	void keyReleased(int keyCode);

	void mouseWheelMoved(int rotation);
}

package swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

/**
 * Window that can switch to full screen and back, and that ends the program when it is closed.
 * Subclasses swap their panels in con.
 */
public class FullScreenFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	
	protected Container con;
	
	public FullScreenFrame(String title) {
		super(title);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		con = getContentPane();
		setVisible(true);
	}
	
	/**
	 * Makes the image the mouse cursor, with its hot spot at the top left.
	 */
	public void setCursor(BufferedImage bimg) {
		setCursor(Toolkit.getDefaultToolkit().createCustomCursor(bimg, new Point(0, 0), "cursor"));
	}
	
	public void setBlankCursor() {
		// A new TYPE_INT_ARGB image starts with every pixel at alpha zero, so this cursor shows
		// nothing.
		setCursor(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
	}
	
	/**
	 * Switches between full screen and the window on the screen that shows this frame.
	 */
	public void change() {
		GraphicsDevice device = getGraphicsConfiguration().getDevice();
		// Passing null to setFullScreenWindow puts the device back into windowed mode.
		device.setFullScreenWindow(device.getFullScreenWindow() == this ? null : this);
	}
}

package swing;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * Panel that paints bimg as large as fits, keeping its proportions, in the centre.
 */
class PanelImage extends JPanel {
	private static final long serialVersionUID = 1L;
	
	protected BufferedImage bimg;
	
	public PanelImage() {
	}
	
	public PanelImage(BufferedImage bimg) {
		this.bimg = bimg;
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// The field may be replaced by another thread, so it is read once.
		BufferedImage img = bimg;
		if(img == null) return;
		// The smaller factor makes the whole image fit. Example: a 400x300 panel and a 200x200
		// image give rate 1.5, drawn 300x300 at (50, 0).
		double rate = Math.min((double)getWidth() / img.getWidth(), (double)getHeight() / img.getHeight());
		int width = (int)(img.getWidth() * rate);
		int height = (int)(img.getHeight() * rate);
		g.drawImage(img, (getWidth() - width) / 2, (getHeight() - height) / 2, width, height, null);
	}
}

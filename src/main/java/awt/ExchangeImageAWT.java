package awt;

import java.awt.image.BufferedImage;

/**
 * IxviRio's pixel buffer to an AWT image.
 */
public class ExchangeImageAWT
{
	/**
	 * A TYPE_INT_ARGB image of buffer.length / width rows holding a copy of the pixels.
	 */
	public static BufferedImage getImage( int[] buffer, int width )
	{
		// Pixels past the last whole row are dropped, and a zero width throws ArithmeticException.
		int height = buffer.length / width;
		BufferedImage bimg = new BufferedImage( width, height, BufferedImage.TYPE_INT_ARGB );
		bimg.setRGB( 0, 0, width, height, buffer, 0, width );
		return bimg;
	}
}

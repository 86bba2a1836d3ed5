package awt;

import file.PathString;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import ixvirio.IxviRio;

/**
 * Reads an image file into an IxviRio through ImageIO.
 */
public class PixImageLoaderAWT
{
	/**
	 * The image's ARGB pixels, named after the file without its extension; null when the URL is no
	 * readable image.
	 */
	public static IxviRio read( URL url )
	{
		BufferedImage bimg;
		try {
			bimg = ImageIO.read( url );
		} catch( IOException e ) {
			return null;
		}
		// ImageIO.read returns null rather than throwing when no installed reader knows the
		// format.
		if( bimg == null ) return null;
		
		int width = bimg.getWidth();
		// With null as the array, getRGB allocates it, converting any image type to ARGB.
		int[] buffer = bimg.getRGB( 0, 0, width, bimg.getHeight(), null, 0, width );
		IxviRio pimg = new IxviRio( buffer, width );
		pimg.setName( PathString.getNameandExtension( url.getPath() )[PathString.NAME] );
		return pimg;
	}
}

/*
 * Caches the images under the class-path folder "img/" in one static map keyed by getName().
 * load() must run before get() finds anything. Null reads are skipped, and a repeated name keeps
 * the later image.
 */
package file;

import awt.PixImageLoaderAWT;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import ixvirio.IxviRio;

public class ImgHashMap
{
	private static HashMap<String, IxviRio> images = new HashMap<>();

	public static void load() {
		ArrayList<URL> URLs = JarRsrc.getUrls ( ImgHashMap.class, "img/" );
		for( URL url :URLs ) {
			IxviRio pimg = PixImageLoaderAWT.read( url );
			if( pimg != null )  images.put( pimg.getName(), pimg );
		}
	}
	
	public static IxviRio get(String name) {
		return images.get(name);
	}

	public static int size() {
		return images.size();
	}
}

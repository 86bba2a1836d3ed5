/*
 * Finds resources through a class's class loader, both when classes run from a plain folder
 * ("file" URLs) and from a jar ("jar" URLs). An "rsrc" URL makes either lookup throw a
 * RuntimeException. URL paths are decoded as UTF-8 before use. getUrls lists a folder of
 * resources, getParent gives a base directory and getUrl a single resource.
 */
package file;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class JarRsrc
{
	/**! Absolute Path ! 返回Jar内的资源&Eclipse工作目录下的资源绝对路径.
	 *	返回: 类所在的目录/Jar所在的目录
	 */
	public static String getParent( Class<?> cls )
	{
		ClassLoader classLoader = cls.getClassLoader();
		URL url = classLoader.getResource(".");
		
		String parentDir = null;
		try {
			parentDir = URLDecoder.decode( url.getPath(), "UTF-8" );
			
			// in Eclipse [file:/F:/Java/Workspace/MazeExp/bin/]
			if( url.getProtocol().equals("file") ) {
				// Example: "/F:/Java/Workspace/MazeExp/bin/" becomes
				// "/F:/Java/Workspace/MazeExp/", and the +1 keeps the slash before "bin". A path
				// without "/bin/" is returned unchanged.
				int lastIndex;
				// Cuts off the last "bin" folder, so a folder whose name only holds "bin" is kept.
				if( (lastIndex = parentDir.lastIndexOf("/bin/") ) != -1 )
					parentDir = parentDir.substring(0, lastIndex + 1);
			}
			// in Console [jar:file:/C:/Java/Workspace/bufferimagetest.jar!/point/]
			else if( url.getProtocol().equals("jar") ) 
			{
				
			}
			// in Eclipse [rsrc:MazeExp/point!/]
			else if( url.getProtocol().equals("rsrc") ) 
			{
				throw new RuntimeException("Wrong export options in Eclipse.");
			}
		} catch( UnsupportedEncodingException e ) {
			// On this exception parentDir stays null and null is returned.
			e.printStackTrace();
		}
		
		return parentDir;
	}

	public static URL getUrl( Class<?> cls, String target )
	{
		// Returns ClassLoader.getResource directly, so a missing resource gives null. The target
		// is resolved from the class-path root, not relative to the package of cls.
		ClassLoader classLoader = cls.getClassLoader();
		URL url = classLoader.getResource ( target );
		
		return url;
	}
	
	/**! Relative Path ! 返回Jar内类资源中的某文件夹内资源&Eclipse工作目录下的文件夹内的资源
	 * 
	 * 返回: Img.png 进行判断.
	 */
	public static ArrayList<URL> getUrls( Class<?> cls, String targetDir )
	{
		// The list is returned even when nothing is found. A missing targetDir or a decoding
		// failure leaves it empty, and an IOException leaves it partly filled.
		ArrayList<URL> URLS = new ArrayList<>();
		ClassLoader classLoader = cls.getClassLoader();
		URL url = classLoader.getResource ( targetDir );
		
		if( url != null )
		try {
			String TARGET_DIR_FULL = URLDecoder.decode( url.getPath(), "UTF-8" );
			
			// in Eclipse [file:/F:/Java/Workspace/MazeExp/bin/point/]
			if( url.getProtocol().equals("file") ) {
				// Lists only the direct children of the folder, subfolders included, in the order
				// File.listFiles gives, which is not sorted.
				File dir = new File( TARGET_DIR_FULL );
				File[] fileNames = dir.listFiles();
				for( File child : fileNames ) {
					try {
						URLS.add( child.toURI().toURL() );
					} catch (MalformedURLException e) {
						e.printStackTrace();
					}
				}
			}
			// in Console [jar:file:/C:/Java/Workspace/bufferimagetest.jar!/point/]
			else if( url.getProtocol().equals("jar") ) {
				// A trailing slash makes the prefix test below match only entries inside the
				// folder, so "img" cannot match "imgX/a.png".
				targetDir = targetDir.endsWith("/")? targetDir : targetDir + "/";
				
				int indexS = TARGET_DIR_FULL.indexOf(":")     ;// colon after the "file" scheme
				int indexE = TARGET_DIR_FULL.lastIndexOf("!") ;// separator between the jar path and the entry path
				// For a path such as "file:/C:/W/app.jar!/img/" this yields "/C:/W/app.jar", the
				// jar file on disk.
				String jarFileFullPath = TARGET_DIR_FULL.substring( indexS + 1, indexE );
				
				File jarFileOnDisk = new File( jarFileFullPath );  //Jar的绝对路径
				try( JarFile jarFile = new JarFile(jarFileOnDisk) )
				{
					// Walks every entry of the whole jar. Entry names are root-relative, so nested
					// entries such as "img/sub/a.png" also match the prefix.
					Enumeration<JarEntry> entries = jarFile.entries();
					while( entries.hasMoreElements() )
					{
						JarEntry entry = entries.nextElement();
						String name = entry.getName();
						// Entries without a '.' in their name, such as the "img/" folder entry
						// itself, are skipped.
						if( name.indexOf('.') != -1 && name.startsWith( targetDir ) )
						{
							// Each matching name is resolved again through the class loader, so
							// the list holds jar: URLs.
							URL urlResource = classLoader.getResource( name );
							URLS.add( urlResource );
						}
					}
				}
				catch( IOException e )
				{
					e.printStackTrace();
				}
			}
			// in Eclipse [rsrc:MazeExp/point/point!/]
			else if( url.getProtocol().equals("rsrc") ) 
			{
				throw new RuntimeException("Wrong export options in Eclipse.");
			}
		} catch ( UnsupportedEncodingException e1 ) { e1.printStackTrace();	}
		
		return URLS;
	}
}

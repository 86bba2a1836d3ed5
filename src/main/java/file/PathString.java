/*
 * Splits a path into a file name and an extension, and NAME and EXTE index the two-element result.
 */
package file;

/** 自定义路径处理工具类
 *  
 *
 */
public class PathString
{
	public final static int NAME=0;
	public final static int EXTE=1;
	
	/**							 length = 2
	 * [ 0] 名称
	 * [ 1] 扩展名
	 * @param path
	 * @return
	 */
	public static String[] getNameandExtension( String path )
	{
		// Example: "C:\img\pic.tar.png" gives last segment "pic.tar.png", which splits at the last
		// dot into "pic.tar" and "png". No dot gives an empty extension.
		path = path.replace('\\','/');
		String[] splitPath = path.split("/");
		String fileName = splitPath[splitPath.length-1];
		
		String name,extension;
		int index=fileName.lastIndexOf('.');
		if( index==-1 ) {
			name=fileName;
			extension="";
		} else {
			extension=fileName.substring(index+1,fileName.length());
			name=fileName.substring(0,index);
		}
		
		String[] nameandExtension={name,extension};
		return nameandExtension;
	}
	
}

/*
 * Holds one pixel as three final ints that the constructor sets once and nothing changes
 * afterwards.
 */
package ixvirio;

/**DotImage的一个像素: 相对于图片中心的坐标和ARGB值*/
public class Dot
{
	public final int x;
	public final int y;
	public final int value;
	
	public Dot( int x, int y, int value ) {
		this.x     = x     ;
		this.y     = y     ;
		this.value = value ;
	}
}

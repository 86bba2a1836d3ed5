/*
 * Packs and unpacks 32-bit colours laid out as alpha, red, green, blue from the high byte down,
 * and blends one colour over another.
 */
package ixvirio;

public class Argb
{
	public static int INVISIBLE_WHITE = 0xFFFFFF;   //透明白色
	
	public static int alpha( int argb ) {
		// The unsigned shift keeps the result in 0..255 even when the top bit is set, so
		// 0xFF000000 gives 255, not -1.
		return argb >>> 24;
	}
	public static int red( int argb ) {
		return argb >> 16 & 0xFF;
	}
	public static int green( int argb ) {
		return argb >> 8 & 0xFF;
	}
	public static int blue( int argb ) {
		return argb & 0xFF;
	}
	
	public static int toArgb( int rgb ) {
		return rgb | 0xFF000000;
	}
	
	public static int rgb( int r, int g, int b ) {
		return 0xFF000000 | r << 16 | g << 8 | b;
	}
	
	/**
	 * Components are not masked, so each must already be in 0..255 or its bits spill into its
	 * neighbour. into() clamps to that range.
	 */
	public static int argb( int a, int r, int g, int b ) {
		return a << 24 | r << 16 | g << 8 | b;
	}
	
	public static String toString( int argb )
	{
		String text = new StringBuilder().append(alpha(argb)).append(",")
		                                 .append(red  (argb)).append(",")
		                                 .append(green(argb)).append(",")
		                                 .append(blue (argb)).toString();
		return text;
	}
	
	public static int wrap( int wrap_color, int base_color )
	{
		if( alpha(wrap_color) == 0xff ) return wrap_color;
		if( alpha(wrap_color) == 0x00 ) return base_color;
		
		// Example: 0x80FF0000 over 0xFF0000FF gives rate 128/255, red 255*128/255 = 128 and blue
		// 255*127/255 = 127, so argb(255,128,0,127). A blended result is always opaque.
		double wrap_rate = alpha(wrap_color) / 255.0;
		double wrap_red   = red  (wrap_color) * wrap_rate;
		double wrap_green = green(wrap_color) * wrap_rate;
		double wrap_blue  = blue (wrap_color) * wrap_rate;
		
		double base_rate = 1 - wrap_rate;
		double base_red   = red  (base_color) * base_rate;
		double base_green = green(base_color) * base_rate;
		double base_blue  = blue (base_color) * base_rate;
		
		return Argb.argb( 255, (int)(wrap_red+base_red), (int)(wrap_green+base_green), (int)(wrap_blue+base_blue) );
	}

	public static int setAlpha( int color, int alpha ) {
		// Clears the old byte and ORs in the new one, which must fit in 0..255, as must the other
		// setters' values.
		color &= ~0xff000000;
		alpha <<= 24;
		return color |= alpha;
	}
	public static int setRed( int color, int red ) {
		color &= ~0xff0000;
		red <<= 16;
		return color |= red;
	}
	public static int setGreen( int color, int green ) {
		color &= ~0xff00;
		green <<= 8;
		return color |= green;
	}
	public static int setBlue( int color, int blue ) {
		color &= ~0xff;
		return color |= blue;
	}

	public static int into( int min, int max, int value )
	{
		// If min exceeds max, the second test wins and max is returned.
		value = value < min ? min : value;
		value = value > max ? max : value;
		
		return value;
	}
	
	public static int into( int value )
	{
		return into( 0, 255, value );
	}
}

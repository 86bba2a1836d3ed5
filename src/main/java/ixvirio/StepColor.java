/*
 * Moves a colour one unit per channel per update() toward a target set by setTarColor, so
 * setTarColor must come before the first update.
 */
package ixvirio;

public class StepColor
{
	private int   nowColor ;
	private int   tarColor ;
	private int   stepRed  ; //增加1 或减少-1
	private int stepGreen  ;
	private int stepBlue   ;
	
	public StepColor( int nowColor ) {
		this.nowColor = nowColor;
	}

	public int getNowColor()
	{
		return nowColor;
	}
	
	public void setTarColor( int tarColor ) {
		this.tarColor = tarColor;
		// Directions are fixed from the current colour when the target is set. For example, red 10
		// toward 7 gives stepRed -1, and three updates reach 7.
		this.stepRed   = Argb.red(nowColor)     > Argb.red(tarColor)    ? -1 : 1;
		this.stepGreen = Argb.green(nowColor)   > Argb.green(tarColor)  ? -1 : 1;
		this.stepBlue  = Argb.blue(nowColor)    > Argb.blue(tarColor)   ? -1 : 1;
	}
	
	public void update()
	{
		if( nowColor != tarColor ) {
			int red   = Argb.red  (nowColor) != Argb.red  (tarColor) ? Argb.red  (nowColor) + stepRed   : Argb.red(nowColor);
			int green = Argb.green(nowColor) != Argb.green(tarColor) ? Argb.green(nowColor) + stepGreen : Argb.green(nowColor);
			int blue  = Argb.blue (nowColor) != Argb.blue (tarColor) ? Argb.blue (nowColor) + stepBlue  : Argb.blue(nowColor);
			
			// Alpha is always set to 0xFF here, whatever the target's alpha.
			this.nowColor = Argb.argb( 0xFF, red, green, blue );
		}
	}

}

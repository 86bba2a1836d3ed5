/*
 * Draws a horizontal bar for a RangedValues. getImage repaints and returns the same image object
 * on every call.
 */
package zenratec;

import zalvino.RangedValues;

import ixvirio.IxviRio;

class LifeGage{
	RangedValues rvalue;
	private int height;
	private IxviRio pimg;
	private double gage;
	private int backColor = 0xffff_8888;
	private int forwardColor = 0xffff_0000;
	private int gageColor = 0xff00_ffff;

	public LifeGage(int width,int height,RangedValues rvalue){
		this.height = height;
		this.rvalue = rvalue;
		this.pimg = new IxviRio(width,height);
		// The pixels per point are fixed from the max value. For example, width 120 and max 100
		// give 1.2, so a value of 50 draws a 60-pixel bar whose inner rect is 56 wide.
		this.gage = (double)width / rvalue.getMaxValue();
	}
	public IxviRio getImage(){
		// The whole area is filled first, then the value rect is drawn 2 pixels in, then a 2-pixel
		// frame goes over the edge.
		pimg.fill(gageColor);
		int length = (int)(gage * rvalue.getValue());
		pimg.fillRect(2,2,length-4,height-4,backColor);
		pimg.waku(forwardColor,2);
		return pimg;
	}
}

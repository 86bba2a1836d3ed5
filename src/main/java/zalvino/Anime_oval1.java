/*
 * Draws an expanding circle that fades out and then flags itself for removal; update only moves
 * its position, and all animation is counted in draw calls.
 */
package zalvino;

import jalbeRa.Jalbera;

import obnodex.Anime;

import java.util.ArrayList;

import ixvirio.Argb;
import ixvirio.IxviRio;

import point.Rect_int;

public class Anime_oval1 extends Anime{

	protected int count = 0;
	protected int nowSplit = 0;
	protected int wait = 2;    //変化する速さ
	protected int numfoSplit = 0;
	
	private int startRedius1;
	private double stepRedius1;
	private double stepColor;
	private int alpha = 0xff;
	
	private int red;
	private int green;
	private int blue;
	
	public Anime_oval1(Jalbera jalbera, int redius, int color, int numfoSplit) {
		super(jalbera);
		this.numfoSplit = numfoSplit;
		
		name = "Anime_oval";
		//////////////////////////////////
		stepColor = (double)alpha / numfoSplit;
		
		startRedius1 = redius / 3 * 4;
		stepRedius1 = redius / 4.0 / numfoSplit;
		
		red = Argb.red(color);
		green = Argb.green(color);
		blue = Argb.blue(color);
	}
	
	@Override
	public void update(Rect_int area) {
		jalbera.updatePosition();
	}
	@Override
	public void draw(IxviRio screen) {
		count++;
		// wait is 2, so nowSplit rises on every second draw; with numfoSplit 5 the circle is drawn
		// on nine draws and flagged on the tenth.
		if(count %wait == 0){
			nowSplit++;
		}
		
		if(nowSplit < numfoSplit){
			double nowRedius = startRedius1 + stepRedius1 * nowSplit;
			int color;
			// The very first draw flashes solid white before the fade begins.
			if(count == 1){
				color = 0xffffffff;
			}
			else{
				int nowAlpha = (int)(alpha - stepColor * nowSplit);
				color = Argb.argb(nowAlpha, red, green, blue);
			}
			
			screen.fillOval(
					(int)jalbera.getPoint().getX(),   //X
					(int)jalbera.getPoint().getY(),    //Y
					nowRedius,
					color
					);
		}
		else{
			remove = true; //消す
		}
	}
	
	@Override
	public boolean addExplosion(ArrayList<GameUnit> list) { //ダミー
		return false;
	}
	
}

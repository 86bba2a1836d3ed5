/*
 * Draws a short-lived dot that flags itself for removal after a fixed number of draw calls and now
 * and then flashes as a larger white dot. Its life is counted in draw, not update, and
 * addExplosion never adds anything.
 */
package zalvino;

import jalbeRa.Jalbera;

import obnodex.Anime;

import java.util.ArrayList;

import ixvirio.IxviRio;

public class Anime_dot extends Anime{

	private final int BLINKING_TIMING = 16;
	
	protected int nowNo = 0;
	protected int numfoSplit = 0;
	protected int count = 1;
	protected int wait = 1;
	private final int redius1 = 0;
	private final int redius2 = 2;
	
	private int color; 
	private int blinking;
	
	public Anime_dot(Jalbera jalbera, int color, int numfoSplit) {
		
		super(jalbera);
		this.color = color;
		this.numfoSplit = numfoSplit;
		
		name = "Anime_dot";
		// A random phase from 0 to 15 makes dots created together flash on different frames.
		blinking = (int) (Math.random() * BLINKING_TIMING);
	}

	@Override
	public void draw(IxviRio screen) {
		//////////////////////////////////////////
		if(count%wait == 0){
			nowNo++;
		}
		
		// count starts at 1 and wait is 1, so nowNo rises on every draw; with numfoSplit 3 the dot
		// shows on two draws and is flagged on the third.
		if(nowNo < numfoSplit){
			int nowRedius;
			int nowColor;
			if(count%BLINKING_TIMING == blinking)
			{
				nowRedius = redius2;
				nowColor = 0xffffffff;
			}
			else
			{
				nowRedius = redius1;
				nowColor = color;
			}
			screen.fillDot(
					(int)jalbera.getPoint().getX(),
					(int)jalbera.getPoint().getY(),
					nowRedius,
					nowColor
					);
		}
		else{
			remove = true; //消す
		}
		
		
		count++;
	}

	@Override
	public boolean addExplosion(ArrayList<GameUnit> list) {
		return false;
	}


}

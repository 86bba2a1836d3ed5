/*
 * A shooting unit that uses CreateAnime_N01 to launch shooters on curved paths, then removes
 * itself after a fixed lifetime. When it leaves, it places a fade-out effect in its colour at its
 * own spot.
 */
package zenratec;

import jalbeRa.Jalbera;

import zalvino.GameUnit;

import obnodex.Anime;
import obnodex.Anime_fadeOUT;

import java.util.ArrayList;

import spliter.SpliterD;

import status.Status;

//花火弾を撃ち，一定時間後に消える巣
public class Anime_nest extends Anime_shot{
	private int color = 0xff00_ff00;
	public Anime_nest(Jalbera aPoint,SpliterD pimgsp,int hp){
		super(aPoint,pimgsp,hp);
	}
	public Anime_nest(Jalbera aPoint,SpliterD pimgsp){
		super(aPoint,pimgsp);
	}
	//消える時の色を指定したい場合
	public void setColor(int color){
		this.color = color;
	}
	@Override
	public void setStatus(Status status){
		createAnime = new CreateAnime_N01(jalbera,status);
		// This picks from the same three timer kinds that Anime_shot uses.
		switch(status.timerType){
			case Status.TIMER_CONST:
				shotTimer = new ShotTimer(status.interval);
				break;
			case Status.TIMER_RANDOM:
				shotTimer = new ShotTimerRand(status.interval);
				break;
			case Status.TIMER_11111:
				shotTimer = new ShotTimer11111(status.interval);
				break;
		}
	}
	//消えるやつ
	@Override
	public boolean addExplosion(ArrayList<GameUnit> aniArray){
		// Once the count passes 50, the nest marks itself for removal and reports true.
		boolean tb = jalbera.getCount() > 50;
		if(tb){
			remove = true;
			// The fade-out gets its own Jalbera copied from the nest's point and radius, so it
			// stays where the nest was.
			Jalbera in = new Jalbera(jalbera.getPoint());
			in.setRedius(jalbera.getRedius());
			Anime ani = new Anime_fadeOUT(in,color);
			aniArray.add(ani);
		}
		return tb;
	}


}

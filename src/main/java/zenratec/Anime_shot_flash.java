/*
 * An Anime_shot whose bullets start at the flash point, using CreateTama_1. Each time it fires, it
 * also adds a short oval effect at that point.
 */
package zenratec;

import jalbeRa.Jalbera;

import zalvino.Anime_oval1;
import zalvino.GameUnit;

import java.util.ArrayList;

import spliter.SpliterD;

import status.Status;

public class Anime_shot_flash extends Anime_shot{
	public Anime_shot_flash(Jalbera aPoint,SpliterD pimgsp,int hp){
		super(aPoint,pimgsp,hp);
	}
	public Anime_shot_flash(Jalbera aPoint,SpliterD pimgsp){
		super(aPoint,pimgsp);
	}
	@Override
	public void setStatus(Status status){
		createAnime = new CreateTama_1(jalbera,status);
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
	@Override
	public boolean addTama(ArrayList<GameUnit> aniArray){
		// The parent class does the timing and the spawning. The oval is added only when a shot
		// actually came out.
		boolean tb = super.addTama(aniArray);
		if(tb){
			Anime_oval1 ani = new Anime_oval1(jalbera.getFlash(),10,0xffff_8800,5);
			ani.setName("anime1_Flash_Oval");
			aniArray.add(ani);
		}
		return tb;
	}
}

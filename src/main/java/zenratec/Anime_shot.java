/*
 * A unit that fires on its own. setStatus builds a bullet generator and a timer from a Status, and
 * each addTama call asks the timer whether to emit bullets into the shared list. setShotTimer can
 * swap in a different timer, and subclasses override setStatus to use another generator.
 */
package zenratec;

import jalbeRa.Jalbera;

import zalvino.GameUnit;

import obnodex.Anime;

import java.util.ArrayList;

import spliter.SpliterD;

import status.CreateAnime;
import status.Status;

public class Anime_shot extends Anime{
	CreateAnime createAnime = null;
	ShotTimer shotTimer = null;
	public Anime_shot(Jalbera aPoint,SpliterD pimgsp,int hp){
		super(aPoint,pimgsp,hp);
	}
	public Anime_shot(Jalbera aPoint,SpliterD pimgsp){
		super(aPoint,pimgsp);
	}
	public void setShotTimer(ShotTimer shotTimer){
		this.shotTimer = shotTimer;
	}
	public void setStatus(Status status){
		createAnime = new CreateTama(jalbera,status);
		// TIMER_CONST fires at a fixed interval, TIMER_RANDOM fires with a chance of one in
		// interval per call, and TIMER_11111 fires in bursts.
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
		// A unit with no status never fires. Once a generator exists, a timer must exist too.
		if(createAnime == null) {return false;}
		if(shotTimer.isShot()){
			createAnime.addAnime(aniArray);
			return true;
		}
		return false;
	}
}

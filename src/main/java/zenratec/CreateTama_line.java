/*
 * Each call adds one bullet at the parent's flash point, heading along getSpeedAngle at
 * status.speed, using the same steps as CreateTama_1. Anime_key uses it for weapon A, so each
 * bullet starts where that weapon's flash sprite is drawn.
 */
package zenratec;

import jalbeRa.Jalbera;

import zalvino.GameUnit;

import obnodex.Anime;

import java.util.ArrayList;

import point.Compass;

import spliter.SpliterD;

import status.CreateAnime;
import status.Status;

class CreateTama_line extends CreateAnime{
	public CreateTama_line(Jalbera apointTama,Status status){
		super(apointTama,status);
	}
	@Override
	//弾を作る
	public void addAnime(ArrayList<GameUnit> aniArray){
		// The bullet is a plain Jalbera at the flash point 70 ahead.
		Jalbera apointTama = parentJalbeRa.getFlash(70);
		apointTama.setImageAngleType(status.imageAngleType);
		// The direction comes from getSpeedAngle, not from the image angle.
		double angle = getSpeedAngle();
		apointTama.setSpeed(Compass.getPoint(angle,status.speed));
		apointTama.setMaxSpeed(status.maxSpeed);

		Anime ani =  new Anime(apointTama,new SpliterD(pimg),status.hp);
		ani.setName(status.name);
		ani.setScore(status.score);
		aniArray.add(ani);
	}
}

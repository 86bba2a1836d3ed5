/*
 * Spawns one shooter per call. The shooter starts at the parent's point and moves on a
 * JalbeRa_parabola path along the parent's image angle at status.speed. Each spawned Anime_shot is
 * set up with the "RC01WA3_r" item, so it fires volleys of its own.
 */
package zenratec;

import jalbeRa.JalbeRa_parabola;
import jalbeRa.Jalbera;

import zalvino.GameUnit;

import java.util.ArrayList;

import point.Compass;

import spliter.SpliterD;

import status.CreateAnime;
import status.ItemList;
import status.Status;

//花火の塔
class CreateAnime_N01 extends CreateAnime{
	/**
	 * This value is passed to setCenter on every parabola path this generator makes.
	 */
	protected int centerX = 300;

	public CreateAnime_N01(Jalbera apointTama,Status status){
		super(apointTama,status);
	}
	@Override
	public void addAnime(ArrayList<GameUnit> aniArray){
		JalbeRa_parabola apointTama = new JalbeRa_parabola(parentJalbeRa.getPoint());
		apointTama.setImageAngleType(status.imageAngleType);
		// The image angle is used here rather than getSpeedAngle, so the shot heads the way the
		// parent's sprite faces.
		double angle = parentJalbeRa.getImageAngle();
		apointTama.setSpeed(Compass.getPoint(angle,status.speed));
		apointTama.setMaxSpeed(status.maxSpeed);
		apointTama.setCenter(centerX);
		Anime_shot ani = new Anime_shot(apointTama,new SpliterD(pimg),status.hp);
		// The item must be in ItemList.items, because its Status is what sets this shooter's
		// generator and timer.
		ani.setStatus(ItemList.items.get("RC01WA3_r"));
		ani.setName(status.name);
		ani.setScore(status.score);
		aniArray.add(ani);
	}


}

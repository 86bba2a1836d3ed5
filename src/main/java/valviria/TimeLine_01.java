/*
 * Turns each frame count passed to add into a scripted spawn: waves of small shooters, a pair
 * marked at AnimeList.me, an item, a two-part turret, two nests preceded by fade-in circles, and a
 * boss with two side cannons. Each spawn builds a Jalbera for position and motion and a SpliterD
 * from an ImgHashMap image. It then builds an Anime subclass, usually with a status from
 * ItemList.items. The result goes into one of the static AnimeList lists or to setBoss. No state
 * is kept between calls, so what spawns depends only on the count passed in.
 */
package valviria;

import jalbeRa.Jalbera;
import jalbeRa.Jalbera_dizzy;
import jalbeRa.Jalbera_side0;
import jalbeRa.Jalbera_side1;

import zalvino.AnimeList;

import obnodex.Anime;
import obnodex.Anime_fadeIN;

import zenratec.Anime_nest;
import zenratec.Anime_shot;
import zenratec.Anime_shot_flash;

import file.ImgHashMap;

import ixvirio.IxviRio;

import point.Compass;
import point.Point_dou;

import spliter.SpliterD;

import status.ItemList;

/**
 * 
 * TimeLine_01 クラス.<br>ザコ敵の弾幕のプログラムを書きます<br>
 *
 */
public class TimeLine_01 extends TimeLine {
	/**
	 * Each g wave also fires at +10 and +20, so g01 covers 10, 20 and 30. Every label must stay
	 * distinct or the switch will not compile; for example, g04+20 = 140 stays below pair01 = 150.
	 */
	final int g01=10;
	final int g02=40;
	final int g03=90;
	final int g04=120;
	
	final int pair01=150;
	
	final int g05=180;
	final int g06=210;
	final int g07=250;
	/**
	 * g08 ends at 330, so counts 331 to 409 spawn nothing before p01.
	 */
	final int g08=310;
	
	/**
	 * Each of p01 to p06 spawns one shot, then two more 5 counts later; for p01 that is 410 and
	 * 415.
	 */
	final int p01=410;
	final int p02=440;
	final int p03=490;
	final int p04=510;
	final int p05=540;
	final int p06=590;
	final int item01=620;
	
	/**
	 * nest_oval runs 10 counts before nest, and boss01 = 900 is the highest label.
	 */
	final int kaku=730;
	final int nest_oval=840;
	final int nest=850;
	final int boss01=900;
	
	/**
	 * Shared by the fade-in circles and both nests; it equals Anime_item's default colour.
	 */
	final int color=0xFFFF69B4;

	@Override
	public void add(int count) {
		// Only an exact match fires a case. The default label comes first in the source but is
		// taken only when no label matches, and it does nothing.
		switch(count){
		default:
			break;
		case g01:
		case g01+10:
		case g01+20:
			{
				Jalbera aPoint = new Jalbera(50, -9);
				// The start speed comes from Compass.getPoint(135, 20), with a constant
				// acceleration from Compass.getPoint(90, 0.3).
				aPoint.setSpeed(Compass.getPoint(135, 20));
				aPoint.setAccel(Compass.getPoint(90, 0.3));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_SPEED);
				
				IxviRio pimg = ImgHashMap.get("n_f01");
				SpliterD spliter = new SpliterD(pimg);
				// The third constructor argument is 2 for every small shot in this class.
				Anime_shot ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("n_f01");
				
				AnimeList.list_02.add(ani);
				// This clears only the local variable; the shot stays in AnimeList.list_02.
				ani=null;
			}
			break;
		case g02:
		case g02+10:
		case g02+20:
			{
				// Mirrors g01: x is 550 instead of 50, and both angles are negated.
				Jalbera aPoint = new Jalbera(550, -9);
				aPoint.setSpeed(Compass.getPoint(-135, 20));
				aPoint.setAccel(Compass.getPoint(-90, 0.3));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_SPEED);
				
				IxviRio pimg = ImgHashMap.get("n_f01");
				SpliterD spliter = new SpliterD(pimg);
				Anime_shot ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("n_f01");
				
				AnimeList.list_02.add(ani);
				ani=null;
			}
			break;
		case g03:
		case g03+10:
		case g03+20:
			{
				Jalbera aPoint = new Jalbera(50, -9);
				// No acceleration here; the shot starts with speed (0, 20), is marked at (300,
				// 200) and has a max speed of 20.
				aPoint.setSpeed(new Point_dou(0, 20));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_SPEED);
				aPoint.setMark(new Point_dou(300, 200));
				aPoint.setMaxSpeed(20);
				
				
				
				IxviRio pimg = ImgHashMap.get("n_f01");
				SpliterD spliter = new SpliterD(pimg);
				Anime_shot ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("n_f01");
				
				AnimeList.list_02.add(ani);
				ani = null;
			}
			break;
		case g04:
		case g04+10:
		case g04+20:
			{
				Jalbera aPoint = new Jalbera(550, -9);
				aPoint.setSpeed(new Point_dou(0, 20));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_SPEED);
				aPoint.setMark(new Point_dou(300, 200));
				aPoint.setMaxSpeed(20);
				
				
				IxviRio pimg = ImgHashMap.get("n_f01");
				SpliterD spliter = new SpliterD(pimg);
				Anime_shot ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("n_f01");
				
				AnimeList.list_02.add(ani);
				ani = null;
			}
			break;
			
		case pair01:
			{
				// Both shooters start still with a max speed of 8. Each is marked at
				// AnimeList.me's point read when this case runs, and uses IMAGE_ANGLE_KEEP.
				Jalbera aPoint = new Jalbera(50, -9);
				
				aPoint.setSpeed(new Point_dou(0, 0));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_KEEP);
				aPoint.setMark(AnimeList.me.getJalbera().getPoint());
				aPoint.setMaxSpeed(8);
				
				IxviRio pimg = ImgHashMap.get("neuroi01");
				SpliterD spliter = new SpliterD(pimg);
				Anime_shot ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("neuroi01");
				
				AnimeList.list_02.add(ani);
				ani=null;
			}
			{
				// Identical to the first shooter except for x 550; both are spawned in the same
				// call.
				Jalbera aPoint = new Jalbera(550, -9);
				
				aPoint.setSpeed(new Point_dou(0, 0));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_KEEP);
				aPoint.setMark(AnimeList.me.getJalbera().getPoint());
				aPoint.setMaxSpeed(8);
				
				IxviRio pimg = ImgHashMap.get("neuroi01");
				SpliterD spliter = new SpliterD(pimg);
				Anime_shot ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("neuroi01");
				
				AnimeList.list_02.add(ani);
				ani=null;
			}
			break;
			
		case g05:
		case g05+10:
		case g05+20:
			{
				Jalbera aPoint = new Jalbera(90, -9);
				// Same as g03 except for a start at x 90 and a speed x component of -20.
				aPoint.setSpeed(new Point_dou(-20, 20));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_SPEED);
				aPoint.setMark(new Point_dou(300, 200));
				aPoint.setMaxSpeed(20);
				
				IxviRio pimg = ImgHashMap.get("n_f01");
				SpliterD spliter = new SpliterD(pimg);
				Anime_shot ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("n_f01");

				AnimeList.list_02.add(ani);
				ani=null;
			}
			break;
		case g06:
		case g06+10:
		case g06+20:
			{
				Jalbera aPoint = new Jalbera(550, -9);
				aPoint.setSpeed(new Point_dou(0, 20));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_SPEED);
				aPoint.setMark(new Point_dou(300, 200));
				aPoint.setMaxSpeed(20);
				
				IxviRio pimg = ImgHashMap.get("n_f01");
				SpliterD spliter = new SpliterD(pimg);
				Anime_shot ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("n_f01");
				
				AnimeList.list_02.add(ani);
				ani=null;
			}
			break;
		case g07:
		case g07+10:
		case g07+20:
			{
				Jalbera aPoint = new Jalbera(70, -9);
				aPoint.setSpeed(new Point_dou(0, 20));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_SPEED);
				aPoint.setMark(new Point_dou(300, 200));
				aPoint.setMaxSpeed(20);
				
				IxviRio pimg = ImgHashMap.get("n_f01");
				SpliterD spliter = new SpliterD(pimg);
				Anime_shot ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("n_f01");
				
				AnimeList.list_02.add(ani);
				ani=null;
			}
			break;
		case g08:
		case g08+10:
		case g08+20:
			{
				Jalbera aPoint = new Jalbera(530, -9);
				aPoint.setSpeed(new Point_dou(0, 20));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_SPEED);
				aPoint.setMark(new Point_dou(300, 200));
				aPoint.setMaxSpeed(20);
				
				IxviRio pimg = ImgHashMap.get("n_f01");
				SpliterD spliter = new SpliterD(pimg);
				Anime_shot ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("n_f01");
				
				AnimeList.list_02.add(ani);
				ani=null;
			}
			break;
		//////////////p01,p02,p03//////////////////////////////
		case p01:
		case p02:
		case p03:
			{
				// The first shot of each left trio starts at x 75 and uses the g01 motion.
				Jalbera aPoint = new Jalbera(75, -9);
				aPoint.setSpeed(Compass.getPoint(135, 20));
				aPoint.setAccel(Compass.getPoint(90, 0.3));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_SPEED);
				
				IxviRio pimg = ImgHashMap.get("n_f01");
				SpliterD spliter = new SpliterD(pimg);
				Anime_shot ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("n_f01");
				
				AnimeList.list_02.add(ani);
				ani = null;
			}
			break;
		case p01+5:
		case p02+5:
		case p03+5:
			{
				// Five counts later, two shots at x 50 and 100 flank the first one.
				Jalbera aPoint = new Jalbera(50, -9);
				aPoint.setSpeed(Compass.getPoint(135, 20));
				aPoint.setAccel(Compass.getPoint(90, 0.3));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_SPEED);
				
				IxviRio pimg = ImgHashMap.get("n_f01");
				SpliterD spliter = new SpliterD(pimg);
				Anime_shot ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("n_f01");
				
				AnimeList.list_02.add(ani);
				ani = null;
				
				
				aPoint = new Jalbera(100, -9);
				aPoint.setSpeed(Compass.getPoint(135, 20));
				aPoint.setAccel(Compass.getPoint(90, 0.3));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_SPEED);
				
				pimg = ImgHashMap.get("n_f01");
				spliter = new SpliterD(pimg);
				ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("n_f01");
				
				AnimeList.list_02.add(ani);
				ani = null;
			}
			break;
			
			
			
		case p04:
		case p05:
		case p06:
			{
				// The right trios use the g02 motion: one shot at x 475, then two more at 550 and
				// 400.
				Jalbera aPoint = new Jalbera(475, -9);
				aPoint.setSpeed(Compass.getPoint(-135, 20));
				aPoint.setAccel(Compass.getPoint(-90, 0.3));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_SPEED);
				
				IxviRio pimg = ImgHashMap.get("n_f01");
				SpliterD spliter = new SpliterD(pimg);
				Anime_shot ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("n_f01");
				
				AnimeList.list_02.add(ani);
				ani = null;
			}
			break;
		case p04+5:
		case p05+5:
		case p06+5:
			{
				Jalbera aPoint = new Jalbera(550, -9);
				aPoint.setSpeed(Compass.getPoint(-135, 20));
				aPoint.setAccel(Compass.getPoint(-90, 0.3));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_SPEED);
				
				IxviRio pimg = ImgHashMap.get("n_f01");
				SpliterD spliter = new SpliterD(pimg);
				Anime_shot ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("n_f01");
				
				AnimeList.list_02.add(ani);
				ani = null;
				
				
				aPoint = new Jalbera(400, -9);
				aPoint.setSpeed(Compass.getPoint(-135, 20));
				aPoint.setAccel(Compass.getPoint(-90, 0.3));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_SPEED);
				
				pimg = ImgHashMap.get("n_f01");
				spliter = new SpliterD(pimg);
				ani = new Anime_shot(aPoint, spliter, 2);
				ani.setStatus(ItemList.items.get("RC01WA2_r"));
				ani.setName("n_f01");
				
				AnimeList.list_02.add(ani);
				ani = null;
			}
			break;
			
		/////////////////アイテムテスト
		case item01:
			{
				Jalbera itemPoint=new Jalbera(300, -9);
				itemPoint.setSpeed(new Point_dou(0, 8));
				
				IxviRio pimg = ImgHashMap.get("core");
				SpliterD spliter = new SpliterD(pimg);
				Anime_item aItem = new Anime_item(itemPoint, spliter);
				
				// The name MK06WAY is the ItemList.items key that Anime_item applies to the unit
				// it hits.
				aItem.setName("MK06WAY");
				aItem.setScore(10);
				
				// The item goes to list_item, not list_02.
				AnimeList.list_item.add(aItem);
				
				
			}
			break;
			
			case kaku:
			{
				// The base piece starts at y -20 with speed (0, 1) and a max speed of 10.
				Jalbera aPoint = new Jalbera(300, -20);
				aPoint.setSpeed(new Point_dou(0, 1));
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_KEEP);
				aPoint.setMaxSpeed(10);
				IxviRio pimg = ImgHashMap.get("n_dai");

				SpliterD spliter = new SpliterD(pimg);
				spliter.setType(SpliterD.LOOP_NONE);
				
				Anime dai = new Anime(aPoint, spliter, 30);
				dai.setName("n_dai");
				dai.setScore(100);
				// The top piece is positioned by a Jalbera_side0 on the base's Jalbera with zero
				// offsets. It uses IMAGE_ANGLE_MARK, marked at AnimeList.me's point.
				aPoint = new Jalbera_side0(dai.getJalbera(), 0, 0);
				aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_MARK);
				aPoint.setMark(AnimeList.me.getJalbera().getPoint());
				
				
				
				pimg = ImgHashMap.get("n_top01");
				spliter = new SpliterD(pimg);
				spliter.setType(SpliterD.LOOP_NONE);
				Anime_shot ani = new Anime_shot_flash(aPoint, spliter, 30);
				ani.setStatus(ItemList.items.get("Tama_11111"));
				ani.setParent(dai);
				ani.setScore(20);
				ani.setName("n_top01");
				
				
				// Each piece is set as the other's parent; the base is added to list_02 first.
				dai.setParent(ani);
				AnimeList.list_02.add(dai);
				AnimeList.list_02.add(ani);
				
				ani = null;
			}
			break;
			
			case nest_oval:
				{

					// Radius-64 circles are placed at (-11, 300) and (611, 230), near the nests
					// spawned 10 counts later.
					Jalbera aPoint = new Jalbera(-11, 300);
					Jalbera ovalPoint = new Jalbera(aPoint.getPoint());
					ovalPoint.setRedius(64);
					Anime_fadeIN anime_oval = new Anime_fadeIN(ovalPoint, color);
					AnimeList.list_effect.add(anime_oval);
					
					
					aPoint = new Jalbera(611, 230);
					ovalPoint = new Jalbera(aPoint.getPoint());
					ovalPoint.setRedius(64);
					anime_oval = new Anime_fadeIN(ovalPoint, color);
					AnimeList.list_effect.add(anime_oval);
				}
				break;
				
			case nest:
				{
					// The two nests sit at (20, 300) and (580, 230), turned by π/4 and -π/4. Each
					// gets status N_01, entry time 100 and score 100.
					Jalbera aPoint = new Jalbera(20, 300);
					aPoint.setImageAngle(Math.PI/4.0);
					IxviRio pimg = ImgHashMap.get("circle_S");
					SpliterD spliter = new SpliterD(pimg);
					spliter.setType(SpliterD.LOOP_NONE);

					Anime_nest ani_N_01 = new Anime_nest(aPoint, spliter, 0);
					ani_N_01.setStatus(ItemList.items.get("N_01"));
					ani_N_01.setScore(100);
					ani_N_01.setEntryTime(100);
					ani_N_01.setColor(color);

					AnimeList.list_02_nest.add(ani_N_01);

					aPoint = new Jalbera(580, 230);
					aPoint.setImageAngle(-Math.PI/4);
					pimg = ImgHashMap.get("circle_S");
					spliter = new SpliterD(pimg);
					spliter.setType(SpliterD.LOOP_NONE);

					ani_N_01 = new Anime_nest(aPoint, spliter, 0);
					ani_N_01.setStatus(ItemList.items.get("N_01"));
					ani_N_01.setScore(100);
					ani_N_01.setEntryTime(100);
					ani_N_01.setColor(color);

					AnimeList.list_02_nest.add(ani_N_01);
					
				}
				break;
				
			case boss01:
				{
					//boss
					Jalbera aPoint = new Jalbera_dizzy(300, -128);
					// The boss starts from a Jalbera_dizzy at y -128 with speed (0, 5) and a max
					// speed of 10. Its image angle uses the mark set at AnimeList.me's point.
					aPoint.setSpeed(new Point_dou(0, 5));
					aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_MARK);
					aPoint.setMark(AnimeList.me.getJalbera().getPoint());
					aPoint.setMaxSpeed(10);
					IxviRio pimg = ImgHashMap.get("n_destryer");
					SpliterD spliter = new SpliterD(pimg);
					spliter.setType(SpliterD.LOOP_NONE);
					Anime_shot boss = new Anime_shot(aPoint, spliter, 35);
					boss.setStatus(ItemList.items.get("MK06WA2_r"));
					boss.setName("n_destryer");
					boss.setScore(100);
					
					// The boss is handed to AnimeList.setBoss instead of being added to list_02.
					AnimeList.setBoss(boss);
					
					//砲台
					Anime_shot ani=null;
					// The side cannons are placed 200 to the right and 200 to the left of the boss
					// using Jalbera_side1 offsets.
					aPoint = new Jalbera_side1(boss.getJalbera(), 200, 0);
					// Each cannon is named R or L, has the boss as parent, gets status HM01WA2_r
					// and goes into list_02_nest.
					aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_KEEP);
					aPoint.setMark(AnimeList.me.getJalbera().getPoint());
					pimg = ImgHashMap.get("n_min");
					spliter = new SpliterD(pimg);
					spliter.setType(SpliterD.LOOP_NONE);
					ani = new Anime_shot(aPoint, spliter, 10);
					ani.setStatus(ItemList.items.get("HM01WA2_r"));
					ani.setParent(boss);
					ani.setScore(20);
					ani.setName("R");
					AnimeList.list_02_nest.add(ani);
					ani = null;
					
					
					aPoint = new Jalbera_side1(boss.getJalbera(), -200, 0);
					aPoint.setImageAngleType(Jalbera.IMAGE_ANGLE_KEEP);
					aPoint.setMark(AnimeList.me.getJalbera().getPoint());
					pimg = ImgHashMap.get("n_min");
					spliter = new SpliterD(pimg);
					spliter.setType(SpliterD.LOOP_NONE);
					ani = new Anime_shot(aPoint, spliter, 10);
					ani.setStatus(ItemList.items.get("HM01WA2_r"));
					ani.setParent(boss);
					ani.setScore(20);
					ani.setName("L");
					AnimeList.list_02_nest.add(ani);
					ani = null;
					
				}
			break;
			
			
			
		}
	}	
		

}

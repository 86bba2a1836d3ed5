/*
 * The default bullet generator. status.shape chooses between a single shot, a shot aimed at the
 * player, an aimed spread and a full ring. target is static, so one setTarget call aims every
 * instance. Spreads first add an unseen marker unit that moves along the base angle at
 * markerSpeed, then point each bullet's mark at that marker. angleSet holds the offset angles, in
 * radians, for the 2, 4 and 6-way spreads.
 */
package zenratec;

import jalbeRa.Jalbera;

import zalvino.GameUnit;

import obnodex.Anime;

import java.util.ArrayList;
import java.util.HashMap;

import point.Compass;
import point.Point_dou;

import spliter.SpliterD;

import status.CreateAnime;
import status.Status;

//弾を生成して単発，または全方位，円形などの数撃ってきて消えるつもり．
public class CreateTama extends CreateAnime{
	protected static double markerSpeed = 20;
	protected static Point_dou target = null;
	/**
	 * The keys are 2, 4 and 6 only. For example, 4 gives offsets of plus and minus 45 and 120
	 * degrees.
	 */
	protected static HashMap<Integer,Double[]> angleSet = new HashMap<Integer,Double[]>();
	static{
		Double[] angle;
		double a30 = Math.PI/6;// 30du
		double a45 = Math.PI/4;// 45du
		double a60 = a30*2;// 60du
		double a90 = Math.PI/2;// 90du
		double a120 = a30*4;// 120du
		angle = new Double[]{a60,-a60,                           };
		angleSet.put(2,angle);
		angle = new Double[]{a45,-a45,a120,-a120                 };
		angleSet.put(4,angle);
		angle = new Double[]{a30,-a30,a90,-a90,a120,-a120        };
		angleSet.put(6,angle);
	}

	/**
	 * Every CreateTama shares this one target.
	 */
	public static void setTarget(Point_dou mePoint){
		target = mePoint;
	}
	public CreateTama(Jalbera apointTama,Status status){
		super(apointTama,status);
	}
	@Override
	public void addAnime(ArrayList<GameUnit> aniArray){
		Jalbera apointTama = new Jalbera(parentJalbeRa.getPoint());
		apointTama.setImageAngleType(status.imageAngleType);
		// The single and aimed shapes use this base direction, and the spreads are centred on it.
		double angle = getSpeedAngle();
		apointTama.setSpeed(Compass.getPoint(angle,status.speed));
		apointTama.setMaxSpeed(status.maxSpeed);

		switch(status.shape){
			case Status.TAMA_1:
			case Status.TAMA_11111:
				//初期の向きのまま単発
				break;
			case Status.TAMA_2:
				//自機狙いシュート
				apointTama.setMark(target);
				apointTama.setMoveOutTimer(60);
				break;
			//自機狙いの角制限された拡散発射．
			case Status.TAMA_MK2WAY:
			case Status.TAMA_MK4WAY:
			case Status.TAMA_MK6WAY:
				//自機狙い多方向シュート
				Jalbera apointMatker = new Jalbera(parentJalbeRa.getPoint());
				apointMatker.setSpeed(Compass.getPoint(angle,markerSpeed));
				apointMatker.setMaxSpeed(markerSpeed);
				Anime ani = new Anime(apointMatker,null,0);
				ani.setName("mark");
				ani.setScore(status.score);
				aniArray.add(ani);
				// numOfTama must be 2, 4 or 6 here. No bullet flies straight along the base angle;
				// for example, a 2-way shot at base 0 sends bullets at plus and minus 60 degrees.
				Double[] angles = angleSet.get(status.numOfTama);

				for(int j=0;j<angles.length;j++){
					apointTama = new Jalbera(parentJalbeRa.getPoint());
					apointTama.setImageAngleType(status.imageAngleType);
					apointTama.setMaxSpeed(status.maxSpeed);
					apointTama.setSpeed(Compass.getPoint(angle + angles[j],status.speed));
					apointTama.setMark(apointMatker.getPoint());
					ani = new Anime(apointTama,new SpliterD(pimg),status.hp);
					ani.setName(status.name);
					ani.setScore(status.score);
					aniArray.add(ani);
				}
				return;
			case Status.TAMA_WA:
				//全方位多方向シュート
				for(int i=0;i<status.numOfTama;i++){
					// The ring ignores the aim and starts at angle 0. For example, 8 bullets are
					// spaced PI/4, or 45 degrees, apart.
					angle = Math.PI*2/status.numOfTama * i;
					apointTama = new Jalbera(parentJalbeRa.getPoint());
					apointTama.setImageAngleType(status.imageAngleType);
					apointTama.setMaxSpeed(status.maxSpeed);
					apointTama.setSpeed(Compass.getPoint(angle,status.speed));
					ani =  new Anime(apointTama,new SpliterD(pimg),status.hp);
					ani.setName(status.name);
					// Ring bullets give a score of 0, unlike the other shapes.
					ani.setScore(0);
					aniArray.add(ani);
				}
				return;
			default:
				// Shapes not listed here add nothing.
				return;
		}
		// Only TAMA_1, TAMA_11111 and TAMA_2 reach this point, and each adds one bullet.
		Anime ani =  new Anime(apointTama,new SpliterD(pimg),status.hp);
		ani.setName(status.name);
		ani.setScore(status.score);
		aniArray.add(ani);
	}
}

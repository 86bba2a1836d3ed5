/*
 * A player unit whose two weapons fire only while their keys are held, and which draws its HP and
 * MP gauges. Call setClossKey, setStatusA and setStatusB before addTama or addTamaZ, because those
 * methods read the key state, the generators and the timers. Weapon A fires a CreateTama_line
 * bullet and a flash sprite picked by the weapon name. Weapon B spends MP equal to
 * status.numOfTama per shot, and MP refills slowly on calls that do not fire. drawGage shows the
 * hp and mp values that the two LifeGage objects read.
 */
package zenratec;

import jalbeRa.Jalbera;

import zalvino.GameUnit;

import obnodex.Anime;
import obnodex.Anime_fadeIN;

import file.ImgHashMap;

import java.util.ArrayList;

import ixvirio.IxviRio;
import ixvirio.PixText;

import spliter.SpliterD;

import status.CreateAnime;
import status.Status;

import swing.ClossKey;
import swing.MainFrame;

//キー入力と結びつける場合にはこれを使う．
public class Anime_key extends Anime{
	/**
	 * The MP pool starts full at 100. gageMp holds this same object, so the gauge always shows its
	 * current value.
	 */
	protected Mp mp;
	protected CreateAnime tama_A;
	protected CreateAnime tama_B;
	ShotTimer shotTimerA;
	ShotTimer shotTimerB;
	LifeGage gageHp;
	LifeGage gageMp;
	/**
	 * This stays null unless setStatusA finds one of the three weapon names it knows.
	 */
	protected String flashName = null;
	/**
	 * This colour is passed to the Anime_fadeIN flash that weapon B shows.
	 */
	protected int flushColorMg = 0xfa9a;
	protected ClossKey clossKey;
	protected int textColor = 0xffff_ff88;
	public Anime_key(Jalbera aPoint,SpliterD imageSpliter,int hpoint){
		super(aPoint,imageSpliter,hpoint);
		mp = new Mp(100);
		// The hit radius is a quarter of the sprite width and the size is half of it; for example,
		// a sprite 64 wide gives radius 16 and size 32 by 32.
		aPoint.setRedius(imageSpliter.getSpWidth()/4);
		aPoint.setSize(imageSpliter.getSpWidth()/2,imageSpliter.getSpWidth()/2);
		// Both gauges are 120 by 25 and scale to the max value of their pool.
		gageHp = new LifeGage(120,25,hp);
		gageMp = new LifeGage(120,25,mp);
	}
	public void setClossKey(ClossKey clossKey){
		this.clossKey = clossKey;
	}
	//弾Aの設定
	public void setStatusA(Status status){
		tama_A = new CreateTama_line(jalbera,status);
		//弾の種類に合わせた発射炎の画像
		if(status.name.equals("MG42")){
			flashName = "flash1";
		}else if(status.name.equals("MG42_P")){
			flashName = "flash2";
		}else if(status.name.equals("MG42_S")){
			flashName = "flash3";
		}

		// A ShotTimerOpen stays ready once it has counted down, so the weapon fires the moment the
		// key is pressed.
		shotTimerA = new ShotTimerOpen(status.interval);
	}
	//弾Bの設定
	public void setStatusB(Status status){
		tama_B = new CreateTama(jalbera,status);
		shotTimerB = new ShotTimerOpen(status.interval);
	}

	//弾Aの発射処理
	@Override
	public boolean addTama(ArrayList<GameUnit> aniArray){
		// The timer is checked before the key, so the countdown keeps running while the key is up.
		// A ready timer waits, because reset is called only after a shot.
		if(shotTimerA.isShot()){
			if(clossKey.get(MainFrame.KEY_A) != ClossKey.ON){
				return false;
			}
			tama_A.addAnime(aniArray);
			// The flash is placed 70 ahead, the same distance CreateTama_line uses, so it sits
			// where the bullet starts.
			Jalbera apointFlash =jalbera.getFlash(70);
			SpliterD spFlash = new SpliterD(ImgHashMap.get(flashName));
			spFlash.setType(SpliterD.LOOP_ONCE_DELL);
			spFlash.setWait(1);
			Anime ani_Flash = new Anime(apointFlash,spFlash);
			ani_Flash.setName("flash");
			aniArray.add(ani_Flash);
			shotTimerA.reset();
			return true;
		}
		return false;
	}
	//弾Bの発射処理（撃たなかった時はMPを回復）
	public boolean addTamaZ(ArrayList<GameUnit> aniArray){
		// The order matters: MP is only taken when the timer is ready and X is down. If MP is
		// short, nothing is taken and nothing fires.
		if(shotTimerB.isShot() && clossKey.get(MainFrame.KEY_X) == ClossKey.ON && mp.sub(tama_B.status.numOfTama)){
			tama_B.addAnime(aniArray);
			Jalbera apointFlash = jalbera.getFlash(70);
			apointFlash.setRedius(16);
			Anime_fadeIN ani_Flash = new Anime_fadeIN(apointFlash,flushColorMg);
			aniArray.add(ani_Flash);
			shotTimerB.reset();
			return true;
		}
		// This runs on every call that does not fire, including when MP is too low. For example,
		// 100 counts without firing give back 10 MP.
		if(jalbera.getCount()%10 == 0){
			mp.add(1);
		}
		return false;
	}
	//各種ゲージの描画
	public void drawGage(IxviRio screen){
		//HP
		IxviRio tText = PixText.getImage("HP "+String.valueOf(hp.getValue()));
		tText = tText.replace(1,textColor);
		// Each text label is drawn at x 350 with its gauge at x 470, 7 pixels lower; the MP row
		// sits 40 pixels below the HP row.
		screen.drawImage(tText,350,20);
		IxviRio PIHP = gageHp.getImage();
		screen.drawImage(PIHP,470,27);
		//mp
		tText = PixText.getImage("MP "+String.valueOf(this.mp.getValue()));
		tText = tText.replace(1,textColor);
		screen.drawImage(tText,350,60);
		PIHP = gageMp.getImage();
		screen.drawImage(PIHP,470,67);
	}

}

/*
 * Holds the whole game state in static fields and advances it one frame per update call: the
 * player, the boss, the score and ten lists of GameUnit objects grouped by side and role. update
 * runs in fixed phases. It first moves every unit and lets shooters add new units, then tests the
 * player's side against blocks and the enemy side. Next it lets units report explosions and adds
 * enemy scores, then drops removed units, and finally plays sounds. setMe must run before update,
 * since update calls methods on me without a null check, and reset puts me back to null.
 */
package zalvino;

import obnodex.Anime;

import zenratec.Anime_key;
import zenratec.CreateTama;

import java.util.ArrayList;

import ixvirio.StepColor;

import point.Rect_int;

import sound.BufferedAudioHashMap;

public class AnimeList {
	
	/**
	 * ARGB starting colors for color1 and color2; reset builds new StepColor objects from them so
	 * both colors restart each game.
	 */
	public static final int COLOR1 = 0xff102E58;
	public static final int COLOR2 = 0xff36598A;
	
	/**
	 * Grows only in update, by the getScore of units in list_02 and list_ground02 whose
	 * addExplosion returned true that frame.
	 */
	public static int score = 0;
	public static Anime_key me = null;
	public static Anime boss = null;
	///////////////////////////////////////////////////////////////
	public static ArrayList<GameUnit> list_01 = new ArrayList<>();
	public static ArrayList<GameUnit> list_01_tama = new ArrayList<>();
	public static ArrayList<GameUnit> list_02 = new ArrayList<>();
	public static ArrayList<GameUnit> list_02_tama = new ArrayList<>();
	public static ArrayList<GameUnit> list_02_nest = new ArrayList<>();
	public static ArrayList<GameUnit> list_block = new ArrayList<>();
	public static ArrayList<GameUnit> list_item = new ArrayList<>();
	public static ArrayList<GameUnit> list_effect = new ArrayList<>();
	public static ArrayList<GameUnit> list_ground01 = new ArrayList<>();
	public static ArrayList<GameUnit> list_ground02 = new ArrayList<>();
	
	public static StepColor color1 = new StepColor(COLOR1);
	public static StepColor color2 = new StepColor(COLOR2);
	
	/**
	 * Sound stays off until setAudio(true); while it is off, update plays nothing and leaves
	 * soundExCount unchanged.
	 */
	private static boolean audio = false;
	private static boolean soundA = false;
	private static boolean soundB = false;
	private static boolean soundExplosion = false;
	/**
	 * Minimum number of update calls between two explosion sounds; see the countdown at the end of
	 * update.
	 */
	private final static int SOUNDBOOM_INTERVAL = 5;
	private static int soundExCount = 0;
	
	/**
	 * Assigns new empty lists instead of clearing the old ones, so any code still holding an old
	 * list keeps its old contents. me and boss become null, so setMe has to be called again before
	 * the next update.
	 */
	public static void reset(){
		score = 0;
		me = null;
		boss = null;
		///////////////////////////////////////////////////////////////
		list_01 = new ArrayList<>();
		list_01_tama = new ArrayList<>();
		list_02 = new ArrayList<>();
		list_02_tama = new ArrayList<>();
		list_02_nest = new ArrayList<>();
		list_block = new ArrayList<>();
		list_item = new ArrayList<>();
		list_effect = new ArrayList<>();
		list_ground01 = new ArrayList<>();
		list_ground02 = new ArrayList<>();
		
		color1 = new StepColor(COLOR1);
		color2 = new StepColor(COLOR2);
		
		BufferedAudioHashMap.stopAll();
	}
	
	public static void setAudio(boolean oN_oFF){
		audio = oN_oFF;
	}
	
	/**
	 * Puts the player into list_01 so it is updated, hit-tested and cleaned up like any other unit
	 * there, and passes its position point to CreateTama as the target.
	 */
	public static void setMe(Anime_key anime_key){
		me = anime_key;
		list_01.add(me);
		CreateTama.setTarget(anime_key.getJalbera().getPoint());
	}
	
	/**
	 * Once a boss is set, isEnd reports whether it has been removed.
	 */
	public static void setBoss(Anime anime){
		boss = anime;
		list_02.add(boss);
	}
	
	public static void update(Rect_int area){
		
		// Each loop here reads size() on every pass, so units appended to a list while it is being
		// walked are also updated in that same loop.
		for(int i=0; i< list_01.size(); i++){
			list_01.get(i).update(area);
		}
		
		// A removed player stops firing, and its shot sounds with it.
		if(!me.isRemove()){
			soundA = me.addTama(list_01_tama);
			soundB = me.addTamaZ(list_01);
		}else{
			soundA = false;
			soundB = false;
		}
		
		for(int i=0; i< list_01_tama.size(); i++){
			list_01_tama.get(i).update(area);
		}
		
		for(int i=0; i< list_02.size(); i++){
			list_02.get(i).update(area);
			list_02.get(i).addTama(list_02_tama);
		}
		for(int i=0; i< list_02_tama.size(); i++){
			list_02_tama.get(i).update(area);
		}
		// Units that list_02_nest, list_ground01 and list_ground02 add to list_01 or list_02
		// arrive after those lists' update loops, so they join this frame's hit tests but get
		// their first update on the next frame.
		for(int i=0; i< list_02_nest.size(); i++){
			list_02_nest.get(i).update(area);
			list_02_nest.get(i).addTama(list_02);
		}
		for(int i=0; i< list_item.size(); i++){
			list_item.get(i).update(area);
		}
		for(int i=0; i< list_effect.size(); i++){
			list_effect.get(i).update(area);
		}
		for(int i=0; i< list_ground01.size(); i++){
			list_ground01.get(i).update(area);
			list_ground01.get(i).addTama(list_01);
		}
		for(int i=0; i< list_ground02.size(); i++){
			list_ground02.get(i).update(area);
			list_ground02.get(i).addTama(list_02);
		}
		for(int i=0; i< list_block.size(); i++){
			list_block.get(i).update(area);
		}
		
		//判定
		//list_01とlist_block
		for(int i= list_01.size()-1; i>= 0; i--){
			for(int j= list_block.size()-1; j>= 0; j--){
				list_01.get(i).hitBlock(list_block.get(j));
			}
		}
		//list_01とlist_02
		for(int i= list_01.size()-1; i>= 0; i--){
			for(int j= list_02.size()-1; j>= 0; j--){
				list_01.get(i).hit(list_02.get(j));
			}
		}
		//list_01とlist_02_nest
		for(int i= list_01.size()-1; i>= 0; i--){
			for(int j= list_02_nest.size()-1; j>= 0; j--){
				list_01.get(i).hit(list_02_nest.get(j));
			}
		}
		//list_01とlist_02_tama
		for(int i= list_01.size()-1; i>= 0; i--){
			for(int j= list_02_tama.size()-1; j>= 0; j--){
				list_01.get(i).hit(list_02_tama.get(j));
			}
		}
		//list_01_tamaとlist_block
		for(int i= list_01_tama.size()-1; i>= 0; i--){
			for(int j= list_block.size()-1; j>= 0; j--){
				list_01_tama.get(i).hitBlock(list_block.get(j));
			}
		}
		//list_01_tamaとlist_02
		for(int i= list_01_tama.size()-1; i>= 0; i--){
			for(int j= list_02.size()-1; j>= 0; j--){
				list_01_tama.get(i).hit(list_02.get(j));
			}
		}
		//list_01_tamaとlist_02_nest
		for(int i= list_01_tama.size()-1; i>= 0; i--){
			for(int j= list_02_nest.size()-1; j>= 0; j--){
				list_01_tama.get(i).hit(list_02_nest.get(j));
			}
		}
		//list_01_tamaとlist_ground02
		for(int i= list_01_tama.size()-1; i>= 0; i--){
			for(int j= list_ground02.size()-1; j>= 0; j--){
				list_01_tama.get(i).hit(list_ground02.get(j));
			}
		}
		//list_itemとlist_me
		for(int i= list_item.size()-1; i>= 0; i--){
			// Items test against the player alone, and they still do so after the player has been
			// flagged for removal.
			list_item.get(i).hit(me);
		}
		
		
		//爆発のアプデ
		//list_me
		soundExplosion = false;
		// addExplosion comes first in each ||, so every unit gets its explosion step whatever
		// soundExplosion already is.
		for (int i=list_01.size() -1; i >= 0; i--){
			soundExplosion = list_01.get(i).addExplosion(list_effect) || soundExplosion;
		}
		//list_me_tama
		for (int i=list_01_tama.size() -1; i >= 0; i--){
			// The results for both shot lists, list_02_nest, items and effects are ignored, so
			// those add neither score nor the explosion sound.
			list_01_tama.get(i).addExplosion(list_effect);
		}
		//list_eナスヒトデみたいなの
		for (int i=list_02.size() -1; i >= 0; i--){
			// addExplosion is called first and its result only then used, so every enemy gets
			// its explosion step and its score.
			boolean exp = list_02.get(i).addExplosion(list_effect);
			// Score is taken only on a frame where addExplosion returns true; for example, two
			// enemies exploding together with getScore 10 and 30 add 40.
			if(exp){
				score+= list_02.get(i).getScore();
				soundExplosion = soundExplosion || exp;
			}
		}
		//list_e_tama
		for (int i=list_02_tama.size() -1; i >= 0; i--){
			list_02_tama.get(i).addExplosion(list_effect);
		}
		//ヒトデとなすが生み出すもの
		for (int i=list_02_nest.size() -1; i >= 0; i--){
			list_02_nest.get(i).addExplosion(list_effect);
		}
		//item
		for(int i=0; i< list_item.size(); i++){
			list_item.get(i).addExplosion(list_effect);
		}
		//ground01
		for (int i=list_ground01.size() -1; i >= 0; i--){
			soundExplosion = list_ground01.get(i).addExplosion(list_effect) || soundExplosion;
		}
		//ground02
		for (int i=list_ground02.size() -1; i >= 0; i--){
			boolean exp = list_ground02.get(i).addExplosion(list_effect);
			if(exp){
				score+= list_ground02.get(i).getScore();
				soundExplosion = soundExplosion || exp;
			}
		}
		//block
		for (int i=list_block.size() -1; i >= 0; i--){
			soundExplosion = list_block.get(i).addExplosion(list_effect) || soundExplosion;
		}
		
		// Effects may add further effects to the same list, and because size() is reread, any
		// added here are also stepped before cleanup.
		for(int i=0; i< list_effect.size(); i++){
			list_effect.get(i).addExplosion(list_effect);
		}
		
		
		//片づけ
		for(int i=list_01.size()-1; i>= 0; i--){
			if(list_01.get(i).isRemove()) list_01.remove(i);
		}
		for(int i=list_01_tama.size()-1; i>= 0; i--){
			if(list_01_tama.get(i).isRemove()) list_01_tama.remove(i);
		}
		for(int i=list_02.size()-1; i>= 0; i--){
			if(list_02.get(i).isRemove()) list_02.remove(i);
		}
		for(int i=list_02_tama.size()-1; i>= 0; i--){
			if(list_02_tama.get(i).isRemove()) list_02_tama.remove(i);
		}
		for(int i=list_02_nest.size()-1; i>= 0; i--){
			if(list_02_nest.get(i).isRemove()) list_02_nest.remove(i);
		}
		for(int i=list_item.size()-1; i>= 0; i--){
			if(list_item.get(i).isRemove()) list_item.remove(i);
		}
		for(int i=list_effect.size()-1; i>= 0; i--){
			if(list_effect.get(i).isRemove()) list_effect.remove(i);
		}
		for(int i=list_ground01.size()-1; i>= 0; i--){
			if(list_ground01.get(i).isRemove()) list_ground01.remove(i);
		}
		for(int i=list_ground02.size()-1; i>= 0; i--){
			if(list_ground02.get(i).isRemove()) list_ground02.remove(i);
		}
		for(int i=list_block.size()-1; i>= 0; i--){
			if(list_block.get(i).isRemove()) list_block.remove(i);
		}
		
		//音
		if(audio){
			if(soundA)BufferedAudioHashMap.get("shot1").start();
			if(soundB)BufferedAudioHashMap.get("shot2").start();
			// Playing sets soundExCount to 5 and the decrement below makes it 4 in the same frame.
			// It then reaches 0 four frames later, so the explosion sound can start at most once
			// every 5 frames.
			if(soundExplosion && soundExCount == 0){
				BufferedAudioHashMap.get("bom6").start();
				soundExCount = SOUNDBOOM_INTERVAL;
			}
			soundExCount--;
			soundExCount = soundExCount < 0 ? 0 : soundExCount; //マイナス防止
		}
	}
	
	/**
	 * Returns false while no boss has been set, which includes right after reset, and true once
	 * the boss is flagged for removal.
	 */
	public static boolean isEnd(){
		if(boss != null){
			return boss.isRemove();
		}
		return false;
	}
}

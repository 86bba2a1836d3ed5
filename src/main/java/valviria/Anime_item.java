/*
 * An item Anime that, on touching a unit, gives that unit the status stored in ItemList.items
 * under this item's name and marks itself removed. After a hit, addExplosion adds a fade-out
 * circle of radius 64, in this item's colour, at the unit's position.
 */
package valviria;

import jalbeRa.Jalbera;
import jalbeRa.Jalbera_side0;

import zalvino.GameUnit;

import obnodex.Anime;
import obnodex.Anime_fadeOUT;

import zenratec.Anime_key;

import java.util.ArrayList;

import spliter.SpliterD;

import status.ItemList;

/**
 * 
 * Anime_item クラス.<br>取ったユニットのステータスを名前に対応するものに変えるアイテムです.<br>
 *
 */
class Anime_item extends Anime {
	/**
	 * Fade-out colour passed to Anime_fadeOUT; setColor replaces it.
	 */
	private int color=0xFFFF69B4;
	/**
	 * Unit from the last successful hit; while it is null, addExplosion falls back to this item's
	 * own point.
	 */
	private GameUnit unit2=null;
	public Anime_item(Jalbera jalbera, SpliterD spliter) {
		super(jalbera, spliter);
	}
	/**
	 * [内]<br>ユニットとぶつかったかを調べます。 <br>ぶつかった場合はそのユニットにステータスを設定します。
	 */
	@Override
	public void hit(GameUnit unit2){
		hit = jalbera.hit(unit2.getJalbera());
		// The cast requires the hit unit to be an Anime_key; any other GameUnit type throws
		// ClassCastException here.
		if(hit){
			this.unit2=unit2;
			remove=true;
			((Anime_key)unit2).setStatusB(ItemList.items.get(this.name));
		}
	}
	/**
	 * 花火の色を設定します。初期設定は「ピンク色」です。
	 * @param color
	 */
	public void setColor(int color){
		this.color=color;
	}
	/**
	 * ぶつかった場合に花火を追加します。
	 */
	@Override
	public boolean addExplosion(ArrayList<GameUnit> list){
		if(hit){
			Jalbera aPoint;
			if(unit2 != null){
				// A Jalbera_side0 built on the unit's Jalbera with zero offsets, so the effect is
				// placed from the unit rather than from this item.
				aPoint = new Jalbera_side0(unit2.getJalbera(), 0, 0);
			}else{
				aPoint = new Jalbera(jalbera.getPoint());
			}
			
			aPoint.setRedius(64);
			Anime oval = new Anime_fadeOUT(aPoint, this.color);
			list.add(oval);
		}
		// The return value matches whether an effect was added.
		return hit;
	}

}

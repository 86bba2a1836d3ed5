/*
 * An Anime subclass whose update does nothing and whose isRemove always returns true.
 */
package valviria;

import jalbeRa.Jalbera;

import obnodex.Anime;

import point.Rect_int;

/**
 * 
 * AnimeStop クラス.<br>ストップ用
 *
 */
class AnimeStop extends Anime {
	
	public AnimeStop(Jalbera jalbera) {
		super(jalbera);
	}
	/**
	 * このメソッドは何も処理しません。
	 */
	@Override
	public void update(Rect_int rect){
		
	}
	/**
	 * この処理は常にtrueを返します。
	 */
	@Override
	public boolean isRemove(){
		return true;
	}

}

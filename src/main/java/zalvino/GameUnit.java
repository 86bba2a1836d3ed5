/*
 * Common interface through which AnimeList updates, hit-tests, scores and removes every unit in
 * its lists.
 */
package zalvino;

import jalbeRa.Jalbera;

import java.util.ArrayList;

import ixvirio.IxviRio;

import point.Rect_int;

public interface GameUnit {
	
	String getName(); //デバッグ用
	
	Jalbera getJalbera();
	Hp getHp();
	
	void update(Rect_int area);
	void hit(GameUnit target);
	void hitBlock(GameUnit block);
	void touchBlock(GameUnit block);  //ブロックに触れること（もぐる）
	/**
	 * A true result marks an explosion this frame, for which AnimeList may play the explosion
	 * sound and add getScore.
	 */
	boolean addExplosion(ArrayList<GameUnit> list);
	boolean isRemove();
	int getScore();
	void draw(IxviRio screen);
	boolean addTama(ArrayList<GameUnit> list);
	String getStatus();
}

/*
 * Once counted down, this timer stays ready until reset. Anime_key resets it after each shot, so a
 * held key fires every interval calls.
 */
package zenratec;

//キー操作によって発射をすぐに行うためのタイマー
class ShotTimerOpen extends ShotTimer{
	public ShotTimerOpen(int interval){
		super(interval);
	}
	@Override
	public boolean isShot(){
		next--;
		if(next <= 0){return true;}
		return false;
	}
}

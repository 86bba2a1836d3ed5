/*
 * Each call fires with a chance of one in interval, and the countdown field is never used.
 * Interval 1 fires on every call.
 */
package zenratec;

class ShotTimerRand extends ShotTimer{
	public ShotTimerRand(int interval){
		super(interval);
	}
	@Override
	public boolean isShot(){
		int rand = (int)(Math.random() * interval);
		if(rand == 0) {return true;}
		return false;
	}
}

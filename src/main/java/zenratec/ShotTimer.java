/*
 * A countdown that runs once per isShot call. It returns true on every interval-th call and then
 * reloads, and reset starts the countdown again.
 */
package zenratec;

//弾の発射間隔
class ShotTimer{
	protected int next = 0;
	protected final int interval;
	public ShotTimer(int interval){
		this.interval = interval;
		next = interval;
	}
	public boolean isShot(){
		// For example, interval 3 gives false, false, true, and then repeats.
		next--;
		if(next <= 0){
			next = interval;
			return true;
		}
		return false;
	}
	public void reset(){
		next = interval;
	}
}

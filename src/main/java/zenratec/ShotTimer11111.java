/*
 * A burst timer. The first interval-1 calls return false, and the next 11 calls return true.
 */
package zenratec;

class ShotTimer11111 extends ShotTimer{
	public ShotTimer11111(int interval){
		super(interval);
	}
	@Override
	public boolean isShot(){
		next--;
		// For example, with interval 3, calls 1 and 2 are false. Call 3 sets next to 13, and calls
		// 3 to 13 all return true.
		if(next > 0 && next < interval){return false;}
		if(next <= 0){ next = interval + 10; }

		return true;
	}
}

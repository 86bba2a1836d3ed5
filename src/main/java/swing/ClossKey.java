/*
 * Reads a four-slot direction-key array indexed by UP, RIGHT, DOWN and LEFT, and turns each
 * opposite pair into a step of -1, 0 or 1. The array is kept by reference, so changes its owner
 * makes show up on the next getX or getY call.
 */
package swing;

public class ClossKey {
	public int[] clossKey;

	public static final int UP = 0;
	public static final int RIGHT = 1;
	public static final int DOWN = 2;
	public static final int LEFT = 3;
	public static final int ON = 1;
	public static final int OFF = 0;

	private int speed_X;
	private int speed_Y;

	public ClossKey(int[] clossKey) {
		this.clossKey = clossKey;
	}
	public int getY(){
		// Both keys pressed cancel to 0. A value other than ON or OFF in either slot also gives 0.
		if(clossKey[UP]==ON && clossKey[DOWN]==ON){
			speed_Y = 0;
		}
		else if(clossKey[UP]==ON && clossKey[DOWN]==OFF){
			speed_Y = -1;
		}
		else if(clossKey[UP]==OFF && clossKey[DOWN]==ON){
			speed_Y = 1;
		}
		else{
			speed_Y = 0;
		}
		return speed_Y;
	}
	public int getX(){
		if(clossKey[RIGHT]==ON && clossKey[LEFT]==ON){
			speed_X = 0;
		}
		else if(clossKey[RIGHT]==ON && clossKey[LEFT]==OFF){
			speed_X = 1;
		}
		else if(clossKey[RIGHT]==OFF && clossKey[LEFT]==ON){
			speed_X = -1;
		}
		else{
			speed_X = 0;
		}
		return speed_X;
	}

	public int get(int index){
		return clossKey[index];
	}

	@Override
	public String toString(){
		return new StringBuilder()
		.append("clossKey: [")
		.append(speed_X)
		.append(", ")
		.append(speed_Y)
		.append("]")
		.toString();
	}
}

/*
 * Moves a player sprite from clossKey input read each step. Horizontal input accelerates by 2 per
 * step with friction of 2 when released, and vertical input sets the y speed directly. After
 * moving, clamping to area zeroes motion on the clamped axis, and the tilt notch updates
 * imageAngle. setClossKey and setArea must be called before the first update.
 */
package jalbeRa;

import point.Point_dou;
import point.Rect_int;

import swing.ClossKey;

public class Jalbera_key extends Jalbera{
	protected final int MAX_NOTCH =   6;
	/**
	 * Tilt per notch, 5 degrees; with MAX_NOTCH 6 the tilt spans ±6 notches.
	 */
	protected final double NOTCH = Math.PI / 36;
	protected int     nowNotch    =   0;
	protected ClossKey clossKey;
	protected Rect_int area;

	public Jalbera_key(Point_dou pos) {
		super(pos.getX(), pos.getY());
	}

	public Jalbera_key(double x, double y) {
		super(x, y);
	}

	public void setClossKey(ClossKey clossKey){
		this.clossKey = clossKey;
	}

	public Rect_int getArea(){ return area; }

	public void setArea(Rect_int area) {
		this.area = area;
	}

	/**
	 * Returns the field without applying imageAngleType.
	 */
	public double getImageAngle(){
		return imageAngle;
	}
	
	public void updatePosition() {
		// Holding a direction adds 2 per step with no maxSpeed check.
		accel.setX(clossKey.getX() * 2);

		if(clossKey.getX() == 0){
			// Friction of 2 per step, for example a speed of 4 goes to 2 and then to 0.
			if(speed.getX() > 0) { speed.setX(speed.getX() - 2); }
			if(speed.getX() < 0) { speed.setX(speed.getX() + 2); }
		}

		speed.setY(clossKey.getY() * 10);

		//	加速
		speed.add(accel);

		//	現在地=加速地点＋移動ベクトル
		point.add(speed);
		// A nonzero component of the vector returned by toInside stops speed and accel on that
		// axis.
		Point_dou move = point.toInside(area);
		if(move.getX() != 0){ speed.setX(0); accel.setX(0); }
		if(move.getY() != 0){ speed.setY(0); accel.setY(0); }

		// Holding a direction moves one notch per step up to ±MAX_NOTCH, and releasing returns one
		// notch per step, so 6 takes six steps to reach 0.
		switch(clossKey.getX()){
		case -1: nowNotch--;		nowNotch = nowNotch < -MAX_NOTCH ?-MAX_NOTCH : nowNotch;break;
		case 0: if(nowNotch != 0) { nowNotch = nowNotch < 0? nowNotch + 1 : nowNotch - 1; } break;
		case 1: nowNotch++;		nowNotch = nowNotch > MAX_NOTCH ? MAX_NOTCH :nowNotch;break;
		}
		// The tilt range is ±6 × π/36, which is ±π/6.
		imageAngle = nowNotch * NOTCH;

		count++;
	}
}

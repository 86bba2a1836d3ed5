/*
 * Wanders inside shakeArea with an acceleration of length 2 whose random direction is redrawn
 * every 10 steps, and is pulled back when outside. Once count passes moveOutTimer, each call only
 * moves y by -8 and returns before count++, so that branch repeats on every later call.
 */
package jalbeRa;

import point.Compass;
import point.Point_dou;
import point.Rect_int;

public class Jalbera_dizzy extends Jalbera {
	private Rect_int shakeArea
		= new Rect_int(100, 100, 400, 300);

	public Jalbera_dizzy(Point_dou pos) {
		super(pos.getX(), pos.getY());
	}

	public Jalbera_dizzy(double x, double y) {
		super(x, y);
	}

	@Override
	public void updatePosition() {
		if(count > moveOutTimer) {
			point.addY(-8);
			return;
		}

		if(point.isInside(shakeArea)) {
			if((count % 10) == 0) {
				// (int)(random*36) is 0 to 35, so angle is one of 0, 10, … 350.
				double angle = (int)(Math.random()*36)*10;
				Point_dou vect = Compass.getPoint(angle, 2);
				accel.setLocation(vect);
			}
		}else {
			// Outside the area, accelerates by 2 along the vector from this point to the area
			// centre.
			Point_dou vect = point.getSub(shakeArea.getCenter());
			double angle = vect.getAngle();
			vect = Compass.getPoint(angle, 2);
			accel.setLocation(vect);
		}

		//	加速
		speed.add(accel);

		//	最大スピードの設定
		if (this.maxSpeed > 0) {
			if(this.speed.getDist() > this.maxSpeed){
				Point_dou newSpeed = Compass.getPoint(speed.getAngle(),maxSpeed);
				speed.setLocation(newSpeed);
			}
		}

		//	現在地=加速地点＋移動ベクトル
		point.add(speed);
		count++;
	}

}

/*
 * Moves exactly as Jalbera_key does, except that while the y input is 1 the horizontal input is
 * reversed before it moves the tilt notch.
 */
package jalbeRa;

import point.Point_dou;

public class Jalbera_key2 extends Jalbera_key {

	public Jalbera_key2(Point_dou pos) {
		super(pos.getX(), pos.getY());
	}

	public Jalbera_key2(double x, double y) {
		super(x, y);
	}

	public void updatePosition() {
		accel.setX(clossKey.getX() * 2);

		if(clossKey.getX() == 0){
			if(speed.getX() > 0) { speed.setX(speed.getX() - 2); }
			if(speed.getX() < 0) { speed.setX(speed.getX() + 2); }
		}

		speed.setY(clossKey.getY() * 10);

		//	加速
		speed.add(accel);

		//	現在地=加速地点＋移動ベクトル
		point.add(speed);
		Point_dou move = point.toInside(area);
		if(move.getX() != 0){ speed.setX(0); accel.setX(0); }
		if(move.getY() != 0){ speed.setY(0); accel.setY(0); }

		//	上入力中は傾きの向きを反転する
		int y = (clossKey.getY() == 1)? -1 : 1;
		// For example, x 1 with y 1 selects case -1, so the notch decreases.
		switch(clossKey.getX() * y){
		case -1: nowNotch--;		nowNotch = nowNotch < -MAX_NOTCH ?-MAX_NOTCH : nowNotch;break;
		case 0: if(nowNotch != 0) { nowNotch = nowNotch < 0? nowNotch + 1 : nowNotch - 1; } break;
		case 1: nowNotch++;		nowNotch = nowNotch > MAX_NOTCH ? MAX_NOTCH :nowNotch;break;
		}
		imageAngle = nowNotch * NOTCH;

		count++;
	}
}

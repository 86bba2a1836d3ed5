package jalbeRa;

import point.Compass;
import point.Point_dou;

public class JalbeRa_parabola extends Jalbera{

	public JalbeRa_parabola(Point_dou pos) {
		super(pos);
	}

	public JalbeRa_parabola(double x, double y) {
		super(x, y);
	}

	@Override
	public void setSpeed(Point_dou pos) {
		speed = new Point_dou(pos.getX(), pos.getY());
	}

	@Override
	public void setSpeed(double x, double y) {
		speed = new Point_dou(x, y);
	}

	/** 目的地x座標を設定*/
	public void setCenter(double center){
		//上にあがる時間を求める
		double numOfStepX = (center - getX()) / getSpeed().getX();
		// Arithmetic shift of the floored step count gives -1 when it is negative and 0
		// otherwise; the next line maps 0 to 1, so sin ends as the sign of numOfStepX.
		int sin = ((int) Math.floor(numOfStepX)) >> 31;
		sin = (sin == 0)? 1 : sin;

		//y加速度を求める。
		double accelY = (-sin * getSpeed().getY()) / numOfStepX;
		// A zero x speed makes numOfStepX infinite or NaN, so acceleration is reset to zero rather
		// than stored.
		if(getSpeed().getX() != 0){
			accel = new Point_dou(0, accelY);
		}else{
			accel = new Point_dou(0, 0);
		}
	}

	/**
	 * Unlike the base class, ignores mark and moveOutTimer, and a maxSpeed of 0 disables the cap.
	 */
	public void updatePosition() {
		//加速
		speed.add(accel);

		//最大速度制限
		if (maxSpeed > 0 && speed.getDist() > maxSpeed) {
			Point_dou newSpeed = Compass.getPoint(speed.getAngle(),maxSpeed);
			speed.setLocation(newSpeed);
		}
		point.add(speed);

		//	個体範囲中心を更新
		if (rect != null) { rect.setCenter(point); }
		count++;
	}
}

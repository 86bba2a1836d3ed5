/*
 * Like Jalbera_side0, but the offset is rotated about the parent's point by the parent's
 * imageAngle field, and the reported angle is copied from the parent.
 */
package jalbeRa;

import point.Compass;
import point.Point_dou;

public class Jalbera_side1 extends Jalbera_side0{

	public Jalbera_side1(
			Jalbera apParent, double relativeX, double relativeY) {
		super(apParent, relativeX, relativeY);
	}

	public double getImageAngle() {
			// Reads the parent's field directly, so the parent's angle-type logic is not applied.
			imageAngle = apParent.imageAngle;
		return imageAngle;
	}

	public void updatePosition() {
		if(apParent.isOutSide()){
			point.add(apParent.speed);
		}else{
			Point_dou vect = new Point_dou(
					apParent.point.getX() + relativeX,
					apParent.point.getY() + relativeY);
			// Uses the parent's stored angle as of its last getImageAngle or update.
			vect = Compass.rotate(vect, apParent.point, apParent.imageAngle);
			point.setLocation(vect);
			count++;
		}
	}
}

package jalbeRa;

import point.Point_dou;

public class Jalbera_side2 extends Jalbera_side1{

	public Jalbera_side2(Jalbera apParent, double relativeX, double relativeY) {
		super(apParent, relativeX, relativeY);
	}

	@Override
	public double getImageAngle() {
		// Faces along the vector from the parent to this point, overriding the parent's angle used
		// in side1.
		Point_dou vect = apParent.getPoint().getSub(point);
		imageAngle = vect.getAngle();
		return imageAngle;
	}

}

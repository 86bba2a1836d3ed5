/*
 * Holds the sprite at a fixed offset from a parent sprite. After the parent's latched isOutSide
 * becomes true, it drifts by the parent's speed instead, and count stops advancing.
 */
package jalbeRa;

public class Jalbera_side0 extends Jalbera{
	protected Jalbera apParent;
	protected double relativeX, relativeY;

	public Jalbera_side0(Jalbera apParent, double relativeX, double relativeY) {
		super(apParent.getX() + relativeX, apParent.getY() + relativeY);
		this.relativeX = relativeX;
		this.relativeY = relativeY;
		this.apParent = apParent;
	}

	@Override
	public void updatePosition() {
		if(apParent.isOutSide()){
			// Reads the parent's latched flag without recomputing it.
			point.add(apParent.speed);
		}else{
			point.setX(apParent.point.getX() + relativeX);
			point.setY(apParent.point.getY() + relativeY);
			count++;
		}
	}

}

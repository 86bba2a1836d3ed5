/*
 * Sweeps the point in rows inside its own rect field, which hides the inherited rect, so setSize
 * and setRedius do not affect this movement.
 */
package jalbeRa;

import point.Point_dou;
import point.Rect_int;

public class Jalbera_Z extends Jalbera {

	private int flug = 1;
	int speed_01 = 6;
	int sideMargin = 50;
	int	lineWidth = 64;
	Rect_int rect = new Rect_int(200,100,200,800);

	public Jalbera_Z(Point_dou pos) {
		super(pos.getX(), pos.getY());
	}

	public Jalbera_Z(double x, double y) {
		super(x, y);
	}

	@Override
	public void updatePosition() {

		if(rect.getX() > point.getX()) {
			// Past either x edge, x snaps back to that edge and motion turns to the y axis at
			// speed_01.
			point.setX(rect.getX());	speed.setLocation(0, speed_01);
		} else
		if(rect.getX()+rect.getWidth() < point.getX()) {
			point.setX(rect.getX()+rect.getWidth());	speed.setLocation(0, speed_01);
		} else
		if(point.getY() > rect.getY()) {
			// Turns to x motion in direction flug and shifts the rect by lineWidth for the next
			// trigger, and flipping flug alternates the direction.
			speed.setLocation(speed_01*flug, 0); rect.setY(rect.getY()+lineWidth);  flug*=-1;
		}

		point.add(speed); count++;
	}
}

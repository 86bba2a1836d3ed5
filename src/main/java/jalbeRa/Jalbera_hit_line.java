/*
 * Treats the sprite as a segment from its point to a tail placed behind it along imageAngle, one
 * speed-length away. hit tests that segment against the other sprite's circle and snaps the point
 * to the crossing.
 */
package jalbeRa;

import point.Compass;
import point.LineDist;
import point.Point_dou;

public class Jalbera_hit_line extends Jalbera {
	private Point_dou pointTail;

	public Jalbera_hit_line(Point_dou pos) {
		super(pos.getX(), pos.getY());
	}

	public Jalbera_hit_line(double x, double y) {
		super(x, y);
	}

	@Override
	public void updatePosition() {
		super.updatePosition();
		// The base update does not change imageAngle, so the tail follows whatever angle was last
		// set, turned by π.
		Point_dou angleDist = Compass.getPoint(imageAngle + Math.PI, speed.getDist());
		pointTail = Compass.add(point, angleDist);
	}

	public boolean hit(Jalbera jalbera2) {
		// pointTail is set only in updatePosition, so hit needs at least one update first.
		Point_dou crossPoint =
				LineDist.hitOval(point, pointTail, jalbera2.getPoint(), jalbera2.getRedius());

		boolean hit = crossPoint != null;
		// The point moves to the crossing, but rect is not recentred here.
		if(hit) point.setLocation(crossPoint);
		return hit;
	}
}

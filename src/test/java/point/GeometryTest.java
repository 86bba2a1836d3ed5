/*
 * Unit tests for Jalbera steering toward a mark, Jalbera_key clamped to its area, a
 * JalbeRa_parabola leaving an area, LineDist.hitOval crossings and Rect_int.toOutside push-out
 * vectors. Tests with motion step updatePosition a fixed number of times before they check.
 */
package point;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import jalbeRa.JalbeRa_parabola;
import jalbeRa.Jalbera;
import jalbeRa.Jalbera_key;
import swing.ClossKey;

class GeometryTest {

	@Test
	void jalberaWithMarkMovesTowardIt() {
		Jalbera jalbera = new Jalbera(0, 0);
		jalbera.setMark(new Point_dou(100, 50));
		jalbera.setMaxSpeed(5);
		// Distance to the mark before any step: about 111.8 from the origin to (100, 50).
		double before = jalbera.getPoint().getSub(new Point_dou(100, 50)).getDist();
		for(int i = 0; i < 5; i++) jalbera.updatePosition();
		assertTrue(jalbera.getX() > 0 && jalbera.getY() > 0);
		assertTrue(jalbera.getPoint().getSub(new Point_dou(100, 50)).getDist() < before - 10);
	}

	@Test
	void jalberaKeyStopsAtTheEdgeOfItsArea() {
		int[] keys = new int[6];
		keys[ClossKey.LEFT] = ClossKey.ON;
		keys[ClossKey.UP] = ClossKey.ON;
		Jalbera_key jalbera = new Jalbera_key(30, 100);
		jalbera.setClossKey(new ClossKey(keys));
		jalbera.setArea(new Rect_int(10, 10, 100, 200));
		// Starting from (30, 100) with left and up held, twenty steps must reach the area's corner
		// (10, 10) and leave the speed zero.
		for(int i = 0; i < 20; i++) jalbera.updatePosition();
		assertEquals(10, jalbera.getX());
		assertEquals(10, jalbera.getY());
		assertTrue(jalbera.getSpeed().isZero());
	}

	@Test
	void parabolaShellLeavesTheArea() {
		// a nest's shell: its rect must follow it for the out-of-area check
		JalbeRa_parabola shell = new JalbeRa_parabola(300, 100);
		shell.setSpeed(0, -10);
		shell.setRedius(8);
		Rect_int area = new Rect_int(-10, -10, 620, 788);
		// The loop stops once the shell is outside, after at most 30 steps.
		for(int i = 0; i < 30 && !shell.isOutSide(area); i++) shell.updatePosition();
		assertTrue(shell.isOutSide(area));
	}

	@Test
	void hitOvalGivesTheCrossingNearestTheTail() {
		Point_dou head = new Point_dou(330, 110);
		Point_dou tail = new Point_dou(30, 10);
		Point_dou center = new Point_dou(200, 100);
		// The segment from (30, 10) to (330, 110) meets the circle of radius 100 around (200, 100)
		// twice. The crossing with x below 200 is the one nearer the tail.
		Point_dou cross = LineDist.hitOval(head, tail, center, 100);
		assertEquals(100, cross.getSub(center).getDist(), 0.5);
		assertTrue(cross.getX() < 200, "entry on the tail side: " + cross.getX());

		// the segment stops short of the circle, on either side of it
		assertNull(LineDist.hitOval(new Point_dou(50, 0), new Point_dou(0, 0), new Point_dou(200, 0), 100));
		assertNull(LineDist.hitOval(new Point_dou(0, 0), new Point_dou(50, 0), new Point_dou(200, 0), 100));
		// near the edge, both ends outside the circle but nearer the foot point than the radius
		assertNull(LineDist.hitOval(new Point_dou(290, 80), new Point_dou(270, 80), new Point_dou(200, 0), 100));
		// a segment through the circle is found whichever way it runs
		assertNotNull(LineDist.hitOval(new Point_dou(400, 0), new Point_dou(0, 0), new Point_dou(200, 0), 100));
	}

	@Test
	void toOutsidePushesARectangleOutOfTheOther() {
		Rect_int left = new Rect_int(0, 0, 10, 10);
		Rect_int right = new Rect_int(6, 2, 10, 10);
		// The overlap is 4 in x (6 to 10) and 8 in y (2 to 10), so the push runs along x and
		// equals -4.
		Point_dou vect = left.toOutside(right);
		assertEquals(-4, vect.getX());
		assertEquals(0, vect.getY());

		Rect_int below = new Rect_int(1, 8, 10, 10);
		// Here the overlap is 9 in x and 2 in y (8 to 10), so the push is 2 along y.
		assertEquals(2, below.toOutside(left).getY());
		assertTrue(new Rect_int(20, 0, 10, 10).toOutside(left).isZero());
	}
}

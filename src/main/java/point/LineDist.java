package point;

import awt.ExchangeImageAWT;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

import ixvirio.IxviRio;

public class LineDist
{
	public static void main( String[] args )
	{
		Point_dou point_1 = new Point_dou(330,110); //线段的头
		Point_dou point_2 = new Point_dou(30,10);  //线段的尾巴
		
		Point_dou oval_center = new Point_dou(200,100); //圆心
		double radius = 100; //半径
		
		Point_dou crossPoint = hitOval( point_1, point_2, oval_center, radius );

		IxviRio pimg = new IxviRio( 600,201 ); pimg.fill( 0xFFFFFFFF );
		pimg.fillOval( (int)point_1.getX(), (int)point_1.getY(), 4.0, 0xFFFF0000 );
		pimg.fillOval( (int)point_2.getX(), (int)point_2.getY(), 2.0, 0xFFFF0000 );
		IxviRio.line( pimg, point_1.getX(), point_1.getY(), point_2.getX(), point_2.getY(), 0xFFFF00FF );
		
		pimg.fillOval( (int)oval_center.getX(), (int)oval_center.getY(), 2.0, 0xFF0000FF );
		pimg.strokeOval( (int)oval_center.getX(), (int)oval_center.getY(), radius, 0xFF0000FF );
		
		if( crossPoint != null ) {
			pimg.fillOval( (int)crossPoint.getX(), (int)crossPoint.getY(), 4.0, 0xFF00FF00 );
		}
		
		BufferedImage bimg = ExchangeImageAWT.getImage( pimg.getBuffer(), pimg.getWidth() );
		
		try {
			ImageIO.write( bimg,"png",new File("output.png") );
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static Point_dou mid( Point_dou... points )
	{
		int center = points.length / 2;
		
		// Only the second sort matters for the order, since both compare by truncated int; ties in
		// x keep the y order because the sort is stable.
		Arrays.sort( points, (o1, o2) -> (int) o1.getY() - (int) o2.getY() );
		Arrays.sort( points, (o1, o2) -> (int) o1.getX() - (int) o2.getX() );
		
		// Returns the element at index length/2 after sorting by x, so the median by x for odd
		// counts.
		return points[ center ];
	}
	
	public static Point_dou tangentPoint ( Point_dou point_1, Point_dou point_2, Point_dou point_3 )
	{
		double x, y, a1, b1, a2, b2;
		
		// Solves the foot of the perpendicular from point_3 onto the line through point_1 and
		// point_2.
		Point_dou lineVect = point_1.getSub(point_2);
		
		//垂直的不用算,直接赋值聊了
		if( lineVect.getX() != 0 && lineVect.getY() != 0 )
		{
			//线段直线方程
			a1 = lineVect.getY() / lineVect.getX();
			// Slope-intercept form of the segment's line; axis-aligned lines are handled below
			// because a slope would be zero or infinite.
			b1 = point_1.getY() - a1 * point_1.getX();
			//切线直线方程
			a2 = -lineVect.getX() / lineVect.getY();
			b2 = point_3.getY() - a2 * point_3.getX();
			//计算交点坐标
			x  = ( b2 - b1 ) / ( a1 - a2 );
			y  = a1 * x + b1;
		}
		//相交上的调整一下
		else{
			// Vertical line: the foot keeps the line's x and point_3's y.
			if( lineVect.getX() == 0 ) { x = point_1.getX(); y = point_3.getY(); }
			else
			if( lineVect.getY() == 0 ) { x = point_3.getX(); y = point_1.getY(); }
			else          			   { x = point_1.getX(); y = point_1.getY(); }
		}
		
		return new Point_dou( x, y );
	}
	
	/**返回直线与圆的两个交点, 无交点时返回null.
	 * 
	 * @param point_1
	 * @param point_2
	 * @param oval_center
	 * @param radius
	 * @return
	 */
	public static Point_dou[] crossOval( Point_dou point_1, Point_dou point_2, Point_dou oval_center, double radius )
	{
		double x, y, a1, b1, a2, b2;
		
		// The foot of the perpendicular from the centre is the chord midpoint, and the
		// intersections lie distA either side of it.
		Point_dou lineVect = point_1.getSub(point_2);
		
		//垂直的不用算,直接赋值聊了
		if( lineVect.getX() != 0 && lineVect.getY() != 0 )
		{
			//线段直线方程
			a1 = lineVect.getY() / lineVect.getX();
			b1 = point_1.getY() - a1 * point_1.getX();
			//切线直线方程
			a2 = -lineVect.getX() / lineVect.getY();
			b2 = oval_center.getY() - a2 * oval_center.getX();
			//计算交点坐标
			x  = ( b2 - b1 ) / ( a1 - a2 );
			y  = a1 * x + b1;
		}
		//相交上的调整一下
		else{
			if( lineVect.getX() == 0 ) { x = point_1.getX(); y = oval_center.getY(); }
			else
			if( lineVect.getY() == 0 ) { x = oval_center.getX(); y = point_1.getY(); }
			else          			   { x = point_1.getX(); y = point_1.getY(); System.out.println("same point_1 as point_2"); }
		}
		
		//切点
		Point_dou crossPoint = new Point_dou( x, y );
		//切点到圆心向量
		Point_dou tangentVect = crossPoint.getSub(oval_center);
		//切点到圆心位移
		double dist = tangentVect.getDist();
		// Equal to the radius means tangent; both returned points then coincide.
		if( dist > radius  ) return null;        //相交的点离得太远
		//位移小于半径,相交在两点上哦.
		//算得切点到两个交点的距离
		double distA = Math.sqrt( radius * radius - dist * dist);
		//线段向量旋转180度
		Point_dou vect1 = Compass.getPoint( lineVect.getAngle() + Math.PI, distA );
		Point_dou vect2 = Compass.getPoint( lineVect.getAngle(), distA         );//正好反了过来,只需要旋转一次
		Point_dou[] crossPoints = new Point_dou[2];
		//切点沿两个方向移动得到两个交点
		crossPoints[0] = Compass.add( crossPoint, vect1 );
		crossPoints[1] = Compass.add( crossPoint, vect2 );
		
		return crossPoints;
	}
	
	/**返回线段方程与圆的交点.若非空表示点与点是否有短路
	 * 
	 * @param pointHead
	 * @param pointTail
	 * @param oval_center
	 * @param radius
	 * @return
	 */
	public static Point_dou hitOval( Point_dou pointHead, Point_dou pointTail, Point_dou oval_center, double radius )
	{
		double x, y, a1, b1, a2, b2;
		
		// Direction from tail to head, so vect1 below points back toward the tail.
		Point_dou lineVect = pointTail.getSub(pointHead);
		
		//垂直的不用算,直接赋值聊了
		if( lineVect.getX() != 0 && lineVect.getY() != 0 )
		{
			//线段直线方程
			a1 = lineVect.getY() / lineVect.getX();
			b1 = pointHead.getY() - a1 * pointHead.getX();
			//切线直线方程
			a2 = -lineVect.getX() / lineVect.getY();
			b2 = oval_center.getY() - a2 * oval_center.getX();
			//计算交点坐标
			x  = ( b2 - b1 ) / ( a1 - a2 );
			y  = a1 * x + b1;
		}
		//相交上的调整一下
		else{
			if( lineVect.getX() == 0 ) { x = pointHead.getX(); y = oval_center.getY(); }
			else
			if( lineVect.getY() == 0 ) { x = oval_center.getX(); y = pointHead.getY(); }
			else          			   { x = pointHead.getX(); y = pointHead.getY(); System.out.println("same pointHead as pointTail"); }
		}
		
		//切点
		Point_dou crossPoint = new Point_dou( x, y );
		//切点到圆心向量
		Point_dou tangentVect = crossPoint.getSub(oval_center);
		//切点到圆心位移
		double dist = tangentVect.getDist();
		
		// A null result means the infinite line misses the circle, so the segment cannot touch it.
		if( dist > radius  ) return null;        //相交的点离得太远
		
		// An end is out of the circle when its distance from the centre (by Pythagoras, from dist
		// and its distance from the foot point) is more than the radius.
		Point_dou pointHeadVect = crossPoint.getSub(pointHead);
		double dist1 = pointHeadVect.getDist();
		boolean pointHead_out = dist1 * dist1 + dist * dist > radius * radius;
		Point_dou pointTailVect = crossPoint.getSub(pointTail);
		double dist2 = pointTailVect.getDist();
		boolean pointTail_out = dist2 * dist2 + dist * dist > radius * radius;
		
		if( pointHead_out && pointTail_out ) {
			// Both ends out; dimension() gives the quadrant each vector from the foot point
			// points into.
			if( pointHeadVect.dimension() == pointTailVect.dimension() ) {
				return null; //HeadVect 和 TailVect 方向一样,且都在圆外,必然短路
			}
		}
		//否则,可能好在 两个向量里有一个朝向是反的,或者有一个向量已经在里面
		double distA = Math.sqrt( radius * radius - dist * dist);
		//线段向量旋转180度
		Point_dou vect1 = Compass.getPoint( lineVect.getAngle() + Math.PI, distA );
		// Returns the intersection on the tail side of the foot, the first hit travelling from the
		// tail.
		return Compass.add( crossPoint, vect1 );
	}

}

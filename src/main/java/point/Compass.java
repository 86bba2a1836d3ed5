package point;

public class Compass
{
	/**
	 * North is (0,-1) in screen coordinates, where y grows downward.
	 */
	private static Point_dou ANGLE0 = new Point_dou( 0, -1 );
	
	/**获取对于北方向的夹角,负为左，正为右
	 * 
	 * @param x
	 * @param y
	 * @return Double.NaN when pointing at NO WHERE
	 */
	public static double getAngle( double x, double y )
	{
		if( isZero(x, y) ) return Double.NaN;
		// The 2D cross product's sign gives the side; zero counts as right, so straight south
		// returns +PI.
		double LR = ANGLE0.x * y - ANGLE0.y * x;
		LR = LR < 0 ? -1 : 1;
		
		// The cosine can slightly exceed 1 from rounding, and acos then returns NaN.
		double cos0 = ( ANGLE0.x * x + ANGLE0.y * y )
					/ ( Math.sqrt(ANGLE0.x * ANGLE0.x + ANGLE0.y * ANGLE0.y) *
					    Math.sqrt( x * x + y * y ));
		// Result lies in [-PI, PI]; (1,0) gives PI/2 and (-1,0) gives -PI/2.
		return Math.acos( cos0 ) * LR;
	}
	
	/**获取对于北方向的夹角,负为左，正为右
	 * 
	 * @param pos
	 * @return
	 */
	public static double getAngle( Point_dou pos ) {
		return getAngle( pos.x, pos.y );
	}
	/**获取到原点的距离
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	public static double getDist( double x, double y ) {
		return Math.sqrt( x * x + y * y );
	}
	
	/**获取到原点的距离
	 * 
	 * @param pos
	 * @return
	 */
	public static double getDist( Point_dou pos ) {
		return getDist( pos.x, pos.y );
	}
	
	/**根据角度和距离返回一个point,角度负为左,正为右
	 * 
	 * @param angle
	 * @param dist
	 * @return
	 */
	public static Point_dou getPoint( double angle, double dist )
	{
		//特判:
		if ( angle != angle ) return new Point_dou( 0, 0 );
		// NaN angles (angle != angle) and near-zero distances both give the origin.
		if ( dist < 0.01    ) return new Point_dou( 0, 0 ); 

		// Rotating the unit north vector then scaling it inverts getAngle; angle PI/2 with dist 2
		// gives (2,0).
		Point_dou pos = rotate( ANGLE0.x, ANGLE0.y, angle );
		pos.x *= dist;
		pos.y *= dist;
		return pos;
	}
	
	/**使得新的坐标相对于原坐标向着点,是pos_new的相对于pos_old的向量
	 * 
	 * @param pos_old
	 * @param pos_new
	 * @return 相对向量
	 */
	public static Point_dou sub( Point_dou pos_old, Point_dou pos_new ) {
		return new Point_dou( pos_new.x - pos_old.x, pos_new.y - pos_old.y );
	}
	
	/**返回一个合成后的,是合成后坐标点
	 * 
	 * @param pos_old
	 * @param pos_add
	 * @return 合成后的
	 */
	public static Point_dou add( Point_dou pos_old, Point_dou pos_add ) {
		return new Point_dou( pos_add.x + pos_old.x, pos_add.y + pos_old.y );
	}
	
	public static boolean isZero( double x, double y )
	{
		if( x == 0 && y == 0 ) return true;		
		return false;
	}
	
	public static boolean isZero( Point_dou pos )
	{
		if( pos.x == 0 && pos.y == 0 ) return true;		
		return false;
	}
	
	public static Point_dou changeDist( Point_dou pos, double dist ) {
		return changeDist( pos.x, pos.y, dist );
	}
	
	public static Point_dou changeDist( double x, double y, double dist )
	{
		if( !isZero( x, y ) ) {
			// Rescales to length dist; (3,4) with dist 10 gives (6,8). The zero vector has no
			// direction and stays zero.
			double rate = dist / getDist( x, y );
			return new Point_dou ( x * rate, y * rate );
		} 
		else return new Point_dou( 0, 0 );
	}
	
	/**绕(centerX,centerY)旋转一个角度
	 * 
	 * @param x 待旋转点
	 * @param y 待旋转点
	 * @param centerX 旋转中心的横坐标
	 * @param centerY 旋转中心的纵坐标
	 * @param angle 负为左,正为右
	 * @return 旋转后待旋转点的坐标
	 */
	public static Point_dou rotate( double x, double y, double centerX, double centerY, double angle )
	{
		if( angle == 0 ) return new Point_dou( x, y );
		
		Point_dou temp = rotate( x - centerX, y - centerY, angle );
		return new Point_dou( temp.x+centerX, temp.y+centerY );
	}
	
	/**绕center旋转一个角度
	 * 
	 * @param pos 待旋转点
	 * @param center 以此点为0,0进行旋转
	 * @param angle 负为左,正为右
	 * @return center处旋转一个角后待旋转点的坐标
	 */
	public static Point_dou rotate( Point_dou pos, Point_dou center, double angle )
	{
		return rotate( pos.x, pos.y, center.x, center.y, angle );
	}
	
	/**绕0,0点旋转一个角度
	 * 
	 * @param x 待旋转点
	 * @param y 待旋转点
	 * @param angle 负为左,正为右
	 * @return 0,0点处旋转一个角后待旋转点的坐标
	 */
	public static Point_dou rotate( double x, double y, double angle )
	{
		if( angle == 0 ) return new Point_dou( x, y );
		
		// Standard rotation; in y-down screen space positive angles turn clockwise, matching
		// "positive is right".
		double rotateX = x * Math.cos(angle) - y * Math.sin(angle);
		double rotateY = y * Math.cos(angle) + x * Math.sin(angle);
		return new Point_dou( rotateX, rotateY );
	}
	
	/**绕0,0点旋转一个角度
	 * 
	 * @param pos 待旋转点
	 * @param angle 负为左,正为右
	 * @return 0,0点处旋转一个角后待旋转点的坐标
	 */	
	public static Point_dou rotate( Point_dou pos, double angle )
	{
		return rotate( pos.x, pos.y, angle );
	}
}

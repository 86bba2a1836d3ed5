package point;

/** int値で管理する長方形です。  
 */
public class Rect_int {
	
	/**
	 * 始点を表すX軸の座標です。
	 * */
	public int x;
	
	/**
	 * 始点を表すY軸の座標です。
	 * */
	public int y;
	
	/**
	 * 矩形の幅を表すWidthです。
	 * */
	public final int width;
	
	/**
	 * 矩形の高さを表すHeightです。
	 * */
	public final int height;
	
	
	/**
	 * @param x 始点を表すX軸座標です。
	 * @param y 始点を表すY軸座標です。
	 * @param width 幅です。
	 * @param height 高さです。
	 */
	public Rect_int(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	/**
	 * 既存のRect_intのコピーとして、生成します。
	 * @param r  Rect_intです。
	 */
	public Rect_int(Rect_int r) {
		this(r.x,r.y,r.width,r.height);
	}
	
	/**
	 * 0,0の地点に、長方形を生成します。
	 * @param width 幅です。
	 * @param height 高さです。
	 */
	public Rect_int(int width,int height) {
		this(0,0,width,height);
	}
	
	/**
	 * 長方形のx座標を返します。
	 * @return
	 */
	public int getX() {
		return x;
	}
	
	/**
	 * 長方形のx座標をセットします。
	 * @param x
	 */
	public void setX(int x) {
		this.x = x;
	}
	
	/**
	 * 長方形のy座標を返します。
	 * @return
	 */
	public int getY() {
		return y;
	}
	
	/**
	 * 長方形のy座標をセットします。
	 * @param y
	 */
	public void setY(int y) {
		this.y = y;
	}
	
	/**
	 * 長方形の横幅を返します。
	 * @return
	 */
	public int getWidth() {
		return width;
	}
	
	/**
	 * 長方形の高さを返します。
	 * @return
	 */
	public int getHeight() {
		return height;
	}
	
	/**
	 * 長方形の終点(x座標)を返します。
	 * @return
	 */
	public double getEndX() {
		return x + width;
	}
	
	/**
	 * 長方形の終点(y座標)を返します。
	 * @return
	 */
	public double getEndY() {
		return y + height;
	}
	
	/**
	 * Integer division halves the size before subtracting, so an odd width of 5 puts the left edge
	 * 2 left of center and the right edge 3 right of it.
	 */
	public void setCenter(Point_dou center) {
		x = (int)(center.x - width/2);
		y = (int)(center.y - height/2);
	}
	
	/**
	 * この矩形の重心を返します。
	 * @return
	 */
	public Point_dou getCenter() {
		// The center is truncated to whole units, so a rect at x=0 with width 5 reports center x
		// 2.0, not 2.5.
		return new Point_dou( x+width/2, y+height/2 );
	}

	/**
	 * 座標は矩形に含まれているかを調べます。 含まれている場合はtrueを返します。
	 * @param pointX 地点を表すX座標です。
	 * @param pointY 地点を表すY座標です。
	 * @return 含まれている場合はtrueを返します。
	 */
	public boolean isInside(double pointX, double pointY) {
		// The start edges are inclusive and the end edges exclusive, so adjacent rects sharing an
		// edge never both contain a point on it.
		return ((x <= pointX && getEndX() > pointX) && (y <= pointY && getEndY() > pointY));
	}
	
	/**
	 * 座標は矩形に含まれているかを調べます。 含まれている場合はtrueを返します。
	 * @param point 地点です。
	 * @return
	 */
	public boolean isInside(final Point_dou point) {
		return isInside(point.getX(), point.getY());
	}
	
	/**
	 * pointを矩形の内部にします。
	 * 変更したいpointを引数に渡します。pointの僅かに変更されます。
	 * pointが動いた場合、true、動かなかった場合、falseを返します。
	 * @param point 変更されるpointです。
	 * @return
	 */
	public boolean toInside(final Point_dou point) {
		double newX = point.getX();
		double newY = point.getY();
		newX = ( x > newX) ? x : newX;
		// Clamps to getEndX()-1 because the end edge is exclusive; with x=0, width=10 a point at
		// 15 becomes 9.
		newX = ( getEndX() <= newX) ? getEndX()-1 : newX;
		newY = ( y > newY) ? y : newY;
		newY = (getEndY() <= newY) ? getEndY()-1 : newY;
		// Compares the clamped values with the originals, so a point already inside returns false
		// and is set to its own coordinates.
		boolean hit = (newX != point.getX() || newY != point.getY());
		point.setLocation(newX, newY);
		return hit;
	}
	
	/**
	 * 矩形の外部に出すような、ベクトルを返します。
	 * @param rect 矩形です。
	 * @return
	 */
	public Point_dou toOutside(Rect_int rect) {
		return toOutside(this,rect);
	}
	
	/**
	 * 矩形の外部に出すような、ベクトルを返します。
	 */
	private static Point_dou toOutside(final Rect_int rect1,final Rect_int rect2) {
		
		Point_dou r1_center = rect1.getCenter();
		Point_dou r2_center = rect2.getCenter();
		
		// The sign of the center difference picks which pair of edges is measured, so overlap is
		// taken on the side facing the other rect.
		Point_dou centerVect = r2_center.getSub(r1_center);
		double lap_x;
		if(centerVect.getX()>0)	{
			lap_x = rect1.getX() - rect2.getEndX();
			lap_x = (lap_x < 0) ?  -lap_x : 0;
		} else {
			lap_x = rect2.getX() - rect1.getEndX();
			lap_x = (lap_x < 0) ?  lap_x : 0;
		}
		
		double lap_y;
		if(centerVect.getY()<0)	{
			lap_y = rect2.getY() - rect1.getEndY();
			lap_y = (lap_y < 0) ?  lap_y : 0;
		} else {
			lap_y = rect1.getY() - rect2.getEndY();
			lap_y = (lap_y < 0) ?  -lap_y : 0;
		}
		Point_dou vect;
		// Only the axis with the smaller overlap is returned, the cheaper way out; on a tie the x
		// axis is used.
		if(Math.abs(lap_x) > Math.abs(lap_y)) {
			vect = new Point_dou(0,(int)lap_y);
		} else {
			vect = new Point_dou((int)lap_x,0);
		}
		return vect;
	}
	

	@Override
	public boolean equals(Object obj) {
		// hashCode is not overridden, so equal rects are not guaranteed equal hash codes in
		// hash-based collections.
		if (obj instanceof Rect_int) {
			Rect_int pd = (Rect_int) obj;
			if (x == pd.x && y == pd.y && width == pd.width && height == pd.height) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	
	@Override
	public String toString() {
		return String.format("Rect_int(%d, %d, %d, %d)", x,y,width,height);
	}
}

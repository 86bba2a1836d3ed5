/*
 * Mutable double-precision point that also serves as a 2D vector. Its public fields are changed in
 * place by the setters and add methods. The vector queries and getSub hand their work to Compass,
 * and the rect methods hand theirs to Rect_int. toInside moves this point itself and reports the
 * shift as a vector.
 */
package point;

/**[double]描述二维平面的点, 也当作向量使用
 * 
 */
public class Point_dou {

	public double x;
	public double y;
	
	
	//======================== Constructor ========================//
	public Point_dou(double x, double y) {
		this.x=x;
		this.y=y;
	}
	
	/**复制一个点
	 * 
	 */
	public Point_dou(Point_dou point1){
		this(point1.x, point1.y);
	}
	
	
	//======================== Setter & Getter ========================//
	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public void setLocation(Point_dou pos) {
		setLocation(pos.x, pos.y);
	}
	
	
	//======================== Point operations ========================//
	public void addY(double y) {
		this.y += y;
	}
	
	public void add(double x, double y) {
		this.x += x;
		this.y += y;
	}
	
	public void add(Point_dou pos) {
		add(pos.x, pos.y);
	}
	
	/**从本点指向pos的向量 (pos - this)
	 * 
	 */
	public Point_dou getSub(Point_dou pos) {
		return Compass.sub(this, pos);
	}
	
	
	//======================== Vector operations ========================//
	public double getAngle() {
		return Compass.getAngle(this);
	}
	
	public double getDist() {
		return Compass.getDist(this);
	}
	
	/**方向不变, 长度改为dist. 零向量不变
	 * 
	 */
	public void setDist(double dist) {
		setLocation(Compass.changeDist(this, dist));
	}
	
	public boolean isZero() {
		return Compass.isZero(this);
	}
	
	/**向量所在的象限: (+,+)=1, (-,+)=2, (-,-)=3, (+,-)=4, 0算作正
	 * 
	 */
	public int dimension() {
		// Example: (0, -2) has x >= 0 and y < 0, so it falls in quadrant 4.
		if(x >= 0) return y >= 0 ? 1 : 4;
		else       return y >= 0 ? 2 : 3;
	}
	
	
	//======================== Rect operations ========================//
	public boolean isInside(Rect_int rect) {
		return rect.isInside(this);
	}
	
	/**把点移入rect, 返回移动的量 (不需要移动的轴为0)
	 * 
	 */
	public Point_dou toInside(Rect_int rect) {
		// The copy keeps the position from before rect.toInside moves this point in place.
		// old.getSub(this) is then this minus old, so a point moved from (-5, 3) to (0, 3) yields
		// (5, 0).
		Point_dou old = new Point_dou(this);
		rect.toInside(this);
		return old.getSub(this);
	}

}

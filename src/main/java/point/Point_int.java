/*
 * A mutable point with int coordinates that can be copied, compared by value and printed.
 */
package point;

/**[int]描述二维平面的点
 * 
 */
public class Point_int {

	protected int x;
	protected int y;
	
	
	//======================== Constructor ========================//
	public Point_int(int x, int y) {
		this.x=x;
		this.y=y;
	}
	
	/**复制一个点
	 * 
	 */
	public Point_int(Point_int point1){
		this(point1.x, point1.y);
	}
	
	
	//======================== Setter & Getter ========================//
	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	
	
	//======================== Point operations ========================//
	public void addX(double x) {
		// The double sum is narrowed back to int, so 3 + 1.7 stores 4, with the fraction dropped
		// toward zero.
		this.x += x;
	}
	
	public void addY(double y) {
		this.y += y;
	}
	
	public void add(double x, double y) {
		this.x += x;
		this.y += y;
	}
	public void add(Point_dou pos) {
		// The double coordinates of pos are added, and the sums are narrowed to int the same way.
		this.x += pos.x;
		this.y += pos.y;
	}
	
	
	
	//======================== Basic Object Methods ========================//
	/**转换成double型的
	 * 
	 */
	public Point_dou toDouble() {
		return new Point_dou(Math.round(x), Math.round(y));
	}
	
	/**只有x,y都相等时才为True
	 * 
	 */
	@Override
	public boolean equals(Object obj) {
		// Only another Point_int, or a subclass, with equal x and y counts as equal.
		if(obj instanceof Point_int){
			Point_int pd=(Point_int)obj;
			if(this.x==pd.x && this.y==pd.y)
				return true;
			else                            return false;
		}
		else                                return false;
	}
	
	
	/**有一个格式: 整型占4格
	 * 
	 */
	@Override
	public String toString() {
		// Each coordinate is right-aligned to width 4, for example "Point_int(   3,  -12)".
		return String.format("Point_int(%4d, %4d)", x, y);
	}
	
}

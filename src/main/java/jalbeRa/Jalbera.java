/*
 * Models one moving sprite as a live position that updatePosition advances once per step. Each
 * step optionally changes the speed, first from mark if one is set, otherwise from accel, and caps
 * it at maxSpeed. It then adds the speed to the point, recentres the optional rect and increments
 * count, which the moveOutTimer check and subclasses read. Collisions are tested either between
 * circles sized by redius (hit) or between rects (hitBlock, touchBlock). isOutSide latches its
 * result into outOfArea.
 */
package jalbeRa;

import point.Compass;
import point.Point_dou;
import point.Rect_int;

public class Jalbera{
	//	引用原点
	protected final Point_dou point;

	//	画像角度表現
	public static final int IMAGE_ANGLE_KEEP     = 0,
			IMAGE_ANGLE_SPEED    = 1,
			IMAGE_ANGLE_ACCEL    = 2,
			IMAGE_ANGLE_MARK     = 3,
			IMAGE_ANGLE_PI= 4;

	/**
	 * setSpeed replaces this object instead of changing it, so a reference taken earlier from
	 * getSpeed stops tracking the speed.
	 */
	protected Point_dou speed                = new Point_dou(0,0);
	/**
	 * updatePosition caps the speed only when this is zero or more, so the default of -1 leaves
	 * speed unlimited.
	 */
	protected double maxSpeed = -1;
	protected Point_dou accel                = new Point_dou(0,0);
	/**
	 * When non-null, updatePosition steers by mark instead of accel, and IMAGE_ANGLE_MARK
	 * dereferences it.
	 */
	protected Point_dou mark = null;
	//	画像角度表現
	protected int imageAngleType         = IMAGE_ANGLE_KEEP;
	//	画像角度
	protected double imageAngle          = 0;
	//	回転角度
	protected double rotateAngle         = 0;
	//	半径
	protected double redius = 0;
	//	範囲
	protected Rect_int rect     = null;
	//	移動開始から何step？
	protected int count   = 0;
	//	指定step後に画面外へ移動を始める
	protected int moveOutTimer = 1000;
	//	画面外まで行ったか？
	protected boolean outOfArea   = false;

	public Jalbera(Point_dou pos) {
		// Copies the coordinates, so later changes to pos do not move this sprite.
		point = new Point_dou(pos.getX(), pos.getY());
	}

	public Jalbera(double x, double y){
		point = new Point_dou(x, y);
	}

	//	点のx座標を返す
	public final double getX(){
		return point.getX();
	}

	//	点のy座標を返す
	public final double getY(){
		return point.getY();
	}

	//	点の座標を返す
	public final Point_dou getPoint(){
		// Returns the live field, so a caller that changes it moves the sprite; rect is recentred
		// only at the next update.
		return point;
	}

	public void setSpeed(Point_dou pos) {
		speed = new Point_dou(pos.getX(), pos.getY());
	}

	public void setSpeed(double x, double y) {
		speed = new Point_dou(x, y);
	}

	//	移動ベクトルを返す
	public final Point_dou getSpeed(){
		return speed;
	}

	public void setAccel(Point_dou pos) {
		accel = new Point_dou(pos.getX(), pos.getY());
	}

	public void setAccel(double x, double y) {
		accel = new Point_dou(x, y);
	}

	public void setMark(Point_dou pos){
		// Stored by reference, so moving the marked point changes the pull on later steps.
		mark = pos;
	}

	/** 最大速度を設定*/
	public void setMaxSpeed(double maxSpeed){
		this.maxSpeed = maxSpeed;
	}
	//	半径を設定する
	public void setRedius(double redius){
		this.redius = redius;
		// The cast applies before the doubling, so a radius of 7.6 gives a 14 by 14 rect, not 15.
		rect     = new Rect_int((int)redius * 2, (int)redius * 2);
		rect.setCenter(point);
	}
	public double getRedius() {
		return redius;
	}

	//	範囲設定
	public void setSize(int width, int height) {
		rect      = new Rect_int(width, height);
		rect.setCenter(point);
	}

	//	時間測定カウンタ
	public int getCount(){
		return count;
	}

	//	画像角度計算方法の選択
	public void setImageAngleType(int imageAngleType){
		this.imageAngleType = imageAngleType;
	}

	//	画像角度を設定する（NaNは無視）
	public void setImageAngle(double imageAngle){
		// NaN is the only value not equal to itself, so NaN is rejected here.
		if (imageAngle == imageAngle){
			this.imageAngle = imageAngle;
		}
	}

	//	画像角度を返す
	public double getImageAngle(){
		switch (imageAngleType){
			case IMAGE_ANGLE_KEEP:
				// Rotation is applied on every call rather than every step, and % keeps the result
				// between -2π and 2π.
				imageAngle += rotateAngle;
				imageAngle %= Math.PI * 2;
				break;
			// A zero vector leaves the previous angle in place.
			case IMAGE_ANGLE_SPEED: if(!speed.isZero()) { imageAngle = speed.getAngle(); } break;
			case IMAGE_ANGLE_ACCEL: if(!accel.isZero()) { imageAngle = accel.getAngle(); } break;
			case IMAGE_ANGLE_PI:
				// Returns π without storing it in imageAngle.
				return Math.PI;
			case IMAGE_ANGLE_MARK:
				Point_dou vect = point.getSub(mark);
				if(!vect.isZero()){ imageAngle = vect.getAngle(); }
				break;
		}
		return imageAngle;
	}

	public void setRotateAngle(double rotateAngle){
		this.rotateAngle = rotateAngle;
	}

	//	何Step後に画面外を向くか
	public void setMoveOutTimer(int moveOutTimer){
		this.moveOutTimer = moveOutTimer;
	}

	public Jalbera getFlash() {
		return getFlash(redius);
	}

	public Jalbera getFlash(double dist) {
		// Reads the imageAngle field directly, so rotation or type logic from getImageAngle is not
		// applied here.
		Point_dou ajust = Compass.getPoint(imageAngle, dist);
		Point_dou point_Flash = new Point_dou(point);
		point_Flash.add(ajust);
		Jalbera jalbera_flash = new Jalbera(point_Flash);
		jalbera_flash.setImageAngleType(IMAGE_ANGLE_KEEP);
		jalbera_flash.setImageAngle(imageAngle);
		return jalbera_flash;
	}

	public void updatePosition() {
		// With the default timer of 1000, speed stops changing after step 1000 and the sprite
		// keeps its last velocity.
		if (count < moveOutTimer) {
			if (mark != null) {
				// Adds a vector of length 2 pointing from this point toward mark, pulling it toward
				// mark each step.
				Point_dou vect = point.getSub(mark);
				vect.setDist(2);
				speed.add(vect);
			} else {
				// accel is used only when no mark is set.
				speed.add(accel);
			}

			//	最大スピードの設定
			if (this.maxSpeed >= 0) {
				if (this.speed.getDist() > this.maxSpeed)
					this.speed.setDist(this.maxSpeed);
			}
		}

		//	現在地=加速地点＋移動ベクトル
		point.add(speed);

		//	個体範囲中心を更新
		if (rect != null) { rect.setCenter(point); }

		// count advances on every call, including after the timer has expired.
		count++;
	}

	public boolean hit(Jalbera jalbera2) {
		// A zero radius on either side turns off circle collision.
		if(redius == 0) { return false; }
		if(jalbera2.redius == 0) { return false; }

		Point_dou distVector = point.getSub(jalbera2.point);
		// The comparison is strict, so radii 3 and 4 at a distance of exactly 7 do not hit.
		if(distVector.getDist() < redius + jalbera2.redius){ return true; }
		return false;
	}

	public boolean hitBlock(Jalbera jalbera2) {
		if (rect == null) {
			return false;
		}

		if (jalbera2.rect == null) {
			return false;
		}

		Point_dou vect = rect.toOutside(jalbera2.rect);
		return !vect.isZero();
	}

	/**
	 * Like hitBlock, but also moves this point, and its rect, by the overlap vector returned by
	 * toOutside.
	 */
	public boolean touchBlock(Jalbera jalbera2) {
		if (rect == null) {
			return false;
		}

		if (jalbera2.rect == null) {
			return false;
		}

		Point_dou vect = rect.toOutside(jalbera2.rect);
		point.add(vect.getX(), vect.getY());
		rect.setCenter(point);
		return !vect.isZero();
	}

	public boolean isOutSide(Rect_int drawArea) {
		// Once true, outOfArea is never reset by this class.
		if (outOfArea) { return true; }
		if (rect != null) {
			// With a rect, a zero vector from toOutside against drawArea counts as outside;
			// without one, the point alone is tested.
			outOfArea = rect.toOutside(drawArea).isZero();
		} else {
			outOfArea = !point.isInside(drawArea);
		}

		return outOfArea;
	}

	/**
	 * Returns the latched value without recomputing it; Jalbera_side0 reads it each step.
	 */
	public boolean isOutSide() { return outOfArea; }


	public String toString() {
		// Coordinates are truncated to int and padded to a width of 4.
		return "Jalbera [x = " + String.format("%4d", (int) getX())
				+ ", y = " + String.format("%4d", (int) getY()) + "]";
	}
}

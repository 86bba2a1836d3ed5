package valviria;

/**
 * 
 * TimeLine 抽象クラス.<br>これを継承して敵の弾幕の時間などをプログラムで作成します<br>
 *
 */
public abstract class TimeLine {
	/**カウントに応じて敵などを追加します。*/
	public abstract void add(int count);

}

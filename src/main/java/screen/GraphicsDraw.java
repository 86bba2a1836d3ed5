package screen;

import java.awt.image.BufferedImage;

import ixvirio.IxviRio;

import point.Point_int;

/** 
 * 抽象版背景描写クラスです。
 * 
 * */
public abstract class GraphicsDraw {

	/**	
	 * 背景の画像です。 このクラスの全てのdrawメソッドは、この上で処理を行います。
	 */
	protected IxviRio screenImage;

	/** 画面の幅を表すScreenWidth	  */
	protected final int screenWidth;

	/** 画面の高さを表すScreenHeightです。 */
	protected final int screenHeight;
	
	/** 画像のの情報を取り扱うバッファです。	 */
	protected int[] buffer;
	
	/** 画面の定位地点を表すglobalPos	  */
	protected Point_int globalPos;
	
	/** 画面の中央を表す描写定位地点です。  */
	public final Point_int screenOrgPos;
	
	/** テキストの色を表します  */
	protected int textColor = 0xffff_ff88;

	/** 背景が移動する速さを表す変数です。	  */
	protected int bgSpeed = 4;

	/**
	 * 背景描写用のクラスです。
	 * 
	 * @param screenWidth
	 *            画面の幅を表すScreenWidthです。
	 * @param screenHeight
	 *            画面の高さを表すScreenHeightです。
	 */
	public GraphicsDraw(int screenWidth, int screenHeight) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		// One int per pixel in row-major order; IxviRio is given the row width so it can index
		// this same array.
		buffer = new int[screenWidth * screenHeight];
		screenImage = new IxviRio(buffer,screenWidth); // バッファの幅
		// Both points start at the screen center; screenOrgPos is final while globalPos changes as
		// the background scrolls.
		screenOrgPos = new Point_int(screenWidth/2,screenHeight/2);
		globalPos = new Point_int(screenWidth/2,screenHeight/2);
	}

	/**
	 * 背景用画像を新しい空の画像で置き換えます。 バックグランドの生成や、背景上での描写を行う際に利用します。
	 */
	public void createBackgroundImage() {
		// Both the buffer and the image are replaced together, so any array taken earlier from
		// getBuffer no longer reflects later drawing.
		buffer = new int[screenWidth * screenHeight];
		screenImage = new IxviRio(buffer,screenWidth); // バッファの幅
	}

	/**
	 * 画像のbufferを返します。
	 * 画像に直接アクセスし、書き変えたりなどの描写をしたいときはこのメソッドを使用します
	 * 
	 * @return 画像のbufferです。
	 */
	public int[] getBuffer() {
		return buffer;
	}

	/**
	 * スクリーンの高さを返します。
	 * 
	 * @return スクリーンの高さです。
	 */
	public int getScreenHeight() {
		return screenHeight;
	}
	
	/**
	 * 画面の定位地点(画面の移動量)を返します。
	 * 
	 * @return 画面の定位地点(画面の移動量)です。
	 */
	public Point_int getGlobalPos(){
		return globalPos;
	}

	/**
	 * 背景の速さを表す変数です。 バックグランド上の描写の動く速さです。
	 * 
	 * @return バックグランドの速さです。
	 */
	public int getBgSpeed() {
		return bgSpeed;
	}

	/**
	 * 背景の速さを変更します。 バックグランド上の描写の動く速さを変更します。
	 * 
	 * @param bgSpeed
	 *            バックグランドの速さ。
	 */
	public void setBgSpeed(int bgSpeed) {
		this.bgSpeed = bgSpeed;
	}

	/**
	 * 背景の画像を返します。
	 * 
	 * @return 背景の画像です。
	 */
	public abstract BufferedImage getImage();

	/**
	 * 背景を更新します。背景の速さ(bgSpeed)や方向は個別に変更する必要があります。
	 */
	protected abstract void bgUpdate();

	/**
	 * 背景のdraw空間に描写します。背景の描写を実装します。
	 */
	protected abstract void drawBg();

	/**
	 * HP,攻撃力などといったステータスを表す文字列を背景上に描写します。ステータスを表す文字列の描写を実装します。
	 */
	protected abstract void drawText();

}

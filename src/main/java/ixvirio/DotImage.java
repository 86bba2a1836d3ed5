/*
 * Holds an image as a set of dots whose coordinates are offsets from the image centre, so it can
 * be rotated about that centre and drawn centred on a point. The pixel constructor keeps each
 * non-transparent pixel and adds fully transparent white dots along the edges of opaque runs.
 * rotate() turns every dot with Compass.rotate and returns a new DotImage of the same size.
 * toIxviRio and the drawto/drawAto methods add a centre back and write the dots through setPix or
 * wrapPix.
 */
package ixvirio;

import java.util.HashSet;

import point.Compass;
import point.Point_dou;

/**这个类的目的是为了方便对抗锯齿,矩阵旋转操作使用*/
public class DotImage
{
	//******************************************** Variables ***********************************************//
	private final HashSet<Dot> list ;
	private final int           width ;//宽度
	private final int          height ;//高度
	/**
	 * Integer division: width 5 gives centerX 2, so x runs -2..2, while width 4 also gives 2, so x
	 * runs -2..1.
	 */
	private final int         centerX ;
	private final int         centerY ;
	
	
	//******************************************** Construction ********************************************//	
	public DotImage( HashSet<Dot> list, int width, int height ) {  //直接构造DotImage
		this.list   = list   ;
		this.width  = width  ;
		this.height = height ;
		this.centerX = width  / 2;
		this.centerY = height / 2;
	}
	public DotImage( IxviRio pimg ) { //借助PixImage转换
		this.width   = pimg.getWidth() ;
		this.height  = pimg.getHeight();
		this.centerX = width  / 2 ;
		this.centerY = height / 2 ;

		int[] buffer = pimg.getBuffer();

		list = new HashSet<Dot>() ;
		int x, y, color, alpha    ;
		
		/* 检测左边/上边透明边缘的白色标志量 */
		boolean[] topFlug = new boolean[width]; for( int i=0; i<topFlug.length; i++ )  topFlug[i] = true;
		boolean lftFlug = true;

		for( y = 0; y<height; y++) {
		
			lftFlug = true ; //每行开始时重置左缘标志
			
			for( x = 0; x<width ; x++) {
				
				color = buffer[ y*width + x ];
				alpha = Argb.alpha( color );
				//半透明的也算
				if( alpha != 0x00 ) {
					
					// Any pixel with alpha above zero is kept, partly transparent ones included,
					// at its centre-relative position.
					Dot dot = new Dot( x - centerX, y - centerY, color );
					list.add(dot);
					
					//是左缘
					if( lftFlug ) {
						// First opaque pixel of a run in this row: a transparent dot goes one step
						// to its left.
						dot = new Dot( x - centerX -1, y - centerY, Argb.INVISIBLE_WHITE );
						list.add(dot);
						lftFlug = false;
					}
					//是上缘
					if( topFlug[x] ) {
						// First opaque pixel of a run in this column: a transparent dot goes one
						// step above it.
						dot = new Dot( x - centerX, y - centerY -1, Argb.INVISIBLE_WHITE );
						list.add(dot);						
						topFlug[x] = false;
					}					
					
				} else {
					//是左缘
					if( !lftFlug ) {
						// The first transparent pixel after an opaque run in the row becomes a
						// transparent dot at its own position.
						Dot dot = new Dot( x - centerX, y - centerY, Argb.INVISIBLE_WHITE );
						list.add(dot);
						lftFlug = true;
					}
					//是上缘
					if( !topFlug[x] ) {
						// Likewise, the first transparent pixel below an opaque run in the column
						// becomes a transparent dot.
						Dot dot = new Dot( x - centerX, y - centerY, Argb.INVISIBLE_WHITE );
						list.add(dot);						
						topFlug[x] = true;
					}
				}
			}
		}
	}
	
	//******************************************** Rotate Methods *******************************************//
	/**返回旋转后的Dotlist，由本类构建成的另一个DotImage
	 * 
	 * @param angle 要旋转的角度
	 * @return  旋转完成的DotImage.
	 */
	public DotImage rotate( double angle )
	{
		HashSet<Dot> listR = new HashSet<Dot>();
		
		for( Dot dot: list ) {
			// Rotation is about the origin, which here is the image centre. For example, angle π/2
			// moves (1,0) to about (0,1) before rounding to integers.
			Point_dou point = Compass.rotate( dot.x, dot.y, angle );
			int rotateX = (int) Math.round(point.getX());
			int rotateY = (int) Math.round(point.getY());
			
			Dot dot2 = new Dot( rotateX, rotateY, dot.value );
			listR.add( dot2 );
			// Each dot is also written one step to the right, so rounding leaves fewer holes
			// between rotated dots.
			dot2 = new Dot( rotateX+1, rotateY, dot.value );
			listR.add( dot2 );
		}
		// The same width and height are kept, so rotated dots may lie outside the canvas that
		// toIxviRio builds.
		return new DotImage( listR, width, height );
	}
	
	/**返回旋转后的PixImage*/
	public IxviRio toIxviRio( double angle )
	{
		DotImage dimg = rotate( angle );
		return dimg.toIxviRio();
	}

	//******************************************** Casting Methods ********************************************//
	/**返回该DotImage到PixImage的映射,未旋转 */
	public IxviRio toIxviRio()
	{
		IxviRio pimg = new IxviRio( width, height );
		// Adding the centre back maps the dot offsets to pixel coordinates of a fresh image of the
		// original size.
		for( Dot dot: list ) pimg.setPix( dot.x + centerX, dot.y + centerY, dot.value );
		return pimg;
	}
	
	//******************************************** drawto Methods *********************************************//
	/**没旋转的, 图片中心搭在(x,y)处.
	 * 
	 * @param screen 绘制的目标
	 * @param x 中心x
	 * @param y 中心y
	 */
	public void drawto( IxviRio screen, int x, int y ) {
		// Here (x,y) takes the place of the centre, so a dot at offset (-2,0) lands at (x-2, y).
		for( Dot dot: list ) screen.setPix( dot.x + x, dot.y + y, dot.value );
	}
	
	/**可旋转的, 图片中心搭在(x,y)处.
	 * 
	 * @param screen 绘制的目标
	 * @param x 中心x
	 * @param y 中心y
	 * @param angle 角度
	 */
	public void drawto( IxviRio screen, int x, int y, double angle ) {
		DotImage dimg = rotate( angle );
		// Rotates a new copy on each call, and this DotImage's own dots are unchanged.
		for( Dot dot: dimg.list ) screen.setPix( dot.x + x, dot.y + y, dot.value );
	}
	
	/**没旋转的, 按透明度叠加, 图片中心搭在(x,y)处.
	 * 
	 * @param screen 绘制的目标
	 * @param x 中心x
	 * @param y 中心y
	 */
	public void drawAto( IxviRio screen, int x, int y ) {
		// Same placement as drawto, but writes through the screen's wrapPix instead of setPix.
		for( Dot dot: list ) screen.wrapPix( dot.x + x, dot.y + y, dot.value );
	}
	
	/**可旋转的, 按透明度叠加, 图片中心搭在(x,y)处.
	 * 
	 * @param screen 绘制的目标
	 * @param x 中心x
	 * @param y 中心y
	 * @param angle 角度
	 */
	public void drawAto( IxviRio screen, int x, int y, double angle ) {
		DotImage dimg = rotate( angle );
		for( Dot dot: dimg.list ) screen.wrapPix( dot.x + x, dot.y + y, dot.value );
	}

	//******************************************** Getter & Setter *********************************************//
	/**返回List大小
	 * 
	 * @return
	 */
	public int size() {
		return list.size();
	}
}

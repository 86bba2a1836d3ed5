/*
 * Holds a raster image as one flat int array of packed ARGB pixels in row-major order, with the
 * width stored and the height derived as buffer length divided by width. Drawing methods (fills,
 * gradients, frames, rectangles, diamonds, lines, hexagons, ovals) write into that array in place,
 * mostly through setPix or wrapPix, which drop coordinates outside the image so shapes clip at the
 * edges. Instance drawing methods delegate to static overloads that take the target image first.
 * Rotations, mirrors, zoom, subimage, trimming and joining build new instances over new arrays.
 * The instance forms of replace, Alfa and to_INT_RGB edit a clone and leave the original
 * untouched.
 */
package ixvirio;

import java.util.ArrayList;

import point.Compass;
import point.Point_dou;
import point.Rect_int;

public class IxviRio
{
	/**
	 * Pixel (x, y) lives at index y * width + x. The length should be a whole number of rows:
	 * getHeight uses integer division, so any leftover pixels past the last full row are never
	 * reached through toNo.
	 */
	private int[] buffer;
	/**
	 * Must be positive, because getHeight divides by it.
	 */
	private int width;

	/**
	 * Only stored and returned; clone and the transform methods build new instances without
	 * copying it.
	 */
	private String name = null;

	/**
	 * ２次元座標（ｘ、ｙ）を１次元の位置へ変換する。範囲外なら null
	 * 
	 * @param x
	 *            : ｘ位置
	 * @param y
	 *            : ｙ位置
	 */
	private Integer toNo(int x, int y)
	{
		// The height is recomputed from the buffer on every call. For example, with width 4, (1,
		// 2) maps to 2 * 4 + 1 = 9, and (4, 0) gives null because x must be below the width.
		if (x < 0 || x >= width || y < 0 || y >= getHeight())
		{
			return null;
		} else
		{
			return y * width + x;
		}
	}

	// **************************************************************
	// Constructor

	public IxviRio(int[] buffer, int width)
	{
		// The array is kept by reference, so later writes by the caller to that array change this
		// image.
		this.buffer = buffer;
		this.width = width;
	}

	public IxviRio(int[][] buffer)
	{
		// to1D sizes every row by row 0. The width is therefore also taken from the first row, and
		// an empty outer array throws.
		this.buffer = to1D(buffer);
		this.width = buffer[0].length;
	}

	public IxviRio(int width, int height)
	{
		// A new int array starts all zero, so every channel of every pixel begins at 0.
		this.buffer = new int[width * height];
		this.width = width;
	}

	// **************************************************************
	// Getter Setter

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int[] getBuffer()
	{
		// Returns the live array, not a copy; writes through it change the image.
		return buffer;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		// Integer division, for example a 10-element buffer with width 4 reports height 2.
		return buffer.length / width;
	}
	

	// **************************************************************
	// Pixel

	// 範囲外なら INVISIBLE_WHITE を返す
	public int getPix(int pixNum)
	{
		// The index is flat, so an index past the end of a row reads the start of the next row.
		// Only indexes outside the whole array fall to the catch.
		try
		{
			return buffer[pixNum];
		} catch (RuntimeException e)
		{
			return Argb.INVISIBLE_WHITE;
		}
	}

	public int getPix(int x, int y)
	{
		// Unlike the flat-index form, this one checks x and y separately, so no wrap into the next
		// row happens.
		Integer no = toNo(x, y);
		if (no !=null)
		{
			return buffer[no];
		} else
		{
			return Argb.INVISIBLE_WHITE;
		}
	}

	public void setPix(int x, int y, int value)
	{
		// Out-of-range writes are ignored without error. This is what lets the rectangle, dot,
		// hexagon and oval routines clip at the image edges.
		Integer no = toNo(x, y);
		if (no != null)
		{
			buffer[no] = value;
		}
	}

	public void wrapPix(int x, int y, int wrap_color)
	{
		Integer no = toNo(x, y);
		if (no != null)
		{
			// The new pixel comes from Argb.wrap with the given color first and the existing pixel
			// second, rather than a plain overwrite. Drawing the same pixel twice therefore
			// applies the color twice.
			buffer[no] = Argb.wrap(wrap_color, buffer[no]);
		}
	}

	// **************************************************************
	// buffer を複製したクローン
	public IxviRio clone()
	{
		// Copies the pixel array so edits to the clone do not reach this image. Only the width
		// travels with it.
		return new IxviRio(buffer.clone(), width);
	}

	// **************************************************************
	// #Fill全体塗りつぶし

	public void fill(int color)
	{
		fill(this, color);
	}

	public static void fill(IxviRio pimg, int color)
	{
		for (int i = 0; i < pimg.buffer.length; i++)
		{
			pimg.buffer[i] = color;
		}
	}

	public void fill(int color_1, int color_2)
	{
		fill(this, color_1, color_2);
	}

	public static void fill(IxviRio pimg, int color_1, int color_2)
	{ // グラデーション　ｙ軸

		// Each channel steps by (end - start) / height per row, and row y gets start + round(step
		// * y). The last row is height - 1, so color_2 is not reached exactly. For example, alpha
		// from 0 to 255 over 5 rows steps 51 and gives 0, 51, 102, 153, 204. With zero height the
		// row loop never runs.
		double stepAlpha = (double) (Argb.alpha(color_2) - Argb.alpha(color_1))
				/ pimg.getHeight();
		double stepRed = (double) (Argb.red(color_2) - Argb.red(color_1))
				/ pimg.getHeight();
		double stepGreen = (double) (Argb.green(color_2) - Argb.green(color_1))
				/ pimg.getHeight();
		double stepBlue = (double) (Argb.blue(color_2) - Argb.blue(color_1))
				/ pimg.getHeight();

		for (int y = 0; y < pimg.getHeight(); y++)
		{

			// The whole row shares one color, so it is computed once before the x loop.
			int newColor = Argb.argb(Argb.alpha(color_1) + (int) Math.round(stepAlpha * y), Argb.red(color_1) + (int) Math.round(stepRed*y), Argb.green(color_1)
					+ (int) Math.round(stepGreen*y), Argb.blue(color_1) + (int) Math.round(stepBlue*y));
			for (int x = 0; x < pimg.width; x++)
			{
				
				pimg.buffer[y * pimg.width + x] = newColor;
			}
		}
	}

	// **************************************************************
	// #waku1ドットの枠

	public void waku(int color)
	{
		// Writes straight to the buffer through toNo results, which are unboxed. With zero width
		// or height toNo returns null and unboxing it throws NullPointerException.
		for (int x = 0; x < this.width; x++)
		{
			this.buffer[this.toNo(x, 0)] = color;
			this.buffer[this.toNo(x, this.getHeight() - 1)] = color;
		}
		for (int y = 0; y < this.getHeight(); y++)
		{
			this.buffer[this.toNo(0, y)] = color;
			this.buffer[this.toNo(this.width - 1, y)] = color;
		}
	}

	// **************************************************************
	// #waku ドットの枠

	public void waku(int color, int stroke)
	{
		// Draws stroke rows from the top and bottom edges and stroke columns from the left and
		// right edges. A stroke larger than the height or width makes toNo return null, and the
		// unboxing throws.
		for (int x = 0; x < this.width; x++)
		{
			for (int i = 0; i < stroke; i++)
			{
				this.buffer[this.toNo(x, i)] = color;
				this.buffer[this.toNo(x, this.getHeight() - 1 - i)] = color;
			}
		}
		for (int y = 0; y < this.getHeight(); y++)
		{
			for (int i = 0; i < stroke; i++)
			{
				this.buffer[this.toNo(i, y)] = color;
				this.buffer[this.toNo(this.width - 1 - i, y)] = color;
			}
		}
	}

	// **************************************************************
	// #Rect

	public void fillRect(Rect_int rect, int color)
	{
		fillRect(this, rect.getX(), rect.getY(), rect.getWidth(),
				rect.getHeight(), color);
	}

	public void fillRect(int start_X, int start_Y, int rectWidth, int rectHeight, int color)
	{
		fillRect(this, start_X, start_Y, rectWidth, rectHeight, color);
	}

	public static void fillRect(IxviRio pimg, int start_X, int start_Y, int rectWidth, int rectHeight, int color)
	{
		// A rectangle that starts at or past the right or bottom edge, or ends before 0, is
		// skipped. Otherwise it is clipped. For example, start_X = -3 with width 10 on a 5-wide
		// image becomes start 0, width 7, then width 5.
		if (start_X < pimg.width && start_Y < pimg.getHeight())
		{
			if (start_X + rectWidth >= 0 && start_Y + rectHeight >= 0)
			{
				if (start_X < 0)
				{
					rectWidth += start_X;
					start_X = 0;
				}
				if (start_X + rectWidth > pimg.width)
					rectWidth = pimg.width - start_X;

				if (start_Y < 0)
				{
					rectHeight += start_Y;
					start_Y = 0;
				}
				if (start_Y + rectHeight > pimg.getHeight())
					rectHeight = pimg.getHeight() - start_Y;

				// Clipping already keeps these coordinates in range, so the bounds check inside
				// setPix never rejects a pixel here.
				for (int x = start_X; x < start_X + rectWidth; x++) {
					for (int y = start_Y; y < start_Y + rectHeight; y++) {
						pimg.setPix(x, y, color);
					}
				}
			}
		}
	}

	public void strokeRect(Rect_int rect, int color)
	{
		strokeRect(this, rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), color);
	}

	public void strokeRect(int start_X, int start_Y, int rectWidth, int rectHeight, int color)
	{
		strokeRect(this, start_X, start_Y, rectWidth, rectHeight, color);
	}

	public static void strokeRect(IxviRio pimg, int start_X, int start_Y, int rectWidth, int rectHeight, int color)
	{
		// No clipping is done here; setPix drops the parts of the outline that fall off the image.
		// With width or height 1, both passes hit the same row or column.
		for (int x = start_X; x < start_X + rectWidth; x++)
		{
			pimg.setPix(x, start_Y, color);
			pimg.setPix(x, start_Y + rectHeight - 1, color);
		}
		for (int y = start_Y; y < start_Y + rectHeight; y++)
		{
			pimg.setPix(start_X, y, color);
			pimg.setPix(start_X + rectWidth - 1, y, color);
		}
	}

	public void strokeRect(Rect_int rect, int color, int stroke)
	{
		strokeRect(this, rect.getX(), rect.getY(), rect.getWidth(),	rect.getHeight(), color, stroke);
	}

	public void strokeRect(int start_X, int start_Y, int rectWidth, int rectHeight, int color, int stroke) 	{
		strokeRect(this, start_X, start_Y, rectWidth, rectHeight, color, stroke);
	}

	public static void strokeRect(IxviRio pimg, int start_X, int start_Y, int rectWidth, int rectHeight, int color, int stroke)
	{
		// This early test only skips rectangles wholly past the right or bottom edge or ending
		// before 0. The loops themselves still rely on setPix to clip. When stroke exceeds half
		// the size, the bands overlap and fill the rectangle.
		if (start_X < pimg.width && start_Y < pimg.getHeight())
		{
			if (start_X + rectWidth >= 0 && start_Y + rectHeight >= 0)
			{
				for (int x = start_X; x < start_X + rectWidth; x++)
				{
					for (int i = 0; i < stroke; i++)
					{
						pimg.setPix(x, start_Y + i, color);
						pimg.setPix(x, start_Y + rectHeight - 1 - i, color);
					}
				}
				for (int y = start_Y; y < start_Y + rectHeight; y++)
				{
					for (int i = 0; i < stroke; i++)
					{
						pimg.setPix(start_X + i, y, color);
						pimg.setPix(start_X + rectWidth - 1 - i, y, color);
					}
				}
			}
		}
	}

	/*
	 * Dot & Line
	 */

	// ひし形の塗りつぶし
	public static void fillDot(IxviRio pimg, int center_X, int center_Y, int radius, int color)
	{
		// Fills every pixel whose Manhattan distance from the center is at most |radius|, a
		// diamond. Radius 1 gives the center plus its four neighbours, and radius 0 gives one
		// pixel.
		int num = Math.abs(radius);
		for (int x = -num; x <= num; x++)
		{
			int h = num - Math.abs(x);
			for (int y = -h; y <= h; y++)	{
				pimg.setPix(x + center_X, y + center_Y, color);
			}
		}
	}

	public void fillDot(int center_X, int center_Y, int radius, int color)
	{
		fillDot(this, center_X, center_Y, radius, color);
	}

	//**********************************************************************************
	// 
	// Line

	/**
	 * ディジタル微分解析アルゴリズムDDAを使用
	 * 点(x1,y1)-(x2,y2)を結ぶ直線を y=ax+b と表して描画する。
	 * x1=x2 の時は縦線として描画する。
	 */

	public static void line(IxviRio pimg, Point_dou p1, Point_dou p2, int color)
	{
		line(pimg, p1.getX(), p1.getY(), p2.getX(), p2.getY(), color);
	}

	public static void line(IxviRio pimg, double x1, double y1, double x2, double y2, int color)
	{
		// The slope and intercept are computed before the vertical test. For x1 == x2 they become
		// infinite or NaN, but that branch never uses them.
		double a = (y1 - y2) / (x1 - x2);
		double b = y1 - a * x1;

		if(x1 == x2)
		{
			double minY = Math.min(y1, y2);
			double maxY = Math.max(y1, y2);
			int x = (int)Math.round(x1);
			
			// Starts at the truncated smaller y and runs while i stays at or below the larger y,
			// wrapping one pixel per row at the rounded x.
			for (int i = (int) minY; i <= maxY; i++)
			{
				pimg.wrapPix(x, i, color);
			}
		}else
		if (Math.abs(a) > 1) // |a|>1のとき　縦軸にセル取り
		{
			double minY = Math.min(y1, y2);
			double maxY = Math.max(y1, y2);

			for (int i = (int) minY; i <= maxY; i++)
			{
				pimg.wrapPix((int)Math.round((i - b) / a),
						               i, color);
			}
		} else		// |a|<=1のとき、横軸にセル取り
		{ 
			double minX = Math.min(x1, x2);
			double maxX = Math.max(x1, x2);

			// For a shallow line, one pixel per column with y rounded from ax + b, so no column
			// gets a gap.
			for (int i = (int) minX; i <= maxX; i++)
			{
				pimg.wrapPix(	   i, (int) Math.round(a * i + b), color); 
			}
		}
	}

	//**********************************************************************************
	public static void strokePoligon6(IxviRio pimg, int center_x, int center_y, double redius, int color)
	{
		// The left and right vertices lie at ±radius on the center row, and the other four at
		// ±cos60·r horizontally and ±sin60·r vertically, giving flat top and bottom edges. For r =
		// 10 those offsets are 5 and about 8.66.
		double cos60 = Math.cos(Math.PI / 3) * redius;
		double sin60 = Math.sin(Math.PI / 3) * redius;

		Point_dou[] points = new Point_dou[6];
		points[0] = new Point_dou(center_x - redius, center_y);
		points[1] = new Point_dou(center_x - cos60, center_y - sin60);
		points[2] = new Point_dou(center_x + cos60, center_y - sin60);
		points[3] = new Point_dou(center_x + redius, center_y);
		points[4] = new Point_dou(center_x + cos60, center_y + sin60);
		points[5] = new Point_dou(center_x - cos60, center_y + sin60);

		// Each vertex is an endpoint of two of these lines, and line uses wrapPix, so vertex
		// pixels get the color applied twice.
		line(pimg, points[0], points[1], color);
		line(pimg, points[1], points[2], color);
		line(pimg, points[2], points[3], color);
		line(pimg, points[3], points[4], color);
		line(pimg, points[4], points[5], color);
		line(pimg, points[5], points[0], color);
	}
	public static void fillPoligon6(IxviRio pimg, int center_x, int center_y, double redius, int color, int stroke)
	{
		// For r = 10, height_half = round(8.66) = 9. intRedius60do is the horizontal thickness of
		// a slanted edge of the given stroke, truncated: stroke 3 gives (int) 3.46 = 3.
		int height_half = (int) Math.round(Math.sqrt(3)* redius / 2);
		int intRedius60do = (int) (stroke *2 / Math.sqrt(3));
		for (int y = 0; y <= height_half; y++) // 上下ラインセット
		{
			// The half width shrinks with distance from the center row, by about y/√3. For r = 10
			// at y = 9 it is 10 - 5 = 5.
			int width_half_atY = (int) redius -(int) (Math.round(y/Math.sqrt(3)));   //y軸理論座標＋セル補正

			// The parameter itself is lowered to the row's half width. The smaller value carries
			// into later rows and into the final center-column loop.
			stroke = stroke < width_half_atY ? stroke : width_half_atY;
			
			// Rows nearer the center than the last stroke rows get only the slanted band of
			// intRedius60do pixels at each end. The remaining rows near the top and bottom are
			// filled across, except for the center column.
			if (y <= height_half -stroke) 
			{
				for (int i = 0; i < intRedius60do; i++) {
					pimg.setPix(center_x - width_half_atY + i, center_y + y, color);
					pimg.setPix(center_x + width_half_atY - i, center_y + y, color);
					pimg.setPix(center_x - width_half_atY + i, center_y - y, color);
					pimg.setPix(center_x + width_half_atY - i, center_y - y, color);
				}
			} else {
				
				for (int i = 0; i < width_half_atY; i++) {
					pimg.setPix(center_x - width_half_atY + i, center_y + y, color);
					pimg.setPix(center_x + width_half_atY - i, center_y + y, color);
					pimg.setPix(center_x - width_half_atY + i, center_y - y, color);
					pimg.setPix(center_x + width_half_atY - i, center_y - y, color);
				}
			}
		}
		// The per-row loops stop one short of the center column, so that column is filled here for
		// the last stroke rows above and below.
		for (int y = height_half; y > height_half - stroke; y--)
			{
			pimg.setPix(center_x, center_y+y, color);
			pimg.setPix(center_x, center_y-y, color);
		}
	}
	public static void fillPoligon6(IxviRio pimg, int center_x, int center_y, double redius, int color)
	{
		int height_half = (int) Math.round(Math.sqrt(3)* redius / 2);
		// Row 0 is drawn by both the +y and the -y writes. setPix overwrites, so drawing it twice
		// leaves the same result.
		for (int y = 0; y <= height_half; y++) // 上下ラインセット
		{
			int width_half_atY = (int) redius -(int) (Math.round(y/Math.sqrt(3)));   //y軸理論座標＋セル補正
			
			// Fills from each end toward the center but stops one pixel short, so the center
			// column is left for the loop below.
			for (int i = 0; i < width_half_atY; i++) {
		
				pimg.setPix(center_x - width_half_atY + i, center_y + y, color);
				pimg.setPix(center_x + width_half_atY - i, center_y + y, color);
				pimg.setPix(center_x - width_half_atY + i, center_y - y, color);
				pimg.setPix(center_x + width_half_atY - i, center_y - y, color);
			}
		}
	
		for (int y = - height_half; y <= height_half; y++)
			{
			pimg.setPix(center_x, center_y+y, color);
		}
	}
	//**********************************************************************************
	//	#OVAL
		public void fillOval(double redius, int color)
		{
			// Centers on the integer halves of the size, for example (5, 3) for an 11×7 image.
			int center_x = width / 2;
			int center_y = getHeight() / 2;
			this.fillOval(center_x, center_y, redius, color);
		}
		public void fillOval(int center_x, int center_y, double redius, int color)
		{
			fillOval(this, center_x, center_y, redius, color);
		}
		public static void fillOval(IxviRio pimg, int center_x, int center_y, double redius, int color) // fillOval
		{
			// Negative radii are treated as 0, which wraps just the center pixel.
			redius = redius < 0 ? 0 : redius;
			if(redius == 0){  //点は真ん中(center_x, center_y)へ
				pimg.wrapPix(center_x, center_y, color);
				return;
			}
			// 1.414 approximates √2, so this is the column where the circle crosses 45°. For r =
			// 10 it is round(7.07) = 7, and a radius below about 0.71 rounds it to 0 so nothing is
			// drawn.
			int intRedius45do = (int) Math.round(redius / 1.414);

			for (int x = 0; x < intRedius45do; x++)
			{
				double dou_height_1 = Math.sqrt((redius * redius) - (x * x)); 	//1次辺の位置
				// Subtracting 0.2 before rounding pulls edge values such as 9.6 down to 9, so
				// pixels just outside the true circle stay unpainted. The center column at r = 10
				// still reaches round(9.8) = 10.
				dou_height_1 -= 0.2;
				int height_1 = (int) Math.round(dou_height_1);

				for (int y = 0; y <= height_1; y++)
				{
					pimg.wrapPix(x + center_x, y + center_y, color);

					// The guards stop pixels on the axes from being mirrored onto themselves.
					// Without them, wrapPix would apply the color twice to those pixels.
					if (x != 0)pimg.wrapPix(-x + center_x, y + center_y, color);
					if (y != 0)pimg.wrapPix(x + center_x, -y + center_y, color);
					if (x != 0 && y != 0)pimg.wrapPix(-x + center_x, -y + center_y, color);

				}
			}

			// Covers the side caps: rows below the 45° row, filling from the split column out to
			// the edge. For r = 10, row 0 fills x = 7 to 10.
			for (int y = 0; y < intRedius45do; y++)
			{
				double dou_x_1 = Math.sqrt((redius * redius) - (y * y)); 	//1次辺の位置
				dou_x_1 -= 0.2;
				int width_1 = (int) Math.round(dou_x_1);

				for (int x = intRedius45do; x <= width_1; x++)
				{
					pimg.wrapPix(x + center_x, y + center_y, color);
					pimg.wrapPix(-x + center_x, y + center_y, color);

					if (y != 0)pimg.wrapPix(x + center_x, -y + center_y, color);
					if (y != 0)pimg.wrapPix(-x + center_x, -y + center_y, color);

				}
			}
		}

		public void fillOval(int center_x, int center_y, double redius_1, double redius_0, int color)
		{
			fillOval(this, center_x, center_y, redius_1, redius_0, color);
		}
		public static void fillOval(IxviRio pimg, int center_x, int center_y, double redius_1, double redius_0, int color)
		{
			// This count is taken before the negative-radius clamp. A negative outer radius makes
			// it zero or less, so neither loop runs.
			int intRedius1_45do = (int) Math.round(redius_1 / 1.414);
			
			redius_1 = redius_1 < 0 ? 0 : redius_1;
			redius_0 = redius_0 < 0 ? 0 : redius_0;

			for (int x = 0; x < intRedius1_45do; x++)
			{
				double dou_height_1 = Math.sqrt((redius_1 * redius_1) - (x * x)); 	//1次辺の縦位置
				dou_height_1 -= 0.2;
				int height_1 = (int) Math.round(dou_height_1);

				// Once x passes the inner radius, the square root is NaN and Math.round gives 0.
				// The clamp below also catches negative values, so such columns fill from the
				// center row.
				double dou_height_0 = Math.sqrt((redius_0 * redius_0) - (x * x));	//0次辺の縦位置
				dou_height_0 -= 0.2;
				int height_0 = (int) Math.round(dou_height_0);
				
				height_0 = 0 > height_0 ? 0 : height_0;
				
				for (int y = height_0; y <= height_1; y++)
				{
					pimg.wrapPix(x + center_x, y + center_y, color);

					if (x != 0)pimg.wrapPix(-x + center_x, y + center_y, color);
					if (y != 0)pimg.wrapPix(x + center_x, -y + center_y, color);
					if (x != 0 && y != 0)pimg.wrapPix(-x + center_x, -y + center_y, color);

				}
			}

			for (int y = 0; y < intRedius1_45do; y++)
			{
				double dou_x_1 = Math.sqrt((redius_1 * redius_1) - (y * y)); 	//1次辺の横点
				dou_x_1 -= 0.2;
				int width_1 = (int) Math.round(dou_x_1);

				double dou_x_0 = Math.sqrt((redius_0 * redius_0) - (y * y)); 	//0次辺の横点
				// Unlike the other edges, the inner horizontal edge is rounded without the 0.2
				// offset. Rows past the inner radius give NaN, which rounds to 0.
				int width_0 = (int) Math.round(dou_x_0);

				//0次辺と45度ラインの遠い方で、インナーホール開始
				int innerHollStartX = intRedius1_45do < width_0 ? width_0 : intRedius1_45do;

				// Starts at whichever is farther out: the inner edge or the 45° split column.
				// Pixels the first loop already covered are not wrapped again.
				for (int x = innerHollStartX; x <= width_1; x++) 
				{
					pimg.wrapPix(x + center_x, y + center_y, color);
					pimg.wrapPix(-x + center_x, y + center_y, color);

					if (y != 0)pimg.wrapPix(x + center_x, -y + center_y, color);
					if (y != 0)pimg.wrapPix(-x + center_x, -y + center_y, color);

				}
			}
		}

		// Oval Stroke
		public void strokeOval(double redius, int color)
		{
			this.strokeOval(width / 2, getHeight() / 2, redius, color);
		}
		public void strokeOval(int center_x, int center_y, double redius, int color)
		{
			strokeOval(this, center_x, center_y, redius, color);
		}
		public static void strokeOval(IxviRio pimg, int center_x, int center_y, double redius, int color)
		{
			// The first loop walks columns from -k to 0 and the second walks rows from -k to 0,
			// each mirrored into all four quadrants. For r = 10 and k = 7, column 0 puts points 10
			// above and below the center. These points are drawn with setPix, so mirrored
			// duplicates just overwrite.
			int intRedius45do = (int) Math.round(redius / 1.414);

			for (int x = -intRedius45do; x <= 0; x++) // 1st 1/4
			{
				double dou_y = Math.sqrt((redius * redius) - (x * x));
				dou_y -= 0.2;
				pimg.setPix(x + center_x, (int) Math.round(dou_y) + center_y, color);
				pimg.setPix(x + center_x, -(int) Math.round(dou_y) + center_y, color);
				pimg.setPix(-x + center_x, (int) Math.round(dou_y) + center_y, color);
				pimg.setPix(-x + center_x, -(int) Math.round(dou_y) + center_y, color);
			}

			for (int y = -intRedius45do; y <= 0; y++) // 2nd 1/4
			{
				double dou_x = Math.sqrt((redius * redius) - (y * y));
				dou_x -= 0.2;
				int int_x = (int) Math.round(dou_x);
				pimg.setPix(int_x + center_x, y + center_y, color);
				pimg.setPix(-int_x + center_x, y + center_y, color);
				pimg.setPix(int_x + center_x, -y + center_y, color);
				pimg.setPix(-int_x + center_x, -y + center_y, color);
			}
		}

	/*
	 * Replace, Alfa
	 */
	// --------------------------------------------------------------
	
	// bufferを全検索して、ソース色から、ターゲット色へreplace
	public IxviRio replace(int srcColor, int trgColor)
	{
		// The instance form returns a modified copy. The static form edits the given image in
		// place.
		IxviRio cloneImg = this.clone();
		replace(cloneImg, srcColor, trgColor);
		return cloneImg;
	}

	public static void replace(IxviRio pimg, int srcColor, int trgColor)
	{
		for (int i = 0; i < pimg.buffer.length; i++)
		{
			// Compares the whole packed int, so pixels that differ only in alpha are not replaced.
			if(pimg.buffer[i] == srcColor)
			{
				pimg.buffer[i] = trgColor;
			}
		}
	}
	// --------------------------------------------------------------
	// アルファ値を alpha 以下に抑える
	public IxviRio Alfa(int alpha)
	{
		IxviRio cloneImg = this.clone();
		Alfa(cloneImg, alpha);
		return cloneImg;
	}
	/**
	 * Each pixel's alpha becomes the smaller of its own and the given value, kept within 0 to 255.
	 * For example, with a cap of 128, alpha 255 becomes 128 and alpha 40 stays 40.
	 */
	public static void Alfa(IxviRio pimg, int alpha)
	{
		for (int i = 0; i < pimg.buffer.length; i++)
		{
			int argb = pimg.buffer[i];
			int a = Argb.alpha(argb);
			int rgb = argb & Argb.INVISIBLE_WHITE;

			int newAlfa = a < alpha ? a : alpha;
			if (newAlfa < 0)
				newAlfa = 0;
			if (newAlfa > 255)
				newAlfa = 255;

			// Moves the new alpha into bits 24 to 31 so it can be ORed with the bits kept by the
			// INVISIBLE_WHITE mask.
			newAlfa <<= 24;// Alfa値をARGBのAにビット合わせ
			int newArgb = rgb | newAlfa;
			pimg.buffer[i] = newArgb;
		}
	}
	// --------------------------------------------------------------
	// TO_INT_RGB
	public IxviRio to_INT_RGB()
	{
		IxviRio cloneImg = this.clone();
		to_INT_RGB(cloneImg);
		return cloneImg;
	}
	public static void to_INT_RGB(IxviRio pimg)
	{
		for (int i = 0; i < pimg.buffer.length; i++)
		{
			// Each pixel is passed through Argb.wrap with -1 as the base, and the result is then
			// masked with Argb.INVISIBLE_WHITE.
			int rgb = Argb.wrap(pimg.buffer[i], -1);
			pimg.buffer[i] = rgb &Argb.INVISIBLE_WHITE;
		}
	}
	// --------------------------------------------------------------
	/**
	 * 特殊フィルター&エフェクト回転/ミラーなどの処理
	 */

	/*
	 * 変化系エフェクト 90度回転　左、右 180度回転 ミラ－（ｘ軸or y軸） 回転 拡大
	 */
	public IxviRio YX()
	{
		// Transposes, (x, y) to (y, x), with the new width equal to the old height. For a 3×2
		// image, pixel (2, 1) lands at (1, 2) of a 2×3 image.
		int[] newBuffer = new int[buffer.length];
		int newWidth = this.getHeight();
		for (int i = 0; i < newBuffer.length; i++)
		{
			int x = i % width;
			int y = i / width;

			int tarX = y;
			int tarY = x;

			newBuffer[tarY * newWidth + tarX] = buffer[i];
		}

		return new IxviRio(newBuffer, newWidth);
	}
	/**
	 * lelft90
	 */
	public IxviRio lelft90()
	{
		// Maps (x, y) to (y, width - 1 - x). For a 3×2 image, the top-left (0, 0) lands at (0, 2),
		// the bottom-left of the 2×3 result, so the turn is counterclockwise with y pointing down.
		int[] newBuffer = new int[buffer.length];
		int newWidth = this.getHeight();
		for (int i = 0; i < newBuffer.length; i++)
		{
			int x = i % width;
			int y = i / width;

			int tarX = y;
			int tarY = width - x - 1;

			newBuffer[tarY * newWidth + tarX] = buffer[i];
		}

		return new IxviRio(newBuffer, newWidth);
	}
	/**
	 * right90
	 */
	public IxviRio right90()
	{
		// Maps (x, y) to (newWidth - 1 - y, x). The top-left of a 3×2 image lands at (1, 0), the
		// top-right of the 2×3 result, so the turn is clockwise.
		int[] newBuffer = new int[buffer.length];
		int newWidth = this.getHeight();

		for (int i = 0; i < newBuffer.length; i++)
		{

			int x = i % width;
			int y = i / width;

			int tarX = newWidth - y - 1;
			int tarY = x;

			newBuffer[tarY * newWidth + tarX] = buffer[i];
		}

		return new IxviRio(newBuffer, newWidth);
	}

	/*
	 * 180
	 */

	public IxviRio r180()
	{
		// Flips both axes, so (x, y) goes to (width - 1 - x, height - 1 - y) and the size is
		// unchanged.
		int[] newBuffer = new int[buffer.length];
		for (int i = 0; i < newBuffer.length; i++)
		{

			int x = i % width;
			int y = i / width;

			int tarX = width - x - 1;				// これはy軸ミラーと同じ！
			int tarY = this.getHeight() - y - 1;

			newBuffer[tarY * width + tarX] = buffer[i];
		}

		return new IxviRio(newBuffer, width);
	}
	/*
	 * Mirror
	 */
	// y軸ミラー
	public IxviRio mirrorVer()
	{
		// Reverses each row left to right and keeps row order.
		int[] newBuffer = new int[buffer.length];

		for (int i = 0; i < newBuffer.length; i++)
		{
			int x = i % width;
			int y = i / width;

			int tarX = width - x - 1;
			int tarY = y;

			newBuffer[tarY * width + tarX] = buffer[i];
		}

		return new IxviRio(newBuffer, width);
	}
	// x軸ミラー
	public IxviRio mirrorHor()
	{
		// Reverses row order and keeps each row's pixel order.
		int[] newBuffer = new int[buffer.length];

		for (int i = 0; i < newBuffer.length; i++)
		{

			int x = i % width;
			int y = i / width;

			int tarX = x;
			int tarY = this.getHeight() - y - 1;

			newBuffer[tarY * width + tarX] = buffer[i];
		}

		return new IxviRio(newBuffer, width);
	}
	/**
	 * ROTATE
	 */
	public IxviRio rotate(double angle)
	{
		// Uses inverse mapping, so every output pixel gets exactly one value. Each output
		// coordinate is passed to Compass.rotate about the integer center with the negated angle,
		// then rounded and read from the source. Samples outside the source come back as
		// INVISIBLE_WHITE, and corners that turn outside the fixed-size frame are lost.
		int[] newBuffer = new int[buffer.length]; // 原画と同じ大きさ
		for (int i = 0; i < newBuffer.length; i++) // 出力座標を逆回転して原画から取得
		{
			int tarX = i % width;
			int tarY = i / width;

			Point_dou rotatePoint = Compass.rotate(tarX, tarY, width / 2, this.getHeight() / 2, -angle);

			int x = (int) Math.round( rotatePoint.getX());
			int y = (int) Math.round(rotatePoint.getY());

			newBuffer[i] = this.getPix(x, y);
		}
		return new IxviRio(newBuffer, width);

	}
	/*
	 * ZOOM
	 */
	public IxviRio zoom(int magX, int magY)
	{
		// Nearest-neighbour enlargement by whole factors. Each source row is repeated magX times
		// per pixel into temp, and temp is copied magY times. For example, the row [a, b] with
		// magX = 3 and magY = 2 becomes aaabbb on two rows.
		int[] newBuffer = new int[buffer.length * magX * magY];
		int newWidth = width * magX;

		int trg_pos = 0, src_pos = 0;

		while (src_pos < buffer.length)
		{
			int x = src_pos % width;

			ArrayList<Integer> temp = new ArrayList<Integer>();
			// Runs until src_pos wraps to the next row start, consuming exactly one row of width
			// pixels. The buffer must hold whole rows, or the last pass reads past the end.
			do // ソースの1ラインをループ
			{
				for (int w = 0; w < magX; w++) // magX回ループ
				{
					temp.add(buffer[src_pos]);
				}
				src_pos++; // and 次のソース位置
				x = src_pos % width;

			} while (x != 0);

			for (int h = 0; h < magY; h++)
				for (int temp_i = 0; temp_i < temp.size(); temp_i++)
					newBuffer[trg_pos++] = temp.get(temp_i);
		}
		return new IxviRio(newBuffer, newWidth);
	}
	// **************************************************************
	// #Subimage
	// 範囲外のピクセルは INVISIBLE_WHITE になる

	public IxviRio subimage(int start_X, int start_Y, int Width, int Height)
	{
		// The output cursor i advances for every target cell, inside or outside the source, so
		// rows stay aligned. For example, start (-1, 0) with size 3×1 on a 2-wide image gives
		// [INVISIBLE_WHITE, p0, p1].
		int[] newBuffer = new int[Width * Height];
		int i = 0;

		for (int y = start_Y; y < start_Y + Height; y++) {
			if (y > -1 && y < this.getHeight()) {
				int h = width * y;
				for (int x = start_X; x < start_X + Width; x++) {
					if (x > -1 && x < width) {
						newBuffer[i] = buffer[h + x];
					} else {
						newBuffer[i] = Argb.INVISIBLE_WHITE;
					}
					i++;
				}
			} else {
				for (int x = start_X; x < start_X + Width; x++) {
					newBuffer[i] = Argb.INVISIBLE_WHITE;
					i++;
				}
			}
		}
		return new IxviRio(newBuffer, Width);

	}

	/*
	 * TRIM ブランクエリアをトリミングする
	 */
	public IxviRio trim()
	{
		return this.trim(0);
	}
	public IxviRio trim(int margin)
	{
		// Marks every row and column holding a visible pixel, meaning one with nonzero alpha whose
		// masked bits differ from INVISIBLE_WHITE. It then takes the first and last marks, widens
		// them by margin and makes the end exclusive. With nothing marked, all bounds stay 0 and
		// the result is a 1×1 image at the origin, with margin 0.
		int height = buffer.length / width;
		int[] row = new int[height];

		int[] clm = new int[width];

		for (int i = 0; i < buffer.length; i++)
		{
			int cell = buffer[i];

			int x = i % width;
			int y = i / width;

			// Shift binds tighter than &, so this is (cell >> 24) & 0xff, the top byte regardless
			// of sign.
			int alpha = cell >> 24 & 0xff;
			int rgb = cell & Argb.INVISIBLE_WHITE;

			if (alpha != 0 && rgb != Argb.INVISIBLE_WHITE)
			{
				row[y] = 1;
				clm[x] = 1;
			}
		}

		int start_X = 0, start_Y = 0, end_X = 0, end_Y = 0;
		for (int i = 0; i < row.length; i++)
			if (row[i] == 1)
			{
				start_Y = i;
				break;
			}
		for (int i = row.length - 1; i >= 0; i--)
			if (row[i] == 1)
			{
				end_Y = i;
				break;
			}
		for (int i = 0; i < clm.length; i++)
			if (clm[i] == 1)
			{
				start_X = i;
				break;
			}
		for (int i = clm.length - 1; i >= 0; i--)
			if (clm[i] == 1)
			{
				end_X = i;
				break;
			}
		// The margin may push the bounds outside the image. subimage then pads those cells with
		// INVISIBLE_WHITE.
		start_X -= margin;
		end_X += margin + 1;
		start_Y -= margin;
		end_Y += margin + 1;

		return this.subimage(start_X, start_Y, end_X - start_X, end_Y - start_Y);
	}

	public IxviRio trimH()
	{
		return this.trimH(0);
	}
	public IxviRio trimH(int margin)
	{
		// Same visibility test as trim, but only columns are marked and the full height is kept.
		// Columns already marked skip the test.
		int[] clm = new int[width];

		for (int i = 0; i < buffer.length; i++)
		{
			int x = i % width;
			if (clm[x] == 1) 	// 判定済みの列は飛ばす
				continue;
			int cell = buffer[i];
			
			int alpha = cell >> 24 & 0xff;
			int rgb = cell & Argb.INVISIBLE_WHITE;

			if (alpha != 0 && rgb != Argb.INVISIBLE_WHITE)
			{
				clm[x] = 1;
			}
		}
		int start_X = 0;
		int end_X = 0;
		for (int i = 0; i < clm.length; i++)
		{
			if (clm[i] == 1)
			{
				start_X = i;
				break;
			}
		}
		for (int i = clm.length - 1; i >= 0; i--)
		{
			if (clm[i] == 1)
			{
				end_X = i;
				break;
			}
		}
		start_X -= margin;
		end_X += margin + 1;

		return this.subimage(start_X, 0, end_X - start_X, this.getHeight());
	}
	public IxviRio trimV()
	{
		return this.trimV(0);
	}
	public IxviRio trimV(int margin)
	{
		int height = buffer.length / width;
		// Same visibility test as trim, but only rows are marked and the full width is kept.
		int[] row = new int[height];

		for (int i = 0; i < buffer.length; i++)
		{
			int y = i / width;
			if(row[y] == 1) 		// 判定済みの行は飛ばす
				continue;
			int cell = buffer[i];
			
			int alpha = cell >> 24 & 0xff;
			int rgb = cell & Argb.INVISIBLE_WHITE;
			
			if (alpha != 0 && rgb != Argb.INVISIBLE_WHITE)
			{
				row[y] = 1;
			}
		}

		int start_Y = 0;
		int end_Y = 0;
		for (int i = 0; i < row.length; i++)
		{
			if (row[i] == 1)
			{
				start_Y = i;
				break;
			}
		}
		for (int i = row.length - 1; i >= 0; i--)
		{
			if (row[i] == 1)
			{
				end_Y = i;
				break;
			}
		}
		start_Y -= margin;
		end_Y += margin + 1;

		return this.subimage(0, start_Y, this.getWidth(), end_Y - start_Y);
	}
	
	// **************************************************************
	// #DRAWimage

	// 回転して描画
	public void drawImage(IxviRio wrap_img, int start_x, int start_y, double angle)
	{
		// Covers wrap_img's own rectangle placed at (start_x, start_y). For each cell it samples
		// wrap_img at the coordinate rotated about its integer center by the negated angle. It
		// overwrites the target directly, so off-image samples write INVISIBLE_WHITE and alpha is
		// neither blended nor skipped.
		int center_x = wrap_img.getWidth() / 2;
		int center_y = wrap_img.getHeight() / 2;

		for (int tarY = 0; tarY < wrap_img.getHeight(); tarY++) { // ターゲットの画像のライン
			for (int tarX = 0; tarX < wrap_img.getWidth(); tarX++) { // Ｘをループ

				Point_dou rotatePoint = Compass.rotate(tarX, tarY, center_x, center_y, -angle);

				int x = (int) Math.round(rotatePoint.getX());
				int y = (int) Math.round(rotatePoint.getY());

				Integer no = this.toNo(tarX + start_x, tarY + start_y);
				if (no != null)
				{
					buffer[no] = wrap_img.getPix(x, y);
				}
			}
		}
	}
	// #DRAWimage
	/*
	 * 基準画像とラップ画像の重なり合い
	 */
	public void drawImage(IxviRio wrap_img, int start_x, int start_y)
	{
		int wrapWidth = wrap_img.getWidth();
		int wrapHeight = wrap_img.getHeight();

		int wrap_x = 0, wrap_y = 0;
		int bas_x = 0, bas_y = 0;
		int area_width = 0, area_height = 0;

		// A negative start skips the matching number of leading wrap pixels and pins the
		// destination at 0. The overlap size is the smaller of what remains in each image. For
		// example, a 4×4 image at (-1, 8) on a 10×10 base gives wrap_x 1, bas_y 8, area 3×2.
		if (start_x < 0)
		{
			wrap_x = -start_x;
			bas_x = 0;
		} else
		{
			wrap_x = 0;
			bas_x = start_x;
		}
		if (start_y < 0)
		{
			wrap_y = -start_y;
			bas_y = 0;
		} else
		{
			wrap_y = 0;
			bas_y = start_y;
		}
		area_width = wrapWidth - wrap_x < width - bas_x ? wrapWidth - wrap_x : width - bas_x;
		area_height = wrapHeight - wrap_y < this.getHeight() - bas_y ? wrapHeight - wrap_y : this.getHeight() - bas_y;

		// When the start lies past the right or bottom edge, the area is zero or negative, so the
		// loops do not run.
		for (int area_y = 0; area_y < area_height; area_y++)
		{
			for (int area_x = 0; area_x < area_width; area_x++)
			{
				int wrap_color = wrap_img.getPix((wrap_y + area_y) * wrapWidth + wrap_x + area_x);
				// Pixels with alpha 0 are skipped. All others replace the base pixel outright,
				// with no blending of partial alpha.
				if (Argb.alpha(wrap_color) != 0)
					buffer[(bas_y + area_y) * width + bas_x + area_x] = wrap_color;
			}
		}
	}
	/**
	 * Uses the same overlap clipping as drawImage, but combines every pair with Argb.wrap, wrap
	 * color over base color, instead of skipping transparent pixels.
	 */
	public void drawImage2(IxviRio wrap_img, int start_x, int start_y) //  Alpha Blending With Alpha
	{
		int wrapWidth = wrap_img.getWidth();
		int wrapHeight = wrap_img.getHeight();

		int wrap_x = 0, wrap_y = 0;
		int bas_x = 0, bas_y = 0;
		int area_width = 0, area_height = 0;

		if (start_x < 0)
		{
			wrap_x = -start_x;
			bas_x = 0;
		} else
		{
			wrap_x = 0;
			bas_x = start_x;
		}
		if (start_y < 0)
		{
			wrap_y = -start_y;
			bas_y = 0;
		} else
		{
			wrap_y = 0;
			bas_y = start_y;
		}

		area_width = wrapWidth - wrap_x < width - bas_x ? wrapWidth - wrap_x : width - bas_x;
		area_height = wrapHeight - wrap_y < this.getHeight() - bas_y ? wrapHeight
				- wrap_y : this.getHeight() - bas_y;

		for (int area_y = 0; area_y < area_height; area_y++)
		{
			for (int area_x = 0; area_x < area_width; area_x++)
			{
				// ラップ画像の色を基準画像のセルの色に重ねて書き換え
				int wrap_color = wrap_img.getPix((wrap_y + area_y) * wrapWidth + wrap_x
						+ area_x);
				int base_color = buffer[(bas_y + area_y) * width + bas_x + area_x];

				buffer[(bas_y + area_y) * width + bas_x + area_x] = Argb.wrap(wrap_color,
						base_color);
			}
		}
	}

	// ****************************************************************
	// #最大半径

	public int getMaxRedius()
	{
		// Half the shorter side after removing one cell. A 10×7 image gives (7 - 1) / 2 = 3.
		int height = this.getHeight();
		int shortEdge = height < width ? height : width;

		// １セル分のずれを（−１）考慮して、後は半分にする
		int MaxRedius = (shortEdge - 1) / 2;
		return MaxRedius;
	}

	// ****************************************************************
	// #ToString
	// ****************************************************************

	public String toString(String delim)
	{

		// Writes each pixel as a signed decimal int, with delim between cells and a newline after
		// the last cell of each row.
		String str = "";

		for (int i = 0; i < buffer.length; i++)
		{
			str += this.buffer[i]; // Decimal

			if (i % width == width - 1)
			{
				str += "\n";
			} else
			{
				str += delim;
			}
		}

		return str;
	}

	public String toStringDigit(String delim)
	{
		String str = "new int[] {\n";

		for (int i = 0; i < buffer.length; i++)
		{
			int valu = buffer[i];
			// The arithmetic shift leaves 0 only when the top byte is zero, so a pixel prints 0
			// for zero alpha or for -1 and 1 otherwise. The output has the form of a Java array
			// initializer, with ",\n" between rows and "}\n" after the last.
			if (valu >> 24 == 0 || valu == -1)
				 valu = 0;  else valu = 1;
			str += valu;

			if (i % width == width - 1)
			{
				if (i != buffer.length - 1)
				{
					str += ",\n";
				} else
				{
					str += "}\n";
				}

			} else
			{
				str += delim;
			}
		}

		return str;
	}

	// ****************************************************************
	// #配列コンバーター

	// GET
	public int[][] get2D()
	{
		return to2D(this.buffer, this.width);
	}

	// 一次配列から二次元配列へ変換
	public static int[][] to2D(int[] buffer, int width)
	{
		// The row count is length / width. A buffer that is not a whole number of rows would index
		// one row past the end.
		int[][] newArray2D = new int[buffer.length / width][width];
		for (int i = 0; i < buffer.length; i++)
		{
			newArray2D[i / width][i % width] = buffer[i];
		}
		return newArray2D;
	}

	public static int[] to1D(int[][] array2D)
	{
		// Every row is read with row 0's length. A shorter row throws
		// ArrayIndexOutOfBoundsException, and extra cells in a longer row are ignored.
		int[] buffer = new int[array2D.length * array2D[0].length];
		for (int row = 0; row < array2D.length; row++)
		{
			for (int cell = 0; cell < array2D[0].length; cell++)
			{
				buffer[array2D[0].length * row + cell] = array2D[row][cell];
			}
		}

		return buffer;
	}

	// *******************************************************************
	/*
	 * ソース画像を横 x 回、縦 y 回繰り返した画像を作る
	 */
	public static IxviRio repeat(IxviRio srcImg, int x, int y)
	{
		int newWidth = srcImg.getWidth() * x;
		int newHeight = srcImg.getHeight() * y;

		IxviRio pimg = new IxviRio(newWidth, newHeight);

		int[] newBuffer = pimg.getBuffer();
		for (int i = 0; i < newBuffer.length; i++)
		{

			// The new width is a multiple of the source width, so i modulo the source width gives
			// the column directly. For a 2-wide source repeated 3 times, i = 5 maps to column 1.
			int srcX = i % srcImg.getWidth();
			int srcY = ((i / newWidth) % srcImg.getHeight());

			newBuffer[i] = srcImg.getPix(srcX, srcY);
		}

		return pimg;
	}

	/*
	 * #PixImage結合メソッド
	 */
	
	public static IxviRio HJoin(ArrayList<IxviRio> pixImages)
	{
		// An empty list throws at get(0). All heights must equal the first one, or null is
		// returned before anything is built.
		int i = 0;
		int width = pixImages.get(i).getWidth();
		int height = pixImages.get(i).getHeight();
		int BufferLength = pixImages.get(i).getBuffer().length;

		// Edge Check;

		for (i++; i < pixImages.size(); i++)
		{
			width += pixImages.get(i).getWidth();
			BufferLength += pixImages.get(i).getBuffer().length;
			if (height != pixImages.get(i).getHeight())
			{
				return null;
			}
		}
		
		// 横一列に並んだバッファーイメージの作成
		int[] pixcel = new int[BufferLength];
		int p = 0;
		// Output row y is each image's row y laid side by side in list order, so p fills the new
		// buffer strictly in sequence.
		for (int y = 0; y < height; y++)
		{
			for (int sp = 0; sp < pixImages.size(); sp++)
			{
				int spWidth = pixImages.get(sp).getWidth();
				
				for (int x = 0; x < spWidth; x++)
				{
					pixcel[p++] = pixImages.get(sp).getBuffer()[y * spWidth + x];
				}
			}
		}

		return new IxviRio(pixcel, width);
	}
	
	public static IxviRio VJoin(ArrayList<IxviRio> pixImages)
	{
		// An empty list throws at get(0), and a width differing from the first image's gives null.
		int i = 0;
		int width = pixImages.get(i).getWidth();
		int BufferLength = pixImages.get(i).getBuffer().length;

		// Edge Check;

		for (i++; i < pixImages.size(); i++)
		{
			BufferLength += pixImages.get(i).getBuffer().length;
			if (width != pixImages.get(i).getWidth())
			{
				return null;
			}
		}
		
		// 縦一列に並んだバッファーイメージの作成
		int[] pixcel = new int[BufferLength];
		int p = 0;
		// All widths match, so stacking images vertically is just appending their row-major
		// buffers in list order.
		for(int img_i = 0; img_i < pixImages.size(); img_i++){
			IxviRio pimg = pixImages.get(img_i);
			int[] buffer = pimg.getBuffer();
			for(int j = 0; j< buffer.length; j++)
				pixcel[p++] = buffer[j];
		}
		return new IxviRio(pixcel, width);
	}
}

/*
 * Builds each frame's image. getImage swaps in a new empty pixel buffer, paints the background
 * pattern, then the COUNT, SCORE and status text, then every unit list from AnimeList in a fixed
 * order, and converts the buffer to a BufferedImage. bgUpdate only shifts globalPos upward by
 * bgSpeed, and the drawing here does not read it.
 */
package screen;

import zalvino.AnimeList;
import zalvino.GameUnit;

import awt.ExchangeImageAWT;

import java.awt.image.BufferedImage;

import ixvirio.IxviRio;
import ixvirio.PixText;

import point.Point_dou;

public class GraphicsDraw1 extends GraphicsDraw {
	
	/**
	 * Number of frames produced so far; it is shown as COUNT and raised once per getImage call.
	 */
	private int count = 0;
	
	public GraphicsDraw1(int screenWidth, int screenHeight) {
		super(screenWidth, screenHeight);
	}
	
	@Override
	public void bgUpdate() {
		globalPos.addY(-bgSpeed);
	}

	// 背景を描写します。
	@Override
	protected void drawBg() {
		
		screenImage.fill(AnimeList.color1.getNowColor(), AnimeList.color2.getNowColor());
		
		Point_dou center = new Point_dou(300,500);
		
		double redius_0 = 10;
		double redius = 12;
		// With redius 12, l rounds 10.39 to 10, so step_x is 36 and step_y is 10.
		double l = Math.round(redius * Math.sqrt(3) / 2);
		int step_x = (int)(redius * 3);
		int step_y = (int)(l);
		
		int numofWidth = 5;
		// There are two rows: row 0 is offset by 18 and has 4 shapes (x 318 to 426, y 500), while
		// row 1 has no offset and 5 shapes (x 300 to 444, y 510).
		for(int i = 0; i<2; i++) {
			int gap_x;
			if(i % 2 == 0) {
				gap_x = (int)(redius*1.5);
				numofWidth --;
			} else {
				gap_x = 0;
				numofWidth ++;
			}
			for(int j = 0; j<numofWidth; j++) {
				IxviRio.fillPoligon6(screenImage,(int)(center.x+step_x*j + gap_x),(int)(center.y + step_y*i), redius_0, AnimeList.color1.getNowColor() ,2);	
			}
		}
	}

	// テキストを描写します。
	@Override
	protected void drawText() {
		IxviRio spText2;
		
		spText2 = PixText.getImage("COUNT " + count);
		spText2 = spText2.replace(1,textColor);
		screenImage.drawImage(spText2, 30, 20);
		
		spText2 = PixText.getImage("SCORE " + AnimeList.score);
		spText2 = spText2.replace(1,textColor);
		screenImage.drawImage(spText2, 30, 60);
		
		// A removed player shows LOSE even if AnimeList.isEnd() is also true.
		if(AnimeList.me.isRemove()) {
			spText2 = PixText.getImage("LOSE");
			spText2 = spText2.replace(1,textColor);
			screenImage.drawImage(spText2, 250, 400);
		} else if(AnimeList.isEnd()){
			spText2 = PixText.getImage("MISSION CLEAR");
			spText2 = spText2.replace(1,textColor);
			screenImage.drawImage(spText2, 200, 400);
		}
		AnimeList.me.drawGage(screenImage);
	}

	@Override
	public BufferedImage getImage() {
		
		// A new buffer each call means nothing from the previous frame remains.
		createBackgroundImage();

		drawBg();
		drawText();
		
		// Lists are drawn in this order, so later lists paint over earlier ones, and effects are
		// drawn last.
		for(GameUnit ani: AnimeList.list_block) {
			ani.draw(screenImage);
		}
		
		for(GameUnit ani: AnimeList.list_ground01) {
			ani.draw(screenImage);
		}
		for(GameUnit ani: AnimeList.list_ground02) {
			ani.draw(screenImage);
		}
		
		for(GameUnit ani: AnimeList.list_01) {
			ani.draw(screenImage);
		}
		for(GameUnit ani: AnimeList.list_01_tama) {
			ani.draw(screenImage);
		}
		
		for(GameUnit ani: AnimeList.list_02_nest) {
			ani.draw(screenImage);
		}
		
		for(GameUnit ani: AnimeList.list_02) {
			ani.draw(screenImage);
		}
		for(GameUnit ani: AnimeList.list_02_tama) {
			ani.draw(screenImage);
		}

		for(GameUnit ani: AnimeList.list_item) {
			ani.draw(screenImage);
		}
		
		for(GameUnit ani: AnimeList.list_effect) {
			ani.draw(screenImage);
		}
		
		// The count is raised after drawText, so the first frame shows COUNT 0.
		count ++;
		return ExchangeImageAWT.getImage(buffer, screenWidth);
	}

}

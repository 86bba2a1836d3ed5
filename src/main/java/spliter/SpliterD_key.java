/*
 * Chooses frames from a sheet by the state of a ClossKey instead of by time. The horizontal
 * direction walks the column index and the vertical direction picks one of two rows. It starts at
 * the middle column of the top row and keeps SpliterD's count/wait pacing, frame cache and
 * rotation, with SpliterD's getDotImage driving it.
 */
package spliter;

import ixvirio.DotImage;
import ixvirio.IxviRio;

import swing.ClossKey;

public class SpliterD_key extends SpliterD {
	private ClossKey clossKey;
	private final int CENTER_SPLIT;
	protected int nowSpNo_H = 0;

	// Square frames half the image height, so the image holds the two rows.
	public SpliterD_key(IxviRio ixviRio){
		super(ixviRio, ixviRio.getHeight()/2, ixviRio.getHeight()/2);
		// With 5 columns the center is 2; with 4 columns it is also 2.
		CENTER_SPLIT = NUM_OF_SPLIT_W/2;
		nowSpNo_W = CENTER_SPLIT;
	}
	public SpliterD_key(IxviRio ixviRio, int spWidth, int spHeight){
		super(ixviRio, spWidth, spHeight);
		CENTER_SPLIT = NUM_OF_SPLIT_W/2;
		nowSpNo_W = CENTER_SPLIT;
	}

	public void setClossKey(ClossKey clossKey){
		this.clossKey = clossKey;
	}

	@Override
	protected boolean updateSplitImg(){
		if(PIX_IMAGE==null)return false;
		if(dotSplitImg==null){
			IxviRio splitImg = PIX_IMAGE.subimage(nowSpNo_W*SP_WIDTH ,0, SP_WIDTH, SP_HEIGHT);
			dotSplitImg = new DotImage(splitImg);
			rotateDotImg = dotSplitImg;
			return true;
		}
		count++;
		boolean newSplit = false;
		// the horizontal key moves the frame column, returning to the center when released
		if(count%wait==0){
			// setClossKey must be called before the second update, because clossKey is read here.
			// Holding left at column 0, or right at the last column, stays clamped and cuts no new
			// frame.
			switch(clossKey.getX()){
			case -1:
				nowSpNo_W--;
				if(nowSpNo_W<0){
					nowSpNo_W = 0;
					newSplit = false;
				}
				else{
					newSplit = true;
				}
				break;
			case 0:
				if(nowSpNo_W!=CENTER_SPLIT){
					// Released keys move one column per tick, so from column 0 with center 2 it
					// takes two ticks to get back.
					nowSpNo_W = nowSpNo_W<CENTER_SPLIT? nowSpNo_W+1: nowSpNo_W-1;
					newSplit = true;
				}
				else{
					newSplit = false;
				}
				break;
			case 1:
				nowSpNo_W++;
				if(nowSpNo_W>=NUM_OF_SPLIT_W){
					nowSpNo_W = NUM_OF_SPLIT_W-1;
					newSplit = false;
				}
				else{
					newSplit = true;
				}
				break;
			}
			// the down key selects the second frame row
			switch(clossKey.getY()){
			case -1:
			case 0:
				if(nowSpNo_H==1)newSplit = true;
				nowSpNo_H = 0;
				break;
			case 1:
				nowSpNo_H = 1;
				newSplit = true;
			}
		}
		if(newSplit){
			IxviRio splitImg = PIX_IMAGE.subimage(nowSpNo_W*SP_WIDTH, nowSpNo_H*SP_HEIGHT, SP_WIDTH, SP_HEIGHT);
			dotSplitImg = new DotImage(splitImg);
			rotateDotImg = dotSplitImg;
			nowAngle = 0.0;
		}
		return newSplit;
	}

}

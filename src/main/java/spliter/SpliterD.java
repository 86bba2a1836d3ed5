/*
 * Cuts a horizontal strip of frames out of one image and hands them out one at a time as
 * DotImages, optionally rotated. Each getDotImage call first runs updateSplitImg. That method
 * counts calls and, every wait calls, moves the frame index and applies the loop type to decide
 * whether to cut a new frame. The current frame, its rotated copy and that copy's angle are shared
 * state. Cutting a new frame resets the angle to 0.0, so the next requested angle forces a fresh
 * rotation.
 */
package spliter;

import ixvirio.DotImage;
import ixvirio.IxviRio;

public class SpliterD {
	public final static int LOOP_NONE = 0;
	public final static int LOOP_ONCE_DELL = 1;
	public final static int LOOP_ONCE_STOP = 2;
	public final static int LOOP_EVER = 3;
	protected final IxviRio PIX_IMAGE;

	protected final int SP_WIDTH;
	protected final int SP_HEIGHT;
	protected final int NUM_OF_SPLIT_W;

	protected int wait = 1;
	protected int count;
	protected int nowSpNo_W;
	protected double nowAngle;

	protected int type = LOOP_EVER;
	protected DotImage dotSplitImg = null;
	protected DotImage rotateDotImg = null;

	public SpliterD(IxviRio ixviRio) throws NullPointerException{
		// Frames are square, with the image height used as both sides. A null ixviRio throws
		// NullPointerException here.
		this(ixviRio, ixviRio.getHeight(), ixviRio.getHeight());
	}
	public SpliterD(IxviRio ixviRio, int spWidth, int spHeight){
		PIX_IMAGE = ixviRio;
		SP_WIDTH = spWidth;
		SP_HEIGHT = spHeight;
		// Integer division: a 330-wide image with 64-wide frames gives 5 frames, and the last 10
		// columns are never shown.
		NUM_OF_SPLIT_W = ixviRio.getWidth()/spWidth;
		nowAngle = 0.0;
		count = 0;
		nowSpNo_W = 0;
	}

	public void setType(int type){
		this.type = type;
	}

	public void setWait(int wait){
		this.wait = wait;
	}

	public String getName(){
		return PIX_IMAGE.getName();
	}

	public int getSpWidth(){
		return SP_WIDTH;
	}

	public int getSpHeight(){
		return SP_HEIGHT;
	}

	public int getNumfoSplit(){
		return NUM_OF_SPLIT_W;
	}

	protected boolean updateSplitImg(){
		if(PIX_IMAGE==null)return false;
		// The first call only cuts the starting frame and returns true without counting.
		if(dotSplitImg==null){
			IxviRio splitImg = PIX_IMAGE.subimage(nowSpNo_W*SP_WIDTH ,0, SP_WIDTH, SP_HEIGHT);
			dotSplitImg = new DotImage(splitImg);
			rotateDotImg = dotSplitImg;
			return true;
		}
		count++;
		boolean newSplit = false;
		// advance to the next frame once every "wait" calls
		if(count%wait==wait-1){
			nowSpNo_W++;
			switch(type){
			case LOOP_NONE:
				newSplit = false;
				break;
			case LOOP_ONCE_DELL:
				if(nowSpNo_W>=NUM_OF_SPLIT_W){
					//End Anime
					dotSplitImg = null;
					newSplit = false;
				}
				else{
					newSplit = true;
				}
				break;
			case LOOP_ONCE_STOP:
				if(nowSpNo_W>=NUM_OF_SPLIT_W){
					//End Anime
					nowSpNo_W = NUM_OF_SPLIT_W-1;
					newSplit = false;
				}
				else{
					newSplit = true;
				}
				break;
			case LOOP_EVER:
				if(nowSpNo_W>=NUM_OF_SPLIT_W){
					nowSpNo_W = 0;
				}
				newSplit = true;
				break;
			default:
				break;
			}
		}
		if(newSplit){
			IxviRio splitImg = PIX_IMAGE.subimage(nowSpNo_W*SP_WIDTH ,0, SP_WIDTH, SP_HEIGHT);
			dotSplitImg = new DotImage(splitImg);
			rotateDotImg = dotSplitImg;
			nowAngle = 0.0;
		}
		return newSplit;
	}

	public DotImage getDotImage(double angle){
		if(PIX_IMAGE==null)return null;
		updateSplitImg();
		if(dotSplitImg==null)return null;
		// Rotation is cached: asking twice for 0.5 rotates once, and asking for 0.0 right after a
		// new frame reuses the unrotated frame.
		if(nowAngle!=angle){
			rotateDotImg = dotSplitImg.rotate(angle);
			nowAngle = angle;
		}
		return rotateDotImg;
	}
}

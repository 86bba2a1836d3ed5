/*
 * Base for types that spawn game units from a Status. The constructor looks up the status's image
 * by name, and getSpeedAngle turns the status's speed-angle type into a starting direction.
 * Subclasses add their units to a list in addAnime.
 */
package status;

import jalbeRa.Jalbera;

import zalvino.AnimeList;
import zalvino.GameUnit;

import file.ImgHashMap;

import java.util.ArrayList;

import ixvirio.IxviRio;

import point.Point_dou;

public abstract class CreateAnime {
	public Status status = null;
	protected Jalbera parentJalbeRa = null;
	protected IxviRio pimg = null;

	public CreateAnime(){

	}

	public CreateAnime(Jalbera parentJalbeRa, Status status){
		this.status = status;
		this.parentJalbeRa = parentJalbeRa;
		if(status!=null)pimg = ImgHashMap.get(status.imgName);
	}

	protected double getSpeedAngle(){
		double angle = 0.0;
		// status must be non-null. Unknown types give 0.0.
		switch(status.speedAngleType){
		case Status.SPEED_ANGLE_ZERO:
			angle = 0.0;
			break;
		case Status.SPEED_ANGLE_PI:
			angle = Math.PI;
			break;
		case Status.SPEED_ANGLE_PARENT_IMG:
			// Needs parentJalbeRa to be set, as the player-aim case below does too.
			angle = parentJalbeRa.getImageAngle();
			break;
		case Status.SPEED_ANGLE_ME: // aim along the vector between the player and the parent
			Point_dou target = AnimeList.me.getJalbera().getPoint();
			Point_dou subVect = parentJalbeRa.getPoint().getSub(target);
			angle = subVect.getAngle();
			// A NaN from getAngle is handed back to the caller as is.
			if(Double.isNaN(angle))return Double.NaN;
			break;
		}
		return angle;
	}

	public abstract void addAnime(ArrayList<GameUnit> animeList);
}

package swing;

import zalvino.AnimeList;

import valviria.TimeLine;
import valviria.TimeLine_01;
import valviria.TimeLine_TEST;

import java.awt.Color;

import point.Rect_int;

import screen.GraphicsDraw1;

import sound.BufferedAudioHashMap;

class PanelThread_0
		extends PanelThread {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Counted in frames. At a frameWait of 60 ms, 100 frames is about 6 seconds.
	 */
	private static final int ENDING_WAIT = 100;  
	//frames to keep running after the end before the thread stops.
	
	private long threadStopTime  = -1;
	
	GraphicsDraw1 graphicsDraw;
	MainFrame owner;
	TimeLine addAnime;
	public Rect_int area;
	
	PanelThread_0(MainFrame owner, 
			int screenWidth, int screenHeight, int frameWait){
		super(frameWait);
		this.owner = owner;
		graphicsDraw = new GraphicsDraw1(screenWidth, screenHeight);
		// make area a little larger than screen to allow "out of bounds"
		area = new Rect_int(-10, -10, screenWidth + 20, screenHeight + 20);
				
		setBackground(Color.black);
	}


	@Override
	protected void init() {
		int id = owner.getStage();
		switch(id){
		// Stage 0 is the game's waves; stage 1 spawns nothing, to try the weapons.
		case 0 :
			addAnime = new TimeLine_01();
			break;
		case 1 :
			addAnime = new TimeLine_TEST();
			break;
		}
		
		//initialize audio
		try {
			// Plays a blank sound once so the first real shot does not stall.
			BufferedAudioHashMap.get("shot1").playBlank();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	

	@Override
	protected void viewImages() {
		
		addAnime.add(getCount()); //waveData generator
		
		AnimeList.update(area); //main part of process
		
		bimg = graphicsDraw.getImage();

		
		if((AnimeList.me.isRemove() || AnimeList.isEnd()) && 
				threadStopTime < 0){
			threadStopTime = getCount() + ENDING_WAIT;
		}
		if((threadStopTime > 0) && getCount() > threadStopTime) {
			System.out.println("Thread_End " + graphicsDraw.getGlobalPos());
			threadStop();
		}
	}

	@Override
	protected void endOfThread() {
		AnimeList.reset();
		owner.setMenuPanel();
		owner.requestFocus();
	}
}

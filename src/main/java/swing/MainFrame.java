/*
 * Hosts the whole program in one frame whose content pane swaps between the menu panel and the
 * running game panel. At most one of menuPanel and panelThread is non-null. Menu choices are kept
 * in one-element arrays that DialogBlackSelectInt writes into. setPanelThread later turns them
 * into item lookups, and the game panel reads the stage through getStage. Key presses during a
 * game set on/off flags in key_array, which ClossKey shares with the player's movement, sprite and
 * animation objects.
 */
package swing;

import jalbeRa.Jalbera_key;
import jalbeRa.Jalbera_key2;

import zalvino.AnimeList;

import zenratec.Anime_key;

import awt.ExchangeImageAWT;

import file.ImgHashMap;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;

import ixvirio.IxviRio;

import point.Rect_int;

import spliter.SpliterD_key;

import status.ItemList;
import status.Status;

public class MainFrame 
    extends FullScreenFrame
    implements KeyListener {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Slots 4 and 5 of the six-slot key_array; the four direction slots use the ClossKey
	 * constants.
	 */
	public static final int KEY_X = 4;
	public static final int KEY_A = 5;
	
	//frame default size
	public static final int screen_width = 600;
	public static final int screen_height = 768;
	
	private int[] key_array;
	private ClossKey clossKey;
	public ClossKey getClossKey() { return clossKey; }
	
	/**
	 * Starts at index 2, so "MG42_S" is preselected. The other choices start at index 0.
	 */
	protected int[] selectedEquip1 = {2};
	protected int[] selectedEquip2 = new int[1];
	protected int[] selectedStage = new int[1];
	/**
	 * Shared with the menu's audio toggle button; copied into AnimeList.setAudio each time a game
	 * starts.
	 */
	public boolean[] audio = new boolean[1];
	
	protected String[] equip1List = {"MG42", "MG42_P", "MG42_S"};
	protected String[] equip2List = {"MK02WAY", "MK04WAY", "MK06WAY", "WA24WAY"};
	protected String[] stageList = {"GAME", "TEST"};
	
	public int getequip1() {return selectedEquip1[0]; }
	public int getequip2() {return selectedEquip2[0]; }
	public int getStage() {return selectedStage[0]; }
	
	private PanelThread_0 panelThread = null;
	private MenuPanel menuPanel = null;
	
	public MainFrame(String title) {
		super(title);
		pack();
		setBounds(10, 10, screen_width, screen_height);
		addKeyListener(this);
	}
	
	
	/**
	 * Returns 0 while the menu is shown, because there is no frame counter then.
	 */
	public int getCount() {
		if(panelThread != null)
			return panelThread.getCount();
		else
			return 0;
	}
	
	public void setPanelThread() {
		// Hiding the pane while it is emptied and refilled keeps the half-built screen out of view
		// until setVisible(true).
		con.setVisible(false);
		con.removeAll();
		menuPanel = null;
		
		// A fresh key array per game, so no key left on from an earlier game carries over.
		key_array = new int[6];
		clossKey = new ClossKey(key_array);
		
		AnimeList.reset();
		AnimeList.setAudio(audio[0]);
		
		//setPanelThread
		Jalbera_key aPoint_key = new Jalbera_key2(300, 700);
		IxviRio pimg = ImgHashMap.get("me0");
		aPoint_key.setClossKey(clossKey);
		// Keeps the player 10 px inside the screen: 10,10 to 590,758 for a 600 x 768 frame.
		aPoint_key.setArea(new Rect_int(10, 10, screen_width-20, screen_height-20));
		aPoint_key.setMaxSpeed(15);
		aPoint_key.setRedius(32);
		
		SpliterD_key spliter_key = new SpliterD_key(pimg, 128, 128);
		spliter_key.setClossKey(clossKey);
		
		Anime_key ani_key = new Anime_key(aPoint_key, spliter_key, 10);
		ani_key.setClossKey(clossKey);
		ani_key.setName("me");
		
		// The selected index picks a name from the list, and that name keys the item table. For
		// example, index 2 gives "MG42_S".
		Status status_x = ItemList.items.get(equip1List[selectedEquip1[0]]);
		ani_key.setStatusA(status_x);
		Status status_z = ItemList.items.get(equip2List[selectedEquip2[0]]);
		ani_key.setStatusB(status_z);
		
		AnimeList.setMe(ani_key);
		ani_key = null;
		
		// The last argument is the wait in milliseconds between frames.
		panelThread = new PanelThread_0(this, screen_width, screen_height, 60);
		
		// The game hides the pointer; setMenuPanel installs the image cursor again.
		setBlankCursor();
		con.add(panelThread);
		
		con.setVisible(true);
		requestFocus();
		
		// Started only after the panel is added and focus requested, so the first frames draw into
		// a visible panel.
		panelThread.threadStart();
	}
	
	
	public void setMenuPanel() {
		con.setVisible(false);
		con.removeAll();
		// Clearing panelThread makes both key handlers ignore game keys while the menu is shown.
		panelThread = null;
		
		menuPanel = new MenuPanel(this);
		con.add(menuPanel);
		
		IxviRio img = ImgHashMap.get("cursor");
		BufferedImage bimg =
			ExchangeImageAWT.getImage(img.getBuffer(), img.getWidth());
		
		setCursor(bimg);
		
		
		con.setVisible(true);
		requestFocus();
		menuPanel.repaint();
	}
	
	
	/**
	 * Modal, so this call returns only after the dialog closes with selectedEquip1 updated or
	 * unchanged.
	 */
	public void openEquip1Dialogl() {
		new DialogBlackSelectInt(
				this, 
				"Equip1", 
				equip1List, 
				true, 
				selectedEquip1);
	}
	
	public void openEquip2Dialogl() {
		new DialogBlackSelectInt(
				this, 
				"Equip2", 
				equip2List, 
				true,
				selectedEquip2);
	}
	
	public void openStageDialog() {
		new DialogBlackSelectInt(
				this, 
				"Stage", 
				stageList, 
				true,
				selectedStage);
	}

	
	@Override
	public void keyPressed(KeyEvent e) {
		switch(e.getKeyCode()) {
		case KeyEvent.VK_ESCAPE:
			System.exit(0);
			break;
		
		// After change() the visible panel is repainted and focus taken back, so key events keep
		// reaching this listener.
		case KeyEvent.VK_F: case KeyEvent.VK_F11:
			change();
			if(panelThread != null)
				panelThread.repaint();
			else if(menuPanel != null)
				menuPanel.repaint();
			requestFocus();
			break;
		}
		
		// Movement, fire, pause and menu keys act only while a game panel is present.
		if(panelThread == null) return;
		
		switch(e.getKeyCode()) {
		case KeyEvent.VK_UP: case KeyEvent.VK_NUMPAD8:
			key_array[ClossKey.UP] = ClossKey.ON;
			break;
		case KeyEvent.VK_RIGHT: case KeyEvent.VK_NUMPAD6:
			key_array[ClossKey.RIGHT] = ClossKey.ON;
			break;
		case KeyEvent.VK_DOWN: case KeyEvent.VK_NUMPAD2:
			key_array[ClossKey.DOWN] = ClossKey.ON;
			break;
		case KeyEvent.VK_LEFT: case KeyEvent.VK_NUMPAD4:
			key_array[ClossKey.LEFT] = ClossKey.ON;
			break;
		case KeyEvent.VK_X:
			key_array[KEY_X] = ClossKey.ON;
			break;
		case KeyEvent.VK_A:
			key_array[KEY_A] = ClossKey.ON;
			break;
		
		case KeyEvent.VK_P:
			// Each P press flips pause, so a second press resumes.
			panelThread.threadPause();
			break;
		case KeyEvent.VK_M:
			// Stops the loop and shows the menu at once; the loop's endOfThread runs once its
			// thread sees the cleared flag.
			panelThread.threadStop();
			setMenuPanel();
			break;
		}
	}

	
	@Override
	public void keyReleased(KeyEvent e) {
		// Mirrors keyPressed, turning each flag off on release so movement lasts only while a key
		// is held.
		if(panelThread == null) return;
		
		switch(e.getKeyCode()) {
		case KeyEvent.VK_UP: case KeyEvent.VK_NUMPAD8:
			key_array[ClossKey.UP] = ClossKey.OFF;
			break;
		case KeyEvent.VK_RIGHT: case KeyEvent.VK_NUMPAD6:
			key_array[ClossKey.RIGHT] = ClossKey.OFF;
			break;
		case KeyEvent.VK_DOWN: case KeyEvent.VK_NUMPAD2:
			key_array[ClossKey.DOWN] = ClossKey.OFF;
			break;
		case KeyEvent.VK_LEFT: case KeyEvent.VK_NUMPAD4:
			key_array[ClossKey.LEFT] = ClossKey.OFF;
			break;
		case KeyEvent.VK_X:
			key_array[KEY_X] = ClossKey.OFF;
			break;
		case KeyEvent.VK_A:
			key_array[KEY_A] = ClossKey.OFF;
			break;
		}
	}


	@Override
	public void keyTyped(KeyEvent e) {}
}

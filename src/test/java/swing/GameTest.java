/*
 * Drives the whole game through Swing as a player would. Before each test a MainFrame is built on
 * the event thread. Key and mouse events are dispatched there with invokeAndWait, and the game
 * thread's progress is watched by polling with waitFor. Lists and panels that the game thread
 * changes are read as copies. Images, sounds and items are loaded once for the class. After each
 * test any running game is ended with M, and the frame is disposed only after AnimeList.me is
 * cleared.
 */
package swing;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import file.ImgHashMap;
import sound.BufferedAudioHashMap;
import spliter.SpliterD_key;
import status.ItemList;
import status.Status;
import zalvino.AnimeList;
import zalvino.GameUnit;
import zalvino.Hp;
import stubs.sound.NullMixerProvider;

/** The game as a player runs it, under Xvfb. */
class GameTest {
	/**
	 * Made fresh for each test; it is created and disposed on the event thread.
	 */
	MainFrame frame;

	@BeforeAll
	static void load() {
		// as Driver.main does it
		ImgHashMap.load();
		BufferedAudioHashMap.load();
		ItemList.setItems();
	}

	@BeforeEach
	void menu() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new MainFrame("test");
			frame.setMenuPanel();
		});
	}

	@AfterEach
	void close() throws Exception {
		// M ends a running game, so it is sent only while the game panel is showing.
		if(shows(PanelThread_0.class)) key(KeyEvent.VK_M);
		// the game thread resets AnimeList as it ends; the next game must not start before
		waitFor(() -> AnimeList.me == null, "the game thread ends");
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	@Test
	void startLoadsEveryImageSoundAndStatusTheCodeNames() {
		// Every name the code looks up must be present after load(); me0 is also checked for its
		// 256-pixel height.
		for(String name : Arrays.asList("me0", "cursor", "TAMA_witch540", "button_ctrl", "button_blue",
				"button_yellow", "button_green", "SP_ON", "SP_OFF", "flash1", "flash2", "flash3", "n_f01",
				"neuroi01", "core", "n_dai", "n_top01", "circle_S", "n_destryer", "n_min"))
			assertNotNull(ImgHashMap.get(name), name);
		assertEquals(256, ImgHashMap.get("me0").getHeight());
		for(String name : Arrays.asList("shot1", "shot2", "bom6"))
			assertNotNull(BufferedAudioHashMap.get(name), name);
		// Each item's Status must exist and must name an image that was also loaded.
		for(String name : Arrays.asList("MG42", "MG42_P", "MG42_S", "MK02WAY", "MK04WAY", "MK06WAY", "WA24WAY",
				"RC01WA2_r", "RC01WA3_r", "Tama_11111", "N_01", "MK06WA2_r", "HM01WA2_r")) {
			Status status = ItemList.items.get(name);
			assertNotNull(status, name);
			assertNotNull(ImgHashMap.get(status.imgName), status.imgName);
		}
	}

	@Test
	void menuShowsItsButtons() {
		MenuPanel menu = (MenuPanel) frame.getContentPane().getComponent(0);
		assertEquals("Start", menu.btnStart.getText());
		assertEquals("Exit", menu.btnExit.getText());
		assertEquals("Equipment1", menu.btnEqu1.getText());
		assertEquals("Equipment2", menu.btnEqu2.getText());
		assertEquals("Stage", menu.btnSta.getText());
		assertTrue(menu.btnAudio.isShowing());
	}

	@Test
	void equipmentDialogKeepsTheAcceptedEntryOnly() throws Exception {
		// One-element array that the dialog writes the accepted index into. It starts at 2 so that
		// a change to 0 can be seen.
		int[] selected = {2};
		DialogBlackSelectInt[] dialog = new DialogBlackSelectInt[1];
		SwingUtilities.invokeAndWait(() ->
			dialog[0] = new DialogBlackSelectInt(frame, "Equip1", frame.equip1List, false, selected));
		// Pressing an entry and then Accept stores the entry's index and hides the dialog.
		mouse(dialog[0].btns[0], MouseEvent.MOUSE_PRESSED);
		mouse(dialog[0].btnAccept, MouseEvent.MOUSE_PRESSED);
		assertEquals(0, selected[0]);
		assertFalse(dialog[0].isVisible());

		SwingUtilities.invokeAndWait(() ->
			dialog[0] = new DialogBlackSelectInt(frame, "Equip2", frame.equip2List, false, selected));
		// With Cancel, the press on entry 3 must not reach selected, which keeps the 0 from the
		// first dialog.
		mouse(dialog[0].btns[3], MouseEvent.MOUSE_PRESSED);
		mouse(dialog[0].btnCancel, MouseEvent.MOUSE_PRESSED);
		assertEquals(0, selected[0]);
	}

	@Test
	void speakerButtonFlipsAudio() throws Exception {
		MenuPanel menu = (MenuPanel) frame.getContentPane().getComponent(0);
		// Each click toggles audio[0]: first from false to true, then back to false.
		mouse(menu.btnAudio, MouseEvent.MOUSE_CLICKED);
		assertTrue(frame.audio[0]);
		mouse(menu.btnAudio, MouseEvent.MOUSE_CLICKED);
		assertFalse(frame.audio[0]);
	}

	@Test
	void playFiresMeetsWavesPausesAndGoesBackToTheMenu() throws Exception {
		SwingUtilities.invokeAndWait(() -> frame.setPanelThread());
		// After A, the test waits for an MG42_S shot and then for a wave in list_02. By then at
		// least ten frames have run.
		key(KeyEvent.VK_A);
		waitFor(() -> units(AnimeList.list_01_tama).stream().anyMatch(u -> "MG42_S".equals(u.getName())), "weapon 1 fires");
		waitFor(() -> !units(AnimeList.list_02).isEmpty(), "a wave arrives");
		assertTrue(frame.getCount() >= 10);

		// While paused, the frame count must not move for half a second. After the second P it
		// must rise again.
		key(KeyEvent.VK_P);
		Thread.sleep(300);
		int paused = frame.getCount();
		Thread.sleep(500);
		assertEquals(paused, frame.getCount());
		key(KeyEvent.VK_P);
		waitFor(() -> frame.getCount() > paused, "the game resumes");

		// M while paused still ends the game thread
		key(KeyEvent.VK_P);
		key(KeyEvent.VK_M);
		waitFor(() -> AnimeList.me == null, "the paused game's thread ends");
		// the ending thread shows the menu once more, off the event thread
		waitFor(() -> shows(MenuPanel.class), "the menu is back");
		// Back at the menu, the count reads 0.
		assertEquals(0, frame.getCount());
	}

	@Test
	void shotSoundsStopWithTheShip() throws Exception {
		// Sound is on and stage 1 is chosen, the entry the Stage dialog labels TEST.
		frame.audio[0] = true;
		frame.selectedStage[0] = 1;
		SwingUtilities.invokeAndWait(() -> frame.setPanelThread());
		waitFor(() -> frame.getCount() > 10, "frames run");
		// paused, the ship is shot down as it fires: both happen in its next frame
		key(KeyEvent.VK_P);
		Thread.sleep(300);
		AnimeList.me.getHp().damage(new Hp(100));
		key(KeyEvent.VK_A);
		key(KeyEvent.VK_P);
		waitFor(() -> AnimeList.me.isRemove(), "the ship is destroyed");
		Thread.sleep(300);
		// Once the ship is gone, no further bytes may reach the sound line during the next half
		// second.
		long written = NullMixerProvider.WRITTEN.get();
		Thread.sleep(500);
		assertEquals(written, NullMixerProvider.WRITTEN.get(), "sounds after the ship is gone");
	}

	@Test
	void shipSpriteShowsItsSecondRowWhileDownIsHeld() {
		// Six key slots with only DOWN set to ON; getDotImage(0) must then give a non-empty
		// result.
		int[] keys = new int[6];
		keys[ClossKey.DOWN] = ClossKey.ON;
		SpliterD_key spliter = new SpliterD_key(ImgHashMap.get("me0"));
		spliter.setClossKey(new ClossKey(keys));
		spliter.getDotImage(0);
		assertTrue(spliter.getDotImage(0).size() > 0);
	}

	@Test
	void stageButtonChoosesTestWhichPlaysWithoutEnemies() throws Exception {
		MenuPanel menu = (MenuPanel) frame.getContentPane().getComponent(0);
		// invokeLater lets the click run without this thread waiting for it; the dialog is then
		// found by polling stageDialog.
		SwingUtilities.invokeLater(() -> menu.btnSta.doClick());
		waitFor(() -> stageDialog() != null, "the Stage dialog opens");
		DialogBlackSelectInt dialog = stageDialog();
		assertEquals("GAME", dialog.btns[0].getText());
		assertEquals("TEST", dialog.btns[1].getText());
		mouse(dialog.btns[1], MouseEvent.MOUSE_PRESSED);
		mouse(dialog.btnAccept, MouseEvent.MOUSE_PRESSED);
		// Accepting the second entry, TEST, sets stage 1.
		assertEquals(1, frame.getStage());

		SwingUtilities.invokeAndWait(() -> frame.setPanelThread());
		key(KeyEvent.VK_A);
		// Thirty frames after A, shots exist but there are no enemies, nests or items.
		waitFor(() -> frame.getCount() > 30, "frames run");
		assertFalse(units(AnimeList.list_01_tama).isEmpty());
		assertTrue(units(AnimeList.list_02).isEmpty());
		assertTrue(units(AnimeList.list_02_nest).isEmpty());
		assertTrue(units(AnimeList.list_item).isEmpty());
	}

	static DialogBlackSelectInt stageDialog() {
		// Returns the showing dialog titled Stage from all open windows, or null if there is none.
		for(Window window : Window.getWindows())
			if(window instanceof DialogBlackSelectInt && window.isShowing() && "Stage".equals(((DialogBlackSelectInt) window).getTitle()))
				return (DialogBlackSelectInt) window;
		return null;
	}

	/** The game thread may swap the panel while this reads, so it reads a copy. */
	boolean shows(Class<?> panel) {
		return Arrays.stream(frame.getContentPane().getComponents()).anyMatch(panel::isInstance);
	}

	void key(int code) throws Exception {
		// Calls the frame's keyPressed directly on the event thread with a fresh KEY_PRESSED
		// event.
		SwingUtilities.invokeAndWait(() ->
			frame.keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)));
	}

	static void mouse(Component c, int id) throws Exception {
		// Sends a single left-button event at (5, 5) within the component, on the event thread.
		SwingUtilities.invokeAndWait(() ->
			c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
	}

	/** A copy of a list the game thread changes. */
	static ArrayList<GameUnit> units(ArrayList<GameUnit> list) {
		ArrayList<GameUnit> copy = new ArrayList<>();
		// toArray takes a snapshot of the list; null slots are skipped.
		for(Object unit : list.toArray()) if(unit != null) copy.add((GameUnit) unit);
		return copy;
	}

	static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
		// Polls every 50 ms and fails the test after 15 seconds, naming what it was waiting for.
		long end = System.currentTimeMillis() + 15000;
		while(!condition.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < end, "timed out: " + what);
			Thread.sleep(50);
		}
	}
}

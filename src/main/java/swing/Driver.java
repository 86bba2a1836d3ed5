/*
 * Fills the image, audio and item registries and prints their sizes, then opens the main frame on
 * its menu. The loads come first because the menu and game panels look their resources up by name
 * in those registries.
 */
package swing;

import file.ImgHashMap;
import file.JarRsrc;

import java.io.File;

import sound.BufferedAudioHashMap;

import status.ItemList;

public class Driver {

	public static final File PARENT_FILE =
			new File(JarRsrc.getParent(Driver.class));
	
	
	public static void main(String[] args) {
		ImgHashMap.load();
		System.out.println("ImgHashMap.size: " + ImgHashMap.size());
		
		BufferedAudioHashMap.load();
		System.out.println("SoundHashMap.size: " + BufferedAudioHashMap.size());
		
		ItemList.setItems();
		System.out.println("ItemList.size: " + ItemList.size());
		
		MainFrame mainFrame = new MainFrame("ShootingGame2D_tonderu_ver01");
		mainFrame.setMenuPanel();
	}
}

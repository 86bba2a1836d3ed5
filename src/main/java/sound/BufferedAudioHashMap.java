/*
 * Loads every audio file under sou/ into a static map of players keyed by file name without
 * extension, then plays a blank buffer once on one of them. get, stopAll and size read that map,
 * so load must have run first.
 */
package sound;

import file.JarRsrc;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class BufferedAudioHashMap {
	
	private static HashMap<String,BufferedAudioPlayer> sounds;
	
	public static void load() {
		sounds = new HashMap<String,BufferedAudioPlayer>();
		
		ArrayList<URL> URLs = JarRsrc.getUrls(BufferedAudioHashMap.class, "sou/");
		
		for(URL url: URLs) {
			
			BufferedAudioPlayer player = null;
			try {
				// A file that fails to open is reported and skipped; a later file with the same
				// name replaces the earlier entry.
				player = new BufferedAudioPlayer(url);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (UnsupportedAudioFileException e) {
				e.printStackTrace();
			} catch (LineUnavailableException e) {
				e.printStackTrace();
				
			}
			if(player != null) {
				sounds.put(player.getName(), player);
			}
		}
		
		// 読み込んだ音声のうち一つで、空の音声を一度再生しておきます。

		if(sounds.size() != 0) {
			// HashMap order is not defined, so which player gets the blank play is arbitrary.
			String [] keys = new String [sounds.size()];
			try {
				sounds.keySet().toArray(keys);
				get(keys[0]).playBlank();
			
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	public static BufferedAudioPlayer get(String name) {
		// Returns null for a name that was not loaded.
		return sounds.get(name);
	}
	
	public static void stopAll() {
		for(String key: sounds.keySet()) {
			sounds.get(key).stop();
		}
	}
	
	public static int size() {
		return sounds.size();
	}
}

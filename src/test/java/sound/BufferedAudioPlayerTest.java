package sound;

import static org.junit.jupiter.api.Assertions.*;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import file.JarRsrc;
import stubs.sound.NullMixerProvider;

class BufferedAudioPlayerTest {

	@BeforeAll
	static void load() {
		BufferedAudioHashMap.load();
	}

	@Test
	void shortAndLongSoundsWriteTheirWholeLength() throws Exception {
		assertWritesWholeLength("shot1", true);
		// a stop while nothing plays, as at the end of a game, must not cut the next sound
		BufferedAudioHashMap.stopAll();
		assertWritesWholeLength("bom6", false);
	}

	/** Plays the sound as the game does and compares what reached the line with the file's audio. */
	static void assertWritesWholeLength(String name, boolean shorterThanAChunk) throws Exception {
		long length;
		int chunk;
		try(AudioInputStream in = AudioSystem.getAudioInputStream(JarRsrc.getUrl(BufferedAudioPlayer.class, "sou/" + name + ".wav"))) {
			AudioFormat format = in.getFormat();
			// Bytes of audio are frames times frame size. Example: at 44100 Hz, 16-bit stereo, a
			// frame is 4 bytes and the chunk is 4 × 22050 = 88200 bytes.
			length = in.getFrameLength() * format.getFrameSize();
			// a line's buffer, half a second, is the chunk play() writes at a time
			chunk = format.getFrameSize() * (int)(format.getFrameRate() / 2);
		}
		// shot1 must fit in one chunk and bom6 must need several, so both ways of writing are
		// covered.
		assertEquals(shorterThanAChunk, length < chunk, name);

		// WRITTEN counts for every line, so it is zeroed before this sound starts.
		NullMixerProvider.WRITTEN.set(0);
		BufferedAudioHashMap.get(name).start();
		long end = System.currentTimeMillis() + 3000;
		while(NullMixerProvider.WRITTEN.get() < length && System.currentTimeMillis() < end) Thread.sleep(20);
		// The extra wait lets any bytes written past the sound's length show up in the equality
		// below.
		Thread.sleep(100);
		assertEquals(length, NullMixerProvider.WRITTEN.get(), name);
	}
}

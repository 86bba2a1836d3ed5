/*
 * STAND-IN for a sound device, for machines that have none (tests and runs under Xvfb).
 * Not a driver: its mixer gives a SourceDataLine for any PCM format, and the line accepts what
 * is written and discards it, counting the bytes in WRITTEN. It is registered in
 * META-INF/services and lives on the test class path only, never in the main jar.
 */
package stubs.sound;

import java.util.concurrent.atomic.AtomicLong;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.spi.MixerProvider;

public class NullMixerProvider extends MixerProvider {

	/** Bytes written to every line of this stand-in since the start (or the last reset). */
	public static final AtomicLong WRITTEN = new AtomicLong();

	static final Mixer.Info INFO = new Mixer.Info("Null mixer", "stubs", "stand-in that discards audio", "1") {};
	static final NullMixer MIXER = new NullMixer();

	@Override
	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { INFO };
	}

	@Override
	public Mixer getMixer(Mixer.Info info) {
		if (info == null || info == INFO) return MIXER;
		throw new IllegalArgumentException("not this provider's mixer: " + info);
	}

	static boolean isPcm(AudioFormat format) {
		return format.getEncoding().equals(AudioFormat.Encoding.PCM_SIGNED)
				|| format.getEncoding().equals(AudioFormat.Encoding.PCM_UNSIGNED);
	}

	/** Gives a new NullLine for each request of a SourceDataLine in PCM. */
	static class NullMixer extends NullLineBase implements Mixer {
		@Override public Mixer.Info getMixerInfo() { return INFO; }
		@Override public Line.Info getLineInfo() { return new Line.Info(Mixer.class); }
		@Override public Line.Info[] getSourceLineInfo() { return new Line.Info[] { new Line.Info(SourceDataLine.class) }; }
		@Override public Line.Info[] getTargetLineInfo() { return new Line.Info[0]; }
		@Override public Line.Info[] getSourceLineInfo(Line.Info info) { return isLineSupported(info) ? getSourceLineInfo() : new Line.Info[0]; }
		@Override public Line.Info[] getTargetLineInfo(Line.Info info) { return new Line.Info[0]; }

		@Override
		public boolean isLineSupported(Line.Info info) {
			if (!info.getLineClass().isAssignableFrom(SourceDataLine.class)) return false;
			if (info instanceof DataLine.Info) {
				for (AudioFormat format : ((DataLine.Info) info).getFormats()) {
					if (!isPcm(format)) return false;
				}
			}
			return true;
		}

		@Override
		public Line getLine(Line.Info info) {
			if (!isLineSupported(info)) throw new IllegalArgumentException("no such line: " + info);
			AudioFormat[] formats = info instanceof DataLine.Info ? ((DataLine.Info) info).getFormats() : new AudioFormat[0];
			return new NullLine(formats.length > 0 ? formats[0] : new AudioFormat(44100, 16, 2, true, false));
		}

		@Override public int getMaxLines(Line.Info info) { return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0; }
		@Override public Line[] getSourceLines() { return new Line[0]; }
		@Override public Line[] getTargetLines() { return new Line[0]; }
		@Override public void synchronize(Line[] lines, boolean maintainSync) { throw new IllegalArgumentException("no synchronization"); }
		@Override public void unsynchronize(Line[] lines) { throw new IllegalArgumentException("no synchronization"); }
		@Override public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) { return false; }
	}

	/** A line that discards its data; its buffer is half a second of its format until it is opened. */
	static class NullLine extends NullLineBase implements SourceDataLine {
		private AudioFormat format;
		private int bufferSize;
		private boolean running = false;

		NullLine(AudioFormat format) {
			this.format = format;
			bufferSize = format.getFrameSize() * (int) (format.getFrameRate() / 2);
		}

		@Override public Line.Info getLineInfo() { return new DataLine.Info(SourceDataLine.class, format); }
		@Override public void open(AudioFormat format, int bufferSize) { this.format = format; this.bufferSize = bufferSize; open = true; }
		@Override public void open(AudioFormat format) { this.format = format; open = true; }

		@Override
		public int write(byte[] b, int off, int len) {
			if (len % format.getFrameSize() != 0) throw new IllegalArgumentException("not a whole number of frames: " + len);
			if (off < 0 || off + len > b.length) throw new ArrayIndexOutOfBoundsException(off + len);
			// Unlike a SourceDataLine of a sound device, whose write blocks until the data fits
			// its buffer, this one returns at once, so a whole sound is counted as fast as it is
			// written.
			WRITTEN.addAndGet(len);
			return len;
		}

		@Override public void close() { open = false; running = false; }
		@Override public void drain() {}
		@Override public void flush() {}
		@Override public void start() { running = true; }
		@Override public void stop() { running = false; }
		@Override public boolean isRunning() { return running; }
		@Override public boolean isActive() { return running; }
		@Override public AudioFormat getFormat() { return format; }
		@Override public int getBufferSize() { return bufferSize; }
		/**
		 * The whole buffer is always reported free, and positions stay 0 whatever has been
		 * written.
		 */
		@Override public int available() { return bufferSize; }
		@Override public int getFramePosition() { return 0; }
		@Override public long getLongFramePosition() { return 0; }
		@Override public long getMicrosecondPosition() { return 0; }
		@Override public float getLevel() { return AudioSystem.NOT_SPECIFIED; }
	}

	/** What both share of Line: an open flag and no controls or listeners. */
	abstract static class NullLineBase implements Line {
		protected boolean open = false;

		@Override public void open() { open = true; }
		@Override public void close() { open = false; }
		@Override public boolean isOpen() { return open; }
		@Override public Control[] getControls() { return new Control[0]; }
		@Override public boolean isControlSupported(Control.Type control) { return false; }
		@Override public Control getControl(Control.Type control) { throw new IllegalArgumentException("no controls"); }
		@Override public void addLineListener(LineListener listener) {}
		@Override public void removeLineListener(LineListener listener) {}
	}
}

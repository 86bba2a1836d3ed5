package sound;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;

public class BufferedAudioPlayer  {

	private byte[] buffer = null;
	private final int BUFFER_SIZE;

	private AudioFormat audioFormat = null;
	private DataLine.Info lineInfo = null;
	
	private String name;
	
	

	private volatile boolean stopFlug = false;
	private final AtomicInteger numOfNowPlaing = new AtomicInteger();

	public static void main(String[] args) {
		ClassLoader classLoader = BufferedAudioPlayer.class.getClassLoader();
		URL url = classLoader.getResource("sou/shot1.wav");
		
		try {
			BufferedAudioPlayer test = new BufferedAudioPlayer(url);
			test.play();
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (UnsupportedAudioFileException e) {
			e.printStackTrace();
		} catch (LineUnavailableException e) {
			e.printStackTrace();
		}
	}

	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public BufferedAudioPlayer(URL url) throws IOException, UnsupportedAudioFileException, LineUnavailableException {
		
		String pathName = url.getPath();
		// Name is the text between the last slash and the last dot, so "sou/shot1.wav" gives
		// "shot1".
		this.name = pathName.substring(pathName.lastIndexOf("/") + 1,pathName.lastIndexOf('.'));

		try (AudioInputStream inStream = AudioSystem.getAudioInputStream(url)) {
			// The builder holds the whole sound, its length in frames times the frame size; a
			// stream's available() is only an estimate and may report less than that.
			int audioSize = (int) (inStream.getFrameLength() * inStream.getFormat().getFrameSize());
			//音声全体のデータは一度には読み込みません。
			ByteBuilder byteb = new ByteBuilder(audioSize);

			// フォーマットを取得
			audioFormat = inStream.getFormat();
			int bytesPerFrame = audioFormat.getFrameSize();
			// 1024フレーム分のデータを読み込み、再生するためのバッファを作成
			int numBytes = 1024 * bytesPerFrame;

			lineInfo = new DataLine.Info(SourceDataLine.class, audioFormat);
			// 再生に使うSourceDataLineを取得するために、Info型の
			// オブジェクトを作成

			SourceDataLine line = (SourceDataLine) AudioSystem.getLine(lineInfo);
			// ラインのバッファサイズを再生時の書き込み単位にする
			BUFFER_SIZE = line.getBufferSize();

			int size = -1;
			while (true) { // bufferに音声データを配分していくです。
				//音声をバッファごとに切り出す
				byte[] data = new byte[numBytes];
				// Reads up to 1024 frames at a time and appends only the bytes actually read.
				size = inStream.read(data);
				//データが無くなったら終わり
				if (size == -1) {
					break;
				}
				byteb.append(data, 0, size);
			}
			// This is the builder's whole array, including any unfilled tail if fewer bytes
			// arrived than were reported.
			buffer = byteb.getValue();

			inStream.close();
		}
	}

	//byte配列の音声データを再生します。
	public void start() {
		// sourceData線再生用に新しくスレッドを作成
		PlayThread playThread = new PlayThread();
		Thread thread = new Thread(playThread);
		thread.start();
	}

	// Only a sound that is playing is stopped, so a stop while it is silent does not cut the next play.
	public void stop() {
		if(numOfNowPlaing.get() > 0) stopFlug = true;
	}

	public int getNumOfNowPlaing() {
		return numOfNowPlaing.get();
	}

	// 別スレッドで再生します。
	class PlayThread implements Runnable {
		public void run() {
			try {
				play();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	private void play() throws InterruptedException {
		try {
			
			// Playback threads share the counter, so it is changed atomically.
			numOfNowPlaing.incrementAndGet();
			//使う前にlineInfoから、SDLを取り出す
			SourceDataLine line = (SourceDataLine) AudioSystem.getLine(lineInfo);
			// 取り出したSDLをオープンして、startする
			line.open();
			line.start();

			// Written in BUFFER_SIZE chunks; the last chunk is what is left, so every byte is played.
			for (int i = 0; i*BUFFER_SIZE < buffer.length; i++) {
				line.write(buffer, BUFFER_SIZE * i, Math.min(BUFFER_SIZE, buffer.length - BUFFER_SIZE * i));
				// stopFlug is checked after each chunk, so stop takes effect within one buffer's
				// length; it is reset after the line closes, so one stop ends the playbacks
				// running at that moment.
				if(stopFlug) break;
			}

			// 書き込んだデータを再生し終えるまで待ってから閉じる
			line.drain();
			line.stop();
			line.close();
			// 停止フラグを戻す
			stopFlug = false;
			numOfNowPlaing.decrementAndGet();
			
		} catch (LineUnavailableException e) {
			e.printStackTrace();
		}
	}
	
	public void playBlank() throws InterruptedException {
		try {
			// A zeroed buffer the size of the line buffer is written so the line is opened, fed
			// and drained once without audible output.
			byte[] blank = new byte[BUFFER_SIZE];
			
			numOfNowPlaing.incrementAndGet();
			//使う前にlineInfoから、SDLを取り出す
			SourceDataLine line = (SourceDataLine) AudioSystem.getLine(lineInfo);
			// 取り出したSDLをオープンして、startする
			line.open();
			line.start();

			line.write(blank, 0, blank.length);
			line.drain();
			line.stop();
			line.close();
			numOfNowPlaing.decrementAndGet();
			
		} catch (LineUnavailableException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Runs a frame loop on its own thread for a panel that subclasses fill in. run calls init once and
 * then loops. Each time frameWait milliseconds have passed, it calls viewImages, then repaint, and
 * bumps count. When the loop ends, run calls endOfThread. The event thread steers the loop through
 * threadActive and the pause flag in ThreadClass. threadStart must come before threadPause or
 * threadStop, since both use threadcls.
 */
package swing;

abstract class PanelThread 
		extends PanelImage {
	
	private static final long serialVersionUID = 1L;
	
	protected ThreadClass threadcls;
	protected boolean threadActive;
	protected long threadStopTime = -1;
	private boolean pause = false;
	
	
	private int count = 0;
	/**
	 * Milliseconds between frames; 60 gives about 16 frames a second.
	 */
	private int frameWait;
	
	public PanelThread (int frameWait) {
		this.frameWait = frameWait;
	}

	
	protected abstract void init();
	protected abstract void viewImages();
	protected abstract void endOfThread();
	
	
	public void setFrameWait(int frameWait) {
		this.frameWait = frameWait;
	}

	public int getCount() { 
		return count; 
	}
	
	public void threadStart() {
		// threadActive is set inside run, so a call while a loop is running does nothing.
		if(!threadActive){
			threadcls = new ThreadClass();
			Thread thread = new Thread(threadcls);
			thread.start();
		}
	}
	 
	public void threadPause() {
		pause = !pause;
		threadcls.setPause(pause);
	}
	
	// ends the loop by flag instead of Thread.stop(); a paused loop is woken to see it
	public void threadStop(){
		threadActive = false;
		pause = false;
		threadcls.setPause(pause);
	}
	

	public class ThreadClass implements Runnable {
		boolean pause = false;
		
		/**
		 * Synchronized so notify holds the monitor; clearing pause wakes a loop blocked in wait.
		 */
		public synchronized void setPause(boolean pause) {
			this.pause = pause;
			if(!pause) 
				notify();
		}
		
		@Override
		public void run(){
			count = 0;
			
			long nowTime = System.currentTimeMillis();
			threadActive = true;
			init();
			
			long drawTime = nowTime + 2000;  // first frame is drawn 2 seconds after start
			while(threadActive){
				if(pause){
					System.out.println("ThreadClass pause");
					try {
						synchronized (this) {
							// Checks pause again under the lock, so an unpause that lands between
							// the outer check and wait is not missed.
							if (pause)
								wait();
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				nowTime = System.currentTimeMillis();
				// With frameWait 60, a frame drawn at time t means the next one is drawn once the
				// clock passes t + 60.
				if(drawTime < nowTime){
					drawTime = nowTime + frameWait;
					viewImages();
					repaint();
					count++;
				}
			}
			// Runs on the loop thread, not the event thread.
			endOfThread();
			threadActive = false;
		}
	}
}

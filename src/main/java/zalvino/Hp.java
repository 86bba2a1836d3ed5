/*
 * Hit points that two units trade in collisions and that, once used up, turn into a delayed
 * explosion paying its score once.
 */
package zalvino;

public class Hp extends RangedValues{

	private int timer = 0;
	private boolean hit = false;
	
	private boolean timerOn = false;
	private boolean explosion = false;
	
	private int score = 10;


	public Hp(int value, int maxValue) {
		super(value, maxValue);
	}
	
	public Hp(int value) {
		super(value);
	}
	
	public void setScore(int score) {
		this.score = score;
	}

	public void setTimer(int timer) {
		this.timer = timer;
	}

	public int damage(Hp hp2){
		
		if(this.isInvalid()) return 0;
		if(hp2.isInvalid()) return 0;
		
		// Both sides lose the smaller value, so 3 against 5 leaves 0 and 2 and returns 3. A zero
		// value deals no damage and sets no hit flag.
		int damage = value < hp2.value ? value : hp2.value;
		this.addHp(-damage);
		hp2.addHp(-damage);
		
		return damage;
	}
	
	
	public boolean isExplosion() {
		return isExplosion(false);
	}

	/**
	 * Once a hit leaves value at 0 or below, each call counts timer down; with timer 2 the third
	 * call returns true, and so does every call after it.
	 */
	public boolean isExplosion(boolean forced) {
		if(explosion) return true;

		if(hit && this.value <= 0){
			timerOn = true;
		}
		
		hit = false;

		if(timerOn || forced){
			if(timer > 0){
				timer--;
			}
			else{
				explosion = true;
			}
		}
		
		return explosion;
	}

	/**
	 * Pays the score once after the explosion and then returns 0, so it is never counted twice.
	 */
	public int getScore() {
		if(explosion){
			int temp = score;
			score = 0;
			return temp;
		}
		return 0;
	}
	

	//基本的にPrivate
	private boolean addHp(int damage) {
		if(maxValue==0) return false;
		super.add(damage);
		if(damage < 0){
			hit = true;
		}
		return hit;
	}
}

/*
 * Holds one unit's settings as public fields, along with the integer codes that the speed-angle,
 * shot and timer fields take. The constructor sets every field.
 */
package status;

public class Status {
	/**
	 * Codes for speedAngleType, read by CreateAnime.getSpeedAngle; any other value gives an angle
	 * of 0.0.
	 */
	public static final int SPEED_ANGLE_ZERO = 0;
	public static final int SPEED_ANGLE_PI = 1;
	public static final int SPEED_ANGLE_PARENT_IMG = 2;
	public static final int SPEED_ANGLE_ME = 3;

	/**
	 * Shot pattern codes; no constant uses the value 5.
	 */
	public static final int TAMA_1 = 0;
	public static final int TAMA_2 = 1;
	public static final int TAMA_MK2WAY = 2;
	public static final int TAMA_MK4WAY = 3;
	public static final int TAMA_MK6WAY = 4;
	public static final int TAMA_WA = 6;
	public static final int N_01 = 7;
	public static final int TAMA_11111 = 8;

	public static final int TIMER_CONST = 0;
	public static final int TIMER_RANDOM = 1;
	public static final int TIMER_KEY = 2;
	public static final int TIMER_11111 = 3;

	public String name = "name";
	public String imgName = "img";
	public int shape;
	public int imageAngleType;
	public int speedAngleType;
	/**
	 * Stored as double but filled from int constructor arguments, so values from the config are
	 * whole numbers.
	 */
	public double speed;
	public double maxSpeed;
	public int hp;
	public int timerType;
	public int interval;
	public int score;
	public int numOfTama;

	public Status(String name, String imgName, int shape, int imageAngleType, int speedAngleType, int speed, int maxSpeed, int hp, int timerType, int interval, int score, int numOfTama){
		this.name = name;
		this.imgName = imgName;
		this.shape = shape;
		this.imageAngleType = imageAngleType;
		this.speedAngleType = speedAngleType;
		this.speed = speed;
		this.maxSpeed = maxSpeed;
		this.hp = hp;
		this.score = score;
		this.timerType = timerType;
		this.interval = interval;
		this.numOfTama = numOfTama;
	}
}

/*
 * Overrides TimeLine's add(int) with an empty body, giving a stage that adds nothing.
 */
package valviria;

/**
 * 
 * TimeLine_TEST クラス.<br>敵を出さないテスト用ステージです<br>
 *
 */
public class TimeLine_TEST extends TimeLine {

	@Override
	public void add(int count) {
	}

}

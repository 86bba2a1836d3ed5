/*
 * A bounded int kept between 0 and maxValue, for uses such as hit points or ammo.
 */
package zalvino;

public class RangedValues {
	
	//ゲーム全般に活用可能なクラス
	//体力とか弾数とかに活用
	
	//int の範囲指定ver.
	
	protected int value;  //The current value
	protected final int maxValue;
	
	public RangedValues(int value ,int maxValue) {
		this.value = value;
		this.maxValue = maxValue;
	}
	
	/**
	 * Sets maxValue equal to the starting value; a maxValue of 0 makes isInvalid true.
	 */
	public RangedValues(int value) {
		this(value, value);
	}
	
	public int getValue() {
		return value;
	}
	public int getMaxValue() {
		return maxValue;
	}
	
	public void reset(){
		value = maxValue;
	}
	
	public boolean isInvalid(){
		if(maxValue == 0){
			return true;
		}
		return false;
	}

	//add,subは使いづらいのでHpクラスで拡張すること
	//*******************************************************
	
	//値を0～maxValueに収め、はみ出した分を返す（はみ出さなければ0）
	protected int add(int add) {
		value+= add;
		if(value > maxValue){
			int over = maxValue - value;
			value = maxValue;
			return  over;
		}
		else if(value<0){
			// For example, value 2 with add(-5) becomes 0 and returns -3.
			int under = value;
			value = 0;
			return  under;
		}
		else{
			return 0;
		}
	}
	//足りる場合だけ引いてtrue、足りなければ何もせずfalse
	protected boolean sub(int sub){
		if(sub<=value){
			value-= sub;
			// A negative sub adds to the value, so the result is capped at maxValue.
			value = value >maxValue ? maxValue : value;
			return true;
		}
		else{
			return false;
		}
	}
}

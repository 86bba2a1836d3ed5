/*
 * MP as a RangedValues, where the one-argument constructor starts it full. Anime_key uses the
 * boolean from sub to decide whether weapon B fires.
 */
package zenratec;

import zalvino.RangedValues;

class Mp extends RangedValues{
	public Mp(int value,int maxValue){
		super(value,maxValue);
	}
	public Mp(int maxValue){
		super(maxValue,maxValue);
	}
	@Override
	public int add(int add){
		return super.add(add);
	}
	@Override
	public boolean sub(int sub){
		return super.sub(sub);
	}
}

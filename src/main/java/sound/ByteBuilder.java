/*
 * Collects bytes into an array whose size is fixed at construction, tracking how many were
 * written. trim cuts the array to that count minus trailing zero bytes, and toIntArray packs bytes
 * big-endian into ints.
 */
package sound;

import java.util.Arrays;

class ByteBuilder {

	private byte[] value;
	private int count = 0;

	/**
	 * Capacity never grows; appending past size throws ArrayIndexOutOfBoundsException.
	 */
	public ByteBuilder(int size) {
		value  = new byte[size];
	}

	/**
	 * Before trim this is the full-capacity array, including the unwritten zero tail.
	 */
	public byte[] getValue() {
		return value;
	}

	public int size() {
		return count;
	}

	// 配列の指定範囲を末尾に追加します。
	public void append(byte[] array, int offset, int len)  {
		for(int i = 0; i < len; i++) {
			value[count++] = array[offset + i];
		}
	}

	// 末尾の0を取り除いた長さの配列にします。
	public void trim() {
		// Real zero bytes at the end are dropped too.
		while(count > 0 && value[count - 1] == 0) {
			count--;
		}
		
		byte[] newValue = new byte[count];
		for(int j = 0; j < count; j++) {
			newValue[j]= value[j];
		}
		this.value = newValue;
	}

	@Override
	public String toString() {
		return Arrays.toString(value);
	}

	public int[] toIntArray() {
		return ByteBuilder.toIntArray(this.value);
	}
	//引数のbyte配列を4バイトずつ、上位から詰めたint配列に変換する
	public static int[] toIntArray(byte[] buff) {
		int indexOfFrame = 0;  
		int size = buff.length /4;
		// A partial last group gets its own int, left-aligned: bytes {1,2,3,4,5} give 0x01020304
		// and 0x05000000.
		if((buff.length %4)!=0) size++;
		int[] intBuffer = new int[size];
		int element = 0;
		int appended = 0;
		for(int i = 0; i<buff.length; i++) {
			int no = i %4;
			element = buff[i] & 0xFF;
			appended |=  element << (24 - 8 * no);
			if(no == 3) {
				intBuffer[indexOfFrame] = appended;
				appended = 0;
				element = 0;
				indexOfFrame ++;
			}
		}
		if(appended != 0) {
			intBuffer[intBuffer.length -1] = appended;
		}

		return intBuffer;
	}

	/**
	 * Writes 8 bytes into capacity 20, so size prints 8 and toString prints 20 values; after trim
	 * there are 8, packed as 7b60666f and 782d0c01.
	 */
	public static void main(String[] args){
		byte[] byteArray = new byte[]{123, 96, 102, 111};
		byte[] byteArray2 = new byte[]{20, 120, 45, 12, 1};
		ByteBuilder byteb = new ByteBuilder(20);
		byteb.append(byteArray,0,4);
		byteb.append(byteArray2,1,4);
		
		int count = byteb.size();
		System.out.println(count);
		
		String str = byteb.toString();
		System.out.println( str ) ;

		byteb.trim();
		str = byteb.toString();
		System.out.println( str ) ;
		
		int[] result = byteb.toIntArray();
		for(int value : result) {
			System.out.println(Integer.toHexString(value));	
		}
	}
}

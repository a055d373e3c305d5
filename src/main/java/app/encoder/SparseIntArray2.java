/*
 * Int array indexed directly, with filledCount counting slots set at least once.
 */
package app.encoder;

import java.util.Arrays;

public class SparseIntArray2

{

    public int[] values = new int[128];
    public int filledCount;

    //using Integer.MIN_VALUE as "unused"
    public SparseIntArray2() {
        Arrays.fill(values, Integer.MIN_VALUE);
    }


    public void put(int index, int newValue) {
        if(newValue == Integer.MIN_VALUE)
            throw new IllegalArgumentException("This implementation can not store "+Integer.MIN_VALUE);

        int lengthBefore = values.length;

        // Example: put(200, 5) on 128 slots grows to 328, and slots 128 to 327 get the unused
        // marker. A negative index throws ArrayIndexOutOfBoundsException.
        if (lengthBefore <= index) {
            int[] newArr = new int[index+128];
            System.arraycopy(values, 0, newArr, 0, values.length);
            Arrays.fill(newArr,values.length,index+128,Integer.MIN_VALUE);
            values = newArr;
        }

        int valueAtIndex = values[index];
        // Overwriting a filled slot leaves the count unchanged.
        if (valueAtIndex == Integer.MIN_VALUE) {
            filledCount++;
        }
        values[index] = newValue;
    }
}

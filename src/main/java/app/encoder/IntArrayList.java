/*
 * Growable int list. add appends, fillRange writes a span that may extend the list, and toArray
 * copies the first size entries.
 */
package app.encoder;

import java.util.Arrays;

public class IntArrayList {

    public int[] data;
    public int size;

    public IntArrayList(int initialCapacity) {
        data = new int[initialCapacity];
    }

    public void add(int value) {
        // Grows by 128 slots, so an initial capacity of 0 still works.
        if (size >= data.length) {
            int[] old = data;
            data = new int[data.length + 128];
            System.arraycopy(old, 0, data, 0, old.length);
        }
        data[size++] = value;
    }

    public void fillRange(int fromIndex, int toIndex, int val) {
        if (toIndex > data.length) {
            int[] old = data;
            data = new int[toIndex + 128];
            System.arraycopy(old, 0, data, 0, old.length);
        }
        Arrays.fill(data, fromIndex, toIndex, val);

        // Writing past size leaves a gap inside the list. Example: size 3 and fillRange(5, 7, 9)
        // gives size 7, with indices 3 and 4 left at 0 in fresh storage.
        size = Math.max(size, toIndex);
    }

    public int[] toArray() {
        int[] valret = new int[size];
        System.arraycopy(data, 0, valret, 0, size);
        return valret;
    }
}

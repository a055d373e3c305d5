/*
 * Immutable pair of ints with value equality.
 */
package app.encoder;

public class IntPair {

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means a subclass instance never equals an IntPair.
        if (o == null || IntPair.class != o.getClass()) return false;

        IntPair intpair = (IntPair) o;

        if (second != intpair.second) return false;
        return first == intpair.first;
    }

    @Override
    public int hashCode() {
        // Order matters. Example: (1, 2) gives 31*33+1 = 1024, while (2, 1) gives 994.
        return 31 * (second + 31) + first;
    }
}

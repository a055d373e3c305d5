/*
 * Holds one pattern match: its id, its bits and two end points on row y. For example, startX 10,
 * endX 50 and y 7 give the points (10, 7) and (50, 7).
 */
package app.pattern;

import com.google.zxing.ResultPoint;

public final class PatternResult {
    public final int[] bits;
    public final int id;
    public final ResultPoint[] points;

    public PatternResult(int id, int[] bits, int startX, int endX, int y) {
        this.id = id;
        this.bits = bits;
        this.points = new ResultPoint[]{new ResultPoint((float) startX, (float) y), new ResultPoint((float) endX, (float) y)};
    }

    /**
     * Equality and the hash use only id, so results with the same id collapse in sets and maps
     * whatever their bits or points.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof PatternResult) && this.id == ((PatternResult) o).id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}

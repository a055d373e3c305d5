package app.pattern;

import u9.p_2;

public final class PatternResult {
    public final int[] bits;
    public final int id;
    public final p_2[] points;

    public PatternResult(int id, int[] bits, int startX, int endX, int y) {
        this.id = id;
        this.bits = bits;
        this.points = new p_2[]{new p_2((float) startX, (float) y), new p_2((float) endX, (float) y)};
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use only id, so results with different bits or points but the same id
        // collapse in sets and maps.
        return (o instanceof PatternResult) && this.id == ((PatternResult) o).id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}

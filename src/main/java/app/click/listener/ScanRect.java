/*
 * Immutable rectangle given by four int edges, with equality on all four edges, a matching hash
 * and a readable text form.
 */
package app.click.listener;

public final class ScanRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ScanRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        else if (!(obj instanceof ScanRect)) return false;
        else {
            ScanRect o = (ScanRect) obj;
            return this.left == o.left &&
                    this.top == o.top &&
                    this.right == o.right &&
                    this.bottom == o.bottom;
        }
    }

    @Override
    public int hashCode() {
        // The edges are folded in order with multiplier 31, so (1, 2, 3, 4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The rectangle (1, 2, 3, 4) prints as "[(1; 2) - (3; 4)]".
        sb.append("[(").append(left).append("; ").append(top).append(") - ");
        sb.append("(").append(right).append("; ").append(bottom).append(")]");
        return sb.toString();
    }
}

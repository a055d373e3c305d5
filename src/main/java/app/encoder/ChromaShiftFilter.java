/*
 * Copies the first plane of a frame unchanged and halves the height of the other two planes by
 * averaging row pairs. It then scales every sample of the sink's three planes by a power of two
 * given by shift.
 */
package app.encoder;

public class ChromaShiftFilter implements Converter {

    public final int shift;

    public ChromaShiftFilter(int i) {
        this.shift = i;
    }

    @Override
    public void apply(FrameBuffer sourceFrames, FrameBuffer sinkFrames) {
        // The copy covers width times height samples, so both plane-0 arrays must hold at least
        // that many or arraycopy throws.
        int i = sourceFrames.width * sourceFrames.height;
        System.arraycopy(sourceFrames.planes[0], 0, sinkFrames.planes[0], 0, i);
        // The source plane's width and height are passed, so the sink plane receives width times
        // (height / 2) averaged samples.
        averageRows(sourceFrames.planes[1], sinkFrames.planes[1], sourceFrames.planeWidth(1), sourceFrames.planeHeight(1));
        averageRows(sourceFrames.planes[2], sinkFrames.planes[2], sourceFrames.planeWidth(2), sourceFrames.planeHeight(2));
        int i2 = this.shift;
        // A negative shift scales samples up, a positive one scales them down.
        if (i2 < 0) {
            int i3 = 0 - i2;
            // The shifts run over the whole sink arrays, not only the samples written above.
            shiftLeft(sinkFrames.planes[0], i3);
            shiftLeft(sinkFrames.planes[1], 0 - this.shift);
            shiftLeft(sinkFrames.planes[2], 0 - this.shift);
        } else if (i2 > 0) {
            shiftRight(sinkFrames.planes[0], i2 - 0);
            shiftRight(sinkFrames.planes[1], this.shift - 0);
            shiftRight(sinkFrames.planes[2], this.shift - 0);
        }
    }

    public final void shiftRight(int[] iArr, int i) {
        for (int i2 = 0; i2 < iArr.length; i2++) {
            // The >> shift is arithmetic, so negative samples stay negative; for example, 13 >> 2
            // gives 3.
            iArr[i2] = iArr[i2] >> i;
        }
    }

    // Averages each pair of rows into one, halving the plane height.
    public final void averageRows(int[] iArr, int[] iArr2, int i, int i2) {
        int i3 = 0;
        int i4 = 0;
        // Integer division drops the last row of an odd-height plane; for example, height 5 yields
        // 2 output rows.
        for (int i5 = 0; i5 < i2 / 2; i5++) {
            for (int i6 = 0; i6 < i; i6++) {
                // The sample is averaged with the one a row below, rounding halves up; for
                // example, (3 + 4 + 1) >> 1 gives 4.
                iArr2[i3] = (iArr[i4] + iArr[i4 + i] + 1) >> 1;
                i3++;
                i4++;
            }
            // After a row, i4 has moved on by one row, and skipping one more puts it at the start
            // of the next pair.
            i4 += i;
        }
    }

    public final void shiftLeft(int[] iArr, int i) {
        for (int i2 = 0; i2 < iArr.length; i2++) {
            iArr[i2] = iArr[i2] << i;
        }
    }
}

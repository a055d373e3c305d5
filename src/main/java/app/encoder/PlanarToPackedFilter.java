/*
 * Converts a three-plane frame into one packed plane by passing each pixel's three plane samples
 * to YuvToRgbConverter.yuvToRgbPixel, which writes three values per pixel.
 */
package app.encoder;

public class PlanarToPackedFilter implements Converter {
    @Override // app.encoder.Converter
    public void apply(FrameBuffer frameBuffer, FrameBuffer frameBuffer2) {
        int[][] iArr = frameBuffer.planes;
        int[] iArr2 = iArr[0];
        int[] iArr3 = iArr[1];
        int[] iArr4 = iArr[2];
        int[] iArr5 = frameBuffer2.planes[0];
        int i = 0;
        int i2 = 0;
        // The loops run over the sink's size and index all three source planes with the same
        // counter, so those planes must be at full sink resolution; the output offset i2 is always
        // 3 * i.
        for (int i3 = 0; i3 < frameBuffer2.height; i3++) {
            for (int i4 = 0; i4 < frameBuffer2.width; i4++) {
                YuvToRgbConverter.yuvToRgbPixel(iArr2[i], iArr3[i], iArr4[i], iArr5, i2);
                i2 += 3;
                i++;
            }
        }
    }
}

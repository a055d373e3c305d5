/*
 * Converts a planar YUV frame whose chroma is subsampled 2x2 into interleaved pixels of three ints
 * each, using integer fixed-point arithmetic. The static block turns the conversion coefficients
 * into 10-bit fixed point. yuvToRgbPixel applies them to one pixel, and convertFrame walks the
 * frame in 2x2 blocks so that each chroma sample serves its whole block.
 */
package app.encoder;

public class YuvToRgbConverter implements FrameConverter {
    public static final int BLUE_U_COEF;
    public static final int GREEN_U_COEF;
    public static final int GREEN_V_COEF;
    public static final int RED_V_COEF;

    // Writes one pixel as blue, green, red, each clamped to 0..255.
    public static final void yuvToRgbPixel(int y, int u, int v, int[] out, int offset) {
        // Luma is scaled by 1024 to match the coefficients and chroma is centred on 128, so y=100
        // with u=v=128 gives (102400+512)>>10 = 100 in every channel.
        int luma = y << 10;
        int cb = u - 128;
        int cr = v - 128;
        int greenFromV = GREEN_V_COEF * cr;
        int greenFromU = cb * GREEN_U_COEF;
        int red = cr * RED_V_COEF;
        // Addition binds tighter than >>, so the whole sum is shifted; 512 is half of 1024 and
        // rounds the result. GREEN_U_COEF is already negative, so green subtracts both chroma
        // terms.
        int blue = (BLUE_U_COEF * cb + 512 + luma >> 10);
        int green = (greenFromU - greenFromV + 512 + luma >> 10);
        red = (red + 512 + luma >> 10);
        out[offset] = androidx.lifecycle.m0_2.h(blue, 0, 255);
        out[offset + 1] = androidx.lifecycle.m0_2.h(green, 0, 255);
        out[offset + 2] = androidx.lifecycle.m0_2.h(red, 0, 255);
    }

    // Converts a coefficient to 10-bit fixed point.
    public static final int toFixedPoint(double d) {
        // The cast truncates toward zero, so adding 0.5 rounds a positive input: 1.402 gives
        // 1435.648 + 0.5, stored as 1436.
        return (int)(0.5 + d * 1024.0);
    }

    // The chroma planes hold one sample per 2x2 block of luma samples.
    @Override
    public final void convertFrame(Payload source, Payload target) {
        int row;
        int[][] planes = source.planes;
        int[] yPlane = planes[0];
        int[] uPlane = planes[1];
        int[] vPlane = planes[2];
        int[] out = target.planes[0];
        // The luma plane and the output are both indexed with the target width as the row stride.
        int stride = target.width;
        int chroma = 0;
        int rowOffset = 0;
        // Each pass handles a pair of rows: rowOffset skips two luma rows, while chroma advances
        // once per column pair.
        for (row = 0; row < target.height >> 1; ++row, rowOffset += stride * 2) {
            int col;
            for (col = 0; col < target.width >> 1; ++col, ++chroma) {
                int pos = (col << 1) + rowOffset;
                YuvToRgbConverter.yuvToRgbPixel(yPlane[pos], uPlane[chroma], vPlane[chroma], out, pos * 3);
                YuvToRgbConverter.yuvToRgbPixel(yPlane[pos + 1], uPlane[chroma], vPlane[chroma], out, (pos + 1) * 3);
                YuvToRgbConverter.yuvToRgbPixel(yPlane[pos + stride], uPlane[chroma], vPlane[chroma], out, (pos + stride) * 3);
                YuvToRgbConverter.yuvToRgbPixel(yPlane[pos + 1 + stride], uPlane[chroma], vPlane[chroma], out, (pos + stride + 1) * 3);
            }
            // For an odd width, the last column of both rows shares one extra chroma sample, so a
            // chroma row holds ceil(width/2) samples.
            if ((target.width & 1) == 0) continue;
            int pos = rowOffset + (target.width - 1);
            YuvToRgbConverter.yuvToRgbPixel(yPlane[pos], uPlane[chroma], vPlane[chroma], out, pos * 3);
            pos = pos + stride;
            YuvToRgbConverter.yuvToRgbPixel(yPlane[pos], uPlane[chroma], vPlane[chroma], out, pos * 3);
            ++chroma;
        }
        // An odd height leaves one last luma row, which uses a further chroma row; a 5x3 frame
        // reads chroma samples 0 through 5, that is 3 by 2.
        if ((target.height & 1) != 0) {
            int col = 0;
            while (col < target.width >> 1) {
                int pos = (col << 1) + rowOffset;
                YuvToRgbConverter.yuvToRgbPixel(yPlane[pos], uPlane[chroma], vPlane[chroma], out, pos * 3);
                int next = pos + 1;
                YuvToRgbConverter.yuvToRgbPixel(yPlane[next], uPlane[chroma], vPlane[chroma], out, next * 3);
                ++chroma;
                ++col;
            }
            if ((target.width & 1) == 0) return;
            int pos = rowOffset + (target.width - 1);
            YuvToRgbConverter.yuvToRgbPixel(yPlane[pos], uPlane[chroma], vPlane[chroma], out, pos * 3);
        }
    }

    static {
        // These run when the class loads, giving GREEN_V_COEF 731, BLUE_U_COEF 1815, GREEN_U_COEF
        // -352 and RED_V_COEF 1436.
        GREEN_V_COEF = YuvToRgbConverter.toFixedPoint(0.714140);
        BLUE_U_COEF = YuvToRgbConverter.toFixedPoint(1.772);
        GREEN_U_COEF = -YuvToRgbConverter.toFixedPoint(0.344140);
        RED_V_COEF = YuvToRgbConverter.toFixedPoint(1.402);
    }
}

/*
 * Converts RGB frames, stored as three ints per pixel in d[0], into planar Y, U and V arrays in
 * the target's d[0], d[1] and d[2]. Each 2×2 pixel block yields four Y samples and one averaged U
 * and one averaged V. Source rows are 3*b ints apart, target Y rows are the target's b apart, and
 * the loops visit (c/2)×(b/2) blocks.
 */
package app.encoder;

public class RgbToYuvConverter implements Converter {

    /**
     * Uses the integer BT.601 formulas. Y is stored, while clamped U and V are added to what is
     * already there, so four calls leave a sum of at most 1020. Example: white (255, 255, 255)
     * gives Y 235 and a U contribution of 128.
     */
    public static final void rgbToYuv(int r, int g, int b, int[] yPlane, int yOffset, int[] uPlane, int uOffset, int[] vPlane, int vOffset) {
        yPlane[yOffset] = clamp((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
        int previousU = uPlane[uOffset];
        uPlane[uOffset] = clamp((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128) + previousU;
        int previousV = vPlane[vOffset];
        vPlane[vOffset] = clamp((112 * r - 94 * g - 18 * b + 128 >> 8) + 128) + previousV;
    }

    @Override
    public void convert(FrameBuffer frameBufferArgb, FrameBuffer frameBufferYuv) {
        int[] rgb = frameBufferArgb.d[0];
        int[][] yuv = frameBufferYuv.d;
        // Adding this to index moves to the same pixel one source row below.
        int uvRgbRatio = frameBufferArgb.b * 3;
        int uvStep = frameBufferYuv.b;
        int uvIndex = 0;
        int yuvIndex = 0;
        int index = 0;

        for (int y = 0; y < frameBufferArgb.c >> 1; y++) {
            for (int x = 0; x < frameBufferArgb.b >> 1; x++) {
                // Reset before accumulating, because rgbToYuv adds to these slots.
                yuv[1][uvIndex] = 0;
                yuv[2][uvIndex] = 0;

                // each 2x2 block adds its four chroma samples into one U and one V value
                rgbToYuv(rgb[index], rgb[index + 1], rgb[index + 2], yuv[0], yuvIndex, yuv[1], uvIndex, yuv[2], uvIndex);
                yuv[0][yuvIndex] = yuv[0][yuvIndex];

                int nextRow = index + uvRgbRatio;
                int belowIndex = yuvIndex + uvStep;
                rgbToYuv(rgb[nextRow], rgb[nextRow + 1], rgb[nextRow + 2], yuv[0], belowIndex, yuv[1], uvIndex, yuv[2], uvIndex);
                yuv[0][belowIndex] = yuv[0][belowIndex];

                yuvIndex++;
                rgbToYuv(rgb[index + 3], rgb[index + 4], rgb[index + 5], yuv[0], yuvIndex, yuv[1], uvIndex, yuv[2], uvIndex);
                yuv[0][yuvIndex] = yuv[0][yuvIndex];

                belowIndex = yuvIndex + uvStep;
                rgbToYuv(rgb[nextRow + 3], rgb[nextRow + 4], rgb[nextRow + 5], yuv[0], belowIndex, yuv[1], uvIndex, yuv[2], uvIndex);
                yuv[0][belowIndex] = yuv[0][belowIndex];

                yuvIndex++;

                // average of the four summed samples
                yuv[1][uvIndex] = yuv[1][uvIndex] >> 2;
                yuv[2][uvIndex] = yuv[2][uvIndex] >> 2;

                uvIndex++;
                index += 6;
            }
            // Skips the second Y row already filled through belowIndex. Example: with width 4,
            // yuvIndex goes from 4 to 8, and index goes from 12 to 24.
            yuvIndex += uvStep;
            index += uvRgbRatio;
        }
    }

    /**
     * Keeps results within 0 to 255.
     */
    public static final int clamp(int d) {
        if (d < 0) {
            d = 0;
        } else if (d > 255) {
            d = 255;
        }
        return d;
    }
}

/*
 * Renders text as a barcode bitmap: the encoder produces a BitMatrix, each module becomes one ARGB
 * pixel, and the pixels are copied into a new ARGB_8888 bitmap. The default variant requests 1000
 * by 1000. Any exception while encoding or drawing gives a null result instead of propagating.
 */
package app.click.listener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.TypedValue;

import com.google.zxing.BarcodeFormat;
import androidx.core.content.res.ResourcesCompat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.google.zxing.common.BitMatrix;

public class QrBitmaps {

    /**
     * Note the order: height comes before width here, while encode takes width, then height.
     * onColor is a colour resource id resolved through the context, while offColor is used as a
     * literal ARGB value.
     */
    public static Bitmap encodeToBitmap(Context context, String content,
                                        BarcodeFormat format, int height, int width,
                                        Integer onColor, Integer offColor) {
        try {
            // The pixel array and the bitmap take their size from the returned matrix, not from
            // the requested width and height.
            BitMatrix result = new BarcodeEncoder().encode(content, format, width, height, null);
            int w = result.getWidth();
            int h = result.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                // Pixels are laid out row by row, so (x, y) lands at y * w + x; in a 1000-wide
                // matrix, (3, 2) goes to index 2003.
                int offset = y * w;
                for (int x = 0; x < w; x++) {
                    // set modules take the colour resource, the others the plain colour
                    int color;
                    if (result.get(x, y)) {
                        Resources resources = context.getResources();
                        int colorRes = onColor;
                        // The resource is resolved again for each set module. A null onColor or
                        // offColor throws when first unboxed, and the catch turns that into a null
                        // result.
                        color = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? ResourcesCompat.getColor(resources, colorRes, null)
                                : resources.getColor(colorRes);
                    } else {
                        color = offColor;
                    }
                    pixels[offset + x] = color;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // The stride w equals the row length used when filling, so rows map one to one onto
            // the bitmap.
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (Exception ex) {
            return null;
        }
    }

    public static Bitmap encodeToBitmapDefault(Context context, String content,
                                               BarcodeFormat format, Integer onColor, Integer offColor) {
        try {
            return encodeToBitmap(context, content, format, 1000, 1000, onColor, offColor);
        } catch (Exception ex) {
            return null;
        }
    }
}

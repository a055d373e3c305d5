/*
 * Loads the file into a bitmap, copies its pixels into an array, and passes them through a
 * luminance source and binarizer to a multi-format reader. Error code 1 marks an unreadable image
 * and code 2 a failed decode.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.qr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Reads a code from the image file at path and reports to the callback, on the thread it runs on.
 */
public class ImageDecodeTask implements Runnable {
    private final String path;
    private final ImageDecodeCallback callback;

    public ImageDecodeTask(String path, ImageDecodeCallback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Gives null for a missing or undecodable file.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            callback.onFailed(1, "The image could not be read: " + path);
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Holds one int per pixel: a 4000 × 3000 image needs 12,000,000 ints, about 48 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            // onDecoded runs inside the try, so an exception thrown by the callback is also
            // reported as failure 2.
            callback.onDecoded(result);
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null".
            callback.onFailed(2, String.valueOf(e.getMessage()));
        }
    }
}

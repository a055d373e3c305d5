/*
 * A React Native view registered as NativeZXingImage, which shows a barcode bitmap in an
 * ImageView. When the text or type prop changes, the new value is stored in a field of the
 * manager, the view is remembered, and the current text is encoded again in the current format
 * with ZXing's MultiFormatWriter at 400x400. The text and type fields belong to the manager, not
 * to a view, so every view it creates shares them. A prop set on one view is therefore combined
 * with the value last set on another view.
 */
package ir.normevia.idpay.ZXing;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * A view manager for a native zxing QR Code widget.
 * <p>
 * You can add this interface to your project like so:
 * <p>
 * <NativeZXingImage text={'some text'} type={'QR_CODE'} style={{'width': 200, 'height': 200}}/>
 */
public class ZXingViewManager extends SimpleViewManager<ImageView> {

    public static final int WHITE = 0xFFFFFFFF;
    public static final int BLACK = 0xFF000000;
    public static final int WIDTH = 400;
    public static final int HEIGHT = 400;
    /**
     * If the type prop arrives before the text prop, this empty string is what gets encoded.
     */
    public String text = "";
    public String qrType = "QR_CODE";
    /**
     * This holds the view that the last setter was given; the setters render into it.
     */
    public ImageView currentImage;
    ReactApplicationContext mCallerContext;

    ZXingViewManager(ReactApplicationContext reactContext) {
        mCallerContext = reactContext;
    }

    @Override
    public String getName() {
        return "NativeZXingImage";
    }

    @Override
    protected ImageView createViewInstance(ThemedReactContext reactContext) {
        currentImage = new ImageView(reactContext);
        return currentImage;
    }

    @ReactProp(name = "text")
    public void setText(ImageView view, String text) {

        this.text = text;
        currentImage = view;
        setBitmapToImage();
    }

    @ReactProp(name = "type")
    public void setType(ImageView view, String type) {
        this.qrType = type;
        currentImage = view;
        setBitmapToImage();

    }

    /**
     * Only "AZTEC" selects Aztec. "QR_CODE" and any other string fall through to QR code, so an
     * unknown name still renders a QR code.
     */
    BarcodeFormat getType() {
        BarcodeFormat barcodeFormat;
        switch (this.qrType) {
            case "AZTEC":
                barcodeFormat = BarcodeFormat.AZTEC;
                break;
            case "QR_CODE":
            default:
                barcodeFormat = BarcodeFormat.QR_CODE;
        }
        return barcodeFormat;
    }

    void setBitmapToImage() {
        try {
            // If encoding returns null, setImageBitmap receives null and the image is cleared.
            Bitmap bitmapImage = encodeAsBitmap(this.text);
            currentImage.setImageBitmap(bitmapImage);
        } catch (WriterException e) {
            // On a WriterException the view keeps whatever bitmap it showed before.
            e.printStackTrace();
        }
    }

    Bitmap encodeAsBitmap(String content) throws WriterException {
        BitMatrix result;
        try {
            // Null hints means ZXing's default encoder settings. The matrix size is read back
            // below instead of being assumed equal to WIDTH and HEIGHT.
            result = new MultiFormatWriter().encode(content, getType(), WIDTH, HEIGHT, null);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        // The buffer is row-major with one ARGB int per pixel, so pixel (x, y) is at index y*w +
        // x. For example, with w = 400, pixel (5, 2) is at index 805.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                // Set bits become opaque black and clear bits opaque white.
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The stride of w matches the row-major layout filled above, and the copy starts at offset
        // 0 and covers the whole bitmap.
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}

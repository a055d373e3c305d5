/*
 * ZXing Decoder subclass that alternates the bitmap it builds for the reader: one call binarizes
 * the inverted luminance image, the next binarizes it unchanged, so successive frames try both
 * polarities.
 */
package app.click.listener;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.Decoder;

public class AlternatingImageRequestFactory extends Decoder {
    /**
     * Starts true, so the first frame is inverted; for example calls 1, 2 and 3 give inverted,
     * plain, inverted.
     */
    public boolean alternate = true;

    public AlternatingImageRequestFactory(Reader imageSourceFactory) {
        super(imageSourceFactory);
    }

    // Switches between the c() variant and the source as it is on every call
    @Override
    public BinaryBitmap toBitmap(LuminanceSource imageSource) {
        if (this.alternate) {
            this.alternate = false;
            return new BinaryBitmap(new HybridBinarizer(imageSource.invert()));
        }
        this.alternate = true;
        return new BinaryBitmap(new HybridBinarizer(imageSource));
    }
}

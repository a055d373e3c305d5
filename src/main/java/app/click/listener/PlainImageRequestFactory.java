/*
 * ZXing Decoder subclass that always gives the reader a hybrid-binarized bitmap of the inverted
 * luminance image, so codes printed light on dark can be read.
 */
package app.click.listener;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;
import com.journeyapps.barcodescanner.Decoder;

public class PlainImageRequestFactory extends Decoder {
    public PlainImageRequestFactory(Reader imageSourceFactory) {
        super(imageSourceFactory);
    }

    @Override
    public BinaryBitmap toBitmap(LuminanceSource imageSource) {
        return new BinaryBitmap(new HybridBinarizer(imageSource.invert()));
    }
}

package ir.normevia.idpay.view.ui.fragment.dashboard.qr;

import com.google.zxing.Result;

/**
 * Outcome of decoding a code from an image file: the read result, or an error code and message.
 */
public interface ImageDecodeCallback {
    void onDecoded(Result result);

    void onFailed(int errorCode, String errorMessage);
}

/*
 * Handles the QR scanner result for the fragment chosen by caseId. In case 3, an empty scan shows
 * a "no barcode" snackbar. Otherwise the text goes as "qrcode" to the v2 detector with the
 * fragment's auth token, and the reply comes back through the view model. Every other caseId
 * ignores the result.
 */
package result;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.ScanIntentResult;

import java.util.HashMap;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ZaldeRaFrg;

/**
 * Result of the QR scanner. caseId picks the screen: 3 is ZaldeRaFrg, which sends the scanned
 * code to the QR detector; the answer arrives through homeViewModel.qrScannedData.
 */
public final class ScanResultCallback implements ActivityResultCallback<ScanIntentResult> {
    public final Object target;
    public final int caseId;

    /**
     * The target is stored as Object and cast per case, so caseId must match the type of the
     * fragment passed here.
     */
    public ScanResultCallback(Fragment target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onActivityResult(ScanIntentResult result) {
        switch (caseId) {
            case 3: {
                ZaldeRaFrg fragment = (ZaldeRaFrg) target;
                if (result.getContents() == null) {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.no_detecate_barcode));
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("qrcode", result.getContents());
                fragment.homeViewModel.fetchQrScanned("v2/qr-detector/detect", fragment.authToken, params);
                return;
            }
            default:
                return;
        }
    }
}

/*
 * Handles scanner results for the bill services screen. Every caseId, 3 included, falls into the
 * default branch and casts the target to BillAllServicesFrg. An empty scan is reported in a
 * snackbar; otherwise the text, activity, home view model and authorization go to
 * UiUtils.detectQr.
 */
package results;

import androidx.activity.result.ActivityResultCallback;

import com.journeyapps.barcodescanner.ScanIntentResult;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesFrg;
import ir.normevia.idpay.view.util.UiUtils;

/**
 * Scan results; caseId selects the target: 3 is BillAllServicesFrg, whose scanned text goes to
 * the QR detector.
 */
public final class BarcodeResultCallback implements ActivityResultCallback {
    public final Object target;
    public final int caseId;

    public BarcodeResultCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onActivityResult(Object barcodeResult) {
        switch (caseId) {
            default: {
                BillAllServicesFrg fragment = (BillAllServicesFrg) target;
                // The listener is declared without a type argument, so the result arrives as
                // Object and is cast here.
                ScanIntentResult result = (ScanIntentResult) barcodeResult;
                // Null contents means no code was read, so nothing is sent to the detector.
                if (result.getContents() == null) {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.no_detecate_barcode));
                } else {
                    UiUtils.detectQr(result.getContents(), fragment.requireActivity(), fragment.homeViewModel, fragment.authorization);
                }
            }
        }
    }
}

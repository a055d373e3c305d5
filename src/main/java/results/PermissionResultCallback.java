/*
 * Handles a scan result for the gas bill screen. In case 2, a null scan shows the "no barcode"
 * snackbar; otherwise the read text is written into the fragment's bill input field. All other
 * caseId values return without doing anything.
 */
package results;

import androidx.activity.result.ActivityResultCallback;

import com.journeyapps.barcodescanner.ScanIntentResult;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasFrg;

/**
 * Scan results; caseId selects the target: 2 is the gas bill screen (BillGasFrg), whose scanned
 * code is written into its bill input.
 */
public final class PermissionResultCallback implements ActivityResultCallback<ScanIntentResult> {
    public final Object target;
    public final int caseId;

    /**
     * The target is cast to BillGasFrg only inside case 2, so other cases accept any object.
     */
    public PermissionResultCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onActivityResult(ScanIntentResult result) {
        switch (caseId) {
            case 2: {
                BillGasFrg fragment = (BillGasFrg) target;
                if (result.getContents() == null) {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.no_detecate_barcode));
                } else {
                    // No request is made here; the scanned code only fills the field.
                    fragment.inputLayout.getEditText().setText(result.getContents());
                }
                return;
            }
            default:
                return;
        }
    }
}

/*
 * Handles the scanner layout's back button for the screen chosen by caseId.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.listener.BarcodeResultListener;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanCityServiceActivity;

/**
 * Scanner back button. caseId picks the screen: 4 closes ScanCityServiceActivity without a result.
 */
public final class GroupedCallback implements BarcodeResultListener<ConstraintLayout> {
    public final Object target;
    public final int caseId;

    public GroupedCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onButtonClick(ConstraintLayout view) {
        // Only case 4 acts, by finishing ScanCityServiceActivity, and target must then be that
        // activity. Any other caseId makes the click do nothing.
        switch (caseId) {
            case 4:
                ((ScanCityServiceActivity) target).finish();
                return;
            default:
                return;
        }
    }
}

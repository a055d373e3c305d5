package app.handlers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;

/**
 * Reads a screen's arguments into its fields; caseId picks the screen: 5 is
 * InquiryDetailViolationFrg, whose inquiry arrives under "data".
 */
public final class PlateTypeCallback {
    public final Object target;
    public final int caseId;

    public PlateTypeCallback(Fragment target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    public void accept(Object obj) {
        switch (caseId) {
            case 5:
                InquiryDetailViolationFrg fragment = (InquiryDetailViolationFrg) target;
                fragment.violationModel = ((Bundle) obj).getParcelable("data");
                return;
            default:
                return;
        }
    }
}

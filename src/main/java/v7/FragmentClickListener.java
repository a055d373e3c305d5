package v7;

import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.view.ui.fragment.dashboard.qr.QrTopFrg;

/**
 * Toolbar back of the gateway option screens: leaves the screen. Case 6 is the co-merchant pay
 * sheet's button: it pays.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment target;
    public final int caseId;

    public FragmentClickListener(Fragment target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        if (caseId == 6) {
            ((QrTopFrg) target).payCoMerchant();
            return;
        }
        target.requireActivity().onBackPressed();
    }
}

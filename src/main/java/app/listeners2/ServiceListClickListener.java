/*
 * A click handler for three screens, chosen by action code. Code 0 pops StoreFileUpdateFragment's
 * fragment back stack, 1 asks BillAllServicesFrg to validate the bill, and any other code finishes
 * InternetMainFrg's activity.
 */
package app.listeners2;

import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;

public final class ServiceListClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ServiceListClickListener(Fragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Fragment storeFileUpdateFragment = (StoreFileUpdateFragment) this.target;
                storeFileUpdateFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 1:
                ((BillAllServicesFrg) this.target).validateBill();
                return;
            // Every code other than 0 and 1 lands here, so target must then be an InternetMainFrg.
            default:
                Fragment internetMainFrg = (InternetMainFrg) this.target;
                internetMainFrg.requireActivity().finish();
                return;
        }
    }
}

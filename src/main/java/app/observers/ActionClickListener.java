/*
 * Handles a click for one of three fragments, choosing the action by the index fixed at
 * construction and casting the stored target to the matching type. Index 0 logs a Firebase
 * Analytics event and opens account creation from the account index screen. Index 1 reloads the
 * phone number into the bill fragment. Any other index finishes the hosting activity.
 */
package app.observers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.IndexAccountFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ZaldeRaFrg;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * index chooses the branch and the cast of target. Any index other than 0 and 1 expects a
 * ZaldeRaFrg.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int index;
    public final Object target;

    public ActionClickListener(Fragment target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                IndexAccountFrg indexAccountFrg = (IndexAccountFrg) this.target;
                int i = IndexAccountFrg.DEFAULT_ZERO;
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(indexAccountFrg.requireContext());
                String className = indexAccountFrg.className;
                Bundle bundle = new Bundle();
                // The single 'clicks' entry names the pressed control; NavigationClickListener
                // logs 'imAdd_createAccountBFrg' for the same route, so analytics can tell the two
                // controls apart.
                bundle.putString("clicks", "consAdd_createAccountBFrg");
                instance.logEvent(className, bundle);
                ViewUtils.navigate(view, R.id.indexAccountFrg, R.id.createAccountBFrg);
                break;
            case 1:
                BillNumbersV2Frg billNumbersV2Frg = (BillNumbersV2Frg) this.target;
                String str = BillNumbersV2Frg.ARG_TITLE;
                billNumbersV2Frg.telephone = ApplicationC.getPhoneNumber(billNumbersV2Frg.requireContext());
                // invalidateAll makes the data binding re-read every bound value, so the newly
                // assigned telephone appears on screen.
                billNumbersV2Frg.binding.invalidateAll();
                break;
            default:
                Fragment zaldeRaFrg = (ZaldeRaFrg) this.target;
                int i2 = ZaldeRaFrg.DEFAULT_VALUE;
                zaldeRaFrg.requireActivity().finish();
                break;
        }
    }
}

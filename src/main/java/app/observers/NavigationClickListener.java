/*
 * Handles four click actions, selected by the index fixed at construction and applied to the
 * stored fragment after casting it to the type that index expects. Index 0 logs an analytics event
 * under the account index fragment's className and opens account creation. Index 1 opens the first
 * money request step from the request index screen. Index 2 opens bill history, passing the bill
 * fragment's title and type. Any other index dismisses the plate-number bottom sheet.
 */
package app.observers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.account.IndexAccountFrg;
import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InsertNumberPlateFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.Objects;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public NavigationClickListener(Fragment target, int index) {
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
                Bundle eventBundle = new Bundle();
                // Same destination as ActionClickListener index 0, but a different 'clicks' value,
                // so analytics can tell which of the two controls was tapped.
                eventBundle.putString("clicks", "imAdd_createAccountBFrg");
                instance.logEvent(className, eventBundle);
                ViewUtils.navigate(view, R.id.indexAccountFrg, R.id.createAccountBFrg);
                break;
            case 1:
                Fragment indexRequestFrg = (IndexRequestFrg) this.target;
                int i2 = IndexRequestFrg.INITIAL_VALUE;
                // Navigation starts from the fragment's own view rather than the clicked view, so
                // that view must exist at click time.
                ViewUtils.navigate(indexRequestFrg.getView(), R.id.indexRequestFrg, R.id.requestMoneyStep1Fragment);
                break;
            case 2:
                BillNumbersV2Frg billNumbersV2Frg = (BillNumbersV2Frg) this.target;
                String str = BillNumbersV2Frg.ARG_TITLE;
                Objects.requireNonNull(billNumbersV2Frg);
                Bundle bundle = new Bundle();
                // Title and type are read from the bill fragment at click time, and the history
                // screen receives them as its arguments.
                bundle.putString("title", billNumbersV2Frg.title);
                bundle.putString("type", billNumbersV2Frg.type);
                ViewUtils.navigateWithArgs(view, R.id.billNumbersV2Frg, R.id.billsHistoryFrg, bundle);
                break;
            default:
                InsertNumberPlateFrg insertNumberPlateFrg = (InsertNumberPlateFrg) this.target;
                insertNumberPlateFrg.bottomSheetHelper.dismissDialog();
                break;
        }
    }
}

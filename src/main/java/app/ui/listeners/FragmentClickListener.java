/*
 * Routes a click to one of five actions chosen by kind, each bound to a target of one type. Kind 0
 * navigates up from the filter screen. Kind 1 dismisses the bill confirmation dialog. Kind 2
 * finishes the plate list's activity, 3 dismisses a plain Dialog, and any other value navigates
 * from the subway card screen to its first guide screen.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.plate.ui.PlateListFragment;
import androidx.navigation.Navigation;
import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.wallet.FilterWalletDoc;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.InsertSubwayCardFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The cast in each branch fixes which target type a kind accepts. A mismatched pair, such
        // as kind 3 with a fragment, fails with ClassCastException at click time.
        switch (kind) {
            case 0: {
                Fragment fragment = (FilterWalletDoc) target;
                Navigation.findNavController(fragment.getView()).navigateUp();
                return;
            }
            case 1:
                ((BillConfirmMainFrg) target).dialog.dismissDialog();
                return;
            case 2: {
                Fragment fragment = (PlateListFragment) target;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.requireActivity().finish();
                return;
            }
            case 3: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                return;
            }
            // Catches every kind outside 0 to 3, so both 4 and -1 end up here.
            default: {
                Fragment fragment = (InsertSubwayCardFrg) target;
                ViewUtils.navigate(fragment.getView(), R.id.insertSubwayCardFrg, R.id.subwayGuideFragment1);
                return;
            }
        }
    }
}

/*
 * A back and close handler for four screens, chosen by action code. Code 0 pops
 * StoreFileCreateFragment's fragment back stack, 1 finishes IndexWalletRFrg's activity, 2
 * dismisses BillConfirmNoMainFrg's dialog, and any other code closes or leaves ReceiptTaxiFrg.
 */
package app.listeners2;

import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.wallet.IndexWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmNoMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ReceiptTaxiFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * Only a Fragment is accepted, and onClick casts it to the fragment type that matches action.
     */
    public NavigationClickListener(Fragment target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Fragment storeFileCreateFragment = (StoreFileCreateFragment) this.target;
                // This pops the activity's support fragment manager back stack, not a navigation
                // controller.
                storeFileCreateFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 1:
                Fragment indexWalletRFrg = (IndexWalletRFrg) this.target;
                indexWalletRFrg.requireActivity().finish();
                return;
            case 2:
                ((BillConfirmNoMainFrg) this.target).dialog.dismissDialog();
                return;
            default:
                // Every code above 2 reaches this branch, so target must be a ReceiptTaxiFrg.
                ReceiptTaxiFrg receiptTaxiFrg = (ReceiptTaxiFrg) this.target;
                // From home the activity is finished; otherwise it navigates from receiptTaxiFrg
                // to zaldeRaFrg.
                if (receiptTaxiFrg.isHome) {
                    receiptTaxiFrg.requireActivity().finish();
                    return;
                } else {
                    ViewUtils.navigate(view, R.id.receiptTaxiFrg, R.id.zaldeRaFrg);
                    return;
                }
        }
    }
}

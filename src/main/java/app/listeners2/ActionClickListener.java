/*
 * A single click handler shared by several screens, where the action code given at construction
 * picks the cast applied to target and the effect. Code 0 toggles the unlimited-count option on
 * StoreFileCreateFragment. Code 1 pops the payment filter off the navigation stack, and code 2
 * opens wallet top-up from bill confirmation. Code 3 dismisses a progress dialog, codes 4 and 5
 * finish the host activity, and any other code dismisses a BottomSheetHelper dialog. A target of
 * the wrong type for its code throws ClassCastException at click time.
 */
package app.listeners2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialog.BottomSheetHelper;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.FilterPayTransaction;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmNoMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.ReceiptInternetFragment;
import ir.normevia.idpay.view.util.ViewUtils;

import androidx.navigation.Navigation;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * target is untyped, so pairing a code with the wrong object only fails when the view is
     * clicked.
     */
    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StoreFileCreateFragment storeFileCreateFragment = (StoreFileCreateFragment) this.target;
                // The flag is flipped first and the views follow the new value; for example, false
                // becomes true and shows the checked icon.
                boolean unlimited = !storeFileCreateFragment.unlimitedCount;
                storeFileCreateFragment.unlimitedCount = unlimited;
                if (unlimited) {
                    storeFileCreateFragment.binding.imageView8.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                    // The count input is hidden while the count is unlimited and shown again
                    // otherwise.
                    storeFileCreateFragment.binding.inputLayout6.setVisibility(View.GONE);
                    return;
                }
                storeFileCreateFragment.binding.imageView8.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
                storeFileCreateFragment.binding.inputLayout6.setVisibility(View.VISIBLE);
                return;
            case 1:
                FilterPayTransaction filterPayTransaction = (FilterPayTransaction) this.target;
                Navigation.findNavController(filterPayTransaction.getView()).popBackStack();
                return;
            case 2:
                BillConfirmNoMainFrg billConfirmNoMainFrg = (BillConfirmNoMainFrg) this.target;
                // The dialog is dismissed before navigating. balance is passed as it is, while
                // amount goes through String.valueOf, so the top-up screen gets both as strings.
                billConfirmNoMainFrg.dialog.dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("amount", billConfirmNoMainFrg.balance);
                bundle.putString("amount_req", String.valueOf(billConfirmNoMainFrg.amount));
                ViewUtils.navigateWithArgs(billConfirmNoMainFrg.getView(), R.id.billConfirmNoMainFrg, R.id.walletIncreaseMobileFrg, bundle);
                return;
            case 3:
                ((InquiryDetailViolationFrg) this.target).progressDialog.dismissDialog();
                return;
            case 4:
                Fragment mainCardToCardFrg = (MainCardToCardFrg) this.target;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                mainCardToCardFrg.requireActivity().finish();
                return;
            case 5:
                Fragment receiptInternetFragment = (ReceiptInternetFragment) this.target;
                receiptInternetFragment.requireActivity().finish();
                return;
            default:
                ((BottomSheetHelper) this.target).dialog.dismiss();
                return;
        }
    }
}

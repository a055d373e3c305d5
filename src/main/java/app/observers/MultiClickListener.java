/*
 * Dispatches a click to one of four fragment actions by the index given at construction, casting
 * the stored target to the type that index expects. Index 0 and any index above 2 finish the
 * hosting activity, 1 steps back in the navigation graph from the settlement filter screen, and 2
 * shows the bill list's dialog.
 */
package app.observers;

import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.view.ui.fragment.business.account.IndexAccountFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.FilterSettlementTransaction;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ReceiptTopFragment;

public final class MultiClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public MultiClickListener(Fragment target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Fragment indexAccountFrg = (IndexAccountFrg) this.target;
                int i = IndexAccountFrg.DEFAULT_ZERO;
                indexAccountFrg.requireActivity().finish();
                break;
            case 1:
                Fragment filterFragment = (FilterSettlementTransaction) this.target;
                int i2 = FilterSettlementTransaction.INITIAL_VALUE;
                // The NavController is looked up from the fragment's own view rather than the
                // clicked one, so this branch needs that view to exist at click time.
                androidx.navigation.Navigation.findNavController(filterFragment.getView()).navigateUp();
                break;
            case 2:
                BillsMyListFrg billsMyListFrg = (BillsMyListFrg) this.target;
                billsMyListFrg.alertDialog.showDialog();
                break;
            default:
                Fragment receiptFragment = (ReceiptTopFragment) this.target;
                int i3 = ReceiptTopFragment.defaultCode;
                receiptFragment.requireActivity().finish();
                break;
        }
    }
}

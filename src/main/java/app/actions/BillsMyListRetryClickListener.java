/*
 * Click listener for one row of the user's bill list that passes that row's binding to the
 * fragment's handleLastTermBill. The row's animation listener calls the same handler, so a click
 * and an animation event lead to identical handling.
 */
package app.actions;

import android.view.View;

import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;

import app.databinding.TermsCheckBinding;

public final class BillsMyListRetryClickListener implements View.OnClickListener {
    public final BillsMyListFrg fragment;
    public final TermsCheckBinding item;

    public BillsMyListRetryClickListener(BillsMyListFrg fragment, ModelDataListSingle modelDataListSingle, TermsCheckBinding termsCheck) {
        this.fragment = fragment;
        this.item = termsCheck;
    }

    @Override
    public final void onClick(View view) {
        BillsMyListFrg fragment = this.fragment;
        TermsCheckBinding item = this.item;
        int defaultState = BillsMyListFrg.DEFAULT_STATE;
        fragment.handleLastTermBill(item);
    }
}

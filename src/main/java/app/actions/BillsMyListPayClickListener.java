/*
 * Click listener for one row of the user's bill list that passes that row's binding to the
 * fragment's handleHalfTermBill. The clicked view is not read, so the outcome depends only on the
 * row captured at construction.
 */
package app.actions;

import android.view.View;

import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;

import app.databinding.TermsCheckBinding;

public final class BillsMyListPayClickListener implements View.OnClickListener {
    public final BillsMyListFrg fragment;
    public final TermsCheckBinding item;

    public BillsMyListPayClickListener(BillsMyListFrg fragment, ModelDataListSingle modelDataListSingle, TermsCheckBinding termsCheck) {
        this.fragment = fragment;
        this.item = termsCheck;
    }

    @Override
    public final void onClick(View view) {
        BillsMyListFrg fragment = this.fragment;
        TermsCheckBinding item = this.item;
        int defaultState = BillsMyListFrg.DEFAULT_STATE;
        fragment.handleHalfTermBill(item);
    }
}

/*
 * Click listener that passes its stored term-check binding to BillNumbersV2Frg.handleHalfTermBill.
 */
package app.actions;

import android.view.View;

import app.databinding.TermsCheckBinding;

import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;

public final class BillNumberDetailClickListener implements View.OnClickListener {
    public final BillNumbersV2Frg billNumbersFrg;
    public final TermsCheckBinding item;

    @Override
    public final void onClick(View view) {
        this.billNumbersFrg.handleHalfTermBill(this.item);
    }

    /**
     * Only the fragment and the binding are stored; the click handler needs just these two.
     */
    public BillNumberDetailClickListener(BillNumbersV2Frg billNumbersV2Frg, ModelDataListSingle modelDataListSingle, TermsCheckBinding termsCheckBinding) {
        this.billNumbersFrg = billNumbersV2Frg;
        this.item = termsCheckBinding;
    }
}

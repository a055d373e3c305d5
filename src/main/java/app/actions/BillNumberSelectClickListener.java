/*
 * Click listener that sends its stored term-check binding to
 * BillNumbersV2Frg.handleLastTermResult.
 */
package app.actions;

import android.view.View;

import app.databinding.TermsCheckBinding;

import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;

public final class BillNumberSelectClickListener implements View.OnClickListener {
    public final BillNumbersV2Frg billNumbersFrg;
    public final TermsCheckBinding item;

    @Override
    public final void onClick(View view) {
        this.billNumbersFrg.handleLastTermResult(this.item);
    }

    /**
     * Keeps the fragment and the binding; the model argument is not stored.
     */
    public BillNumberSelectClickListener(BillNumbersV2Frg billNumbersV2Frg, ModelDataListSingle modelDataListSingle, TermsCheckBinding termsCheckBinding) {
        this.billNumbersFrg = billNumbersV2Frg;
        this.item = termsCheckBinding;
    }
}

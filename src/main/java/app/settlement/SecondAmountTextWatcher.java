/*
 * Keeps the amount in the fragment's priceBeforeLayout field formatted while the user types: each
 * change is stripped of $, comma and period, normalized and cleaned by ViewUtils, formatted by
 * FormUtils, stored in fragment.accountTitle and written back.
 */
package app.settlement;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormUtils;

import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.FilterSettlementTransaction;

import ir.normevia.idpay.view.util.ViewUtils;

public class SecondAmountTextWatcher implements TextWatcher {

    public final FilterSettlementTransaction fragment;

    public SecondAmountTextWatcher(FilterSettlementTransaction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String newValue;
        // Skips null or empty text and text equal to accountTitle, the value this watcher itself
        // last stored.
        if (s != null && !s.toString().isEmpty() && !s.toString().equals(this.fragment.accountTitle)) {
            // Detaching first keeps the setText below from re-entering onTextChanged; the listener
            // is reattached at the end whether or not anything was written.
            this.fragment.priceBeforeLayout.getEditText().removeTextChangedListener(this);
            String cleanString = s.toString().replaceAll("[$,.]", "");
            newValue = ViewUtils.cleanNumber(ViewUtils.normalizeInput(cleanString));
            // If cleaning leaves nothing, the field keeps what the user typed.
            if (!newValue.isEmpty()) {
                newValue = FormUtils.formatNumber(newValue);
                this.fragment.accountTitle = newValue;
                this.fragment.priceBeforeLayout.getEditText().setText(ViewUtils.toDisplayText(this.fragment.accountTitle));
                // The cursor goes to the formatted value's length so typing continues at the end.
                this.fragment.priceBeforeLayout.getEditText().setSelection(this.fragment.accountTitle.length());
            }
            this.fragment.priceBeforeLayout.getEditText().addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Keeps the amount in the fragment's priceAfterLayout field formatted while the user types: each
 * change is stripped of $, comma and period, normalized and cleaned by ViewUtils, formatted by
 * FormUtils, stored in fragment.pendingTitle and written back.
 */
package app.settlement;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormUtils;

import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.FilterSettlementTransaction;

import ir.normevia.idpay.view.util.ViewUtils;

public class AmountTextWatcher implements TextWatcher {

    public final FilterSettlementTransaction fragment;

    public AmountTextWatcher(FilterSettlementTransaction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String newValue;
        // Skips null or empty text and text equal to pendingTitle, the value this watcher itself
        // last stored.
        if (s != null && !s.toString().isEmpty() && !s.toString().equals(this.fragment.pendingTitle)) {
            // Detaching first keeps the setText below from re-entering onTextChanged; the listener
            // is reattached at the end whether or not anything was written.
            this.fragment.priceAfterLayout.getEditText().removeTextChangedListener(this);
            String cleanString = s.toString().replaceAll("[$,.]", "");
            newValue = ViewUtils.cleanNumber(ViewUtils.normalizeInput(cleanString));
            // If cleaning leaves nothing, the field keeps what the user typed.
            if (!newValue.isEmpty()) {
                newValue = FormUtils.formatNumber(newValue);
                this.fragment.pendingTitle = newValue;
                this.fragment.priceAfterLayout.getEditText().setText(ViewUtils.toDisplayText(this.fragment.pendingTitle));
                // The cursor goes to the formatted value's length so typing continues at the end.
                this.fragment.priceAfterLayout.getEditText().setSelection(this.fragment.pendingTitle.length());
            }
            this.fragment.priceAfterLayout.getEditText().addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

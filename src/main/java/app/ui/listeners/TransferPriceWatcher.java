/*
 * Text watcher for the transfer amount field of TransferWalletRFrg. onTextChanged reformats the
 * typed digits in place and keeps the result in pendingValue. afterTextChanged normalizes
 * fragment.price and shows it divided by ten with the toman label in titleView. It then sets or
 * clears the error against minWage and maxWithdrawal.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.wallet.TransferWalletRFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

public class TransferPriceWatcher implements TextWatcher {
    public final TransferWalletRFrg fragment;

    public TransferPriceWatcher(TransferWalletRFrg walletRFrg) {
        this.fragment = walletRFrg;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Inputs of 14 or more characters are not reformatted, nor is text equal to pendingValue,
        // the watcher's own last write.
        if (s != null && !s.toString().isEmpty() && s.length() < 14 && !s.toString().equals(this.fragment.pendingValue)) {
            // The watcher is unregistered around setText so the write does not re-enter this
            // method. It is re-registered even when no digits remain.
            this.fragment.inputLayout.getEditText().removeTextChangedListener(this);
            // Dollar signs, commas and dots are stripped first, so "12,500" reduces to "12500"
            // before normalization and cleanup.
            String value = ViewUtils.normalizeDigits(s.toString().replaceAll("[$,.]", ""));
            String digits = ViewUtils.cleanNumber(value);
            if (!digits.isEmpty()) {
                String cleanString = FormUtils.formatNumber(digits);
                this.fragment.pendingValue = cleanString;
                this.fragment.inputLayout.getEditText().setText(ViewUtils.formatForDisplay(cleanString));
                this.fragment.inputLayout.getEditText().setSelection(cleanString.length());
            }
            this.fragment.inputLayout.getEditText().addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.fragment.price != null && this.fragment.price.length() > 0) {
            this.fragment.price = ViewUtils.cleanNumber(ViewUtils.normalizeDigits(this.fragment.price));
            if (!this.fragment.price.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                // Integer division by ten: price 987654 shows as 98765 followed by the toman
                // string.
                builder.append(app.format.NumberFormatter.format(Long.parseLong(this.fragment.price) / 10L));
                builder.append(this.fragment.getString(R.string.toman));
                this.fragment.binding.titleView.setText(builder.toString());
                // Below minWage or above maxWithdrawal, the error is composed from fixed strings
                // with wageText and withdrawalText and set on binding.inputLayout. The method then
                // returns before the error is disabled.
                if (Long.parseLong(this.fragment.price) < this.fragment.minWage || Long.parseLong(this.fragment.price) > this.fragment.maxWithdrawal) {
                    this.fragment.inputLayout.setErrorEnabled(true);
                    TextInputLayout textInputLayout = this.fragment.binding.inputLayout;
                    FormUtils.appendAndSetError(new StringBuilder("\u0645\u0628\u0644\u063a \u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646")
                            .append(this.fragment.wageText).append(" \u0648 "), this.fragment.withdrawalText, " \u0628\u0627\u0634\u062f", textInputLayout);
                    return;
                }
                this.fragment.inputLayout.setErrorEnabled(false);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}

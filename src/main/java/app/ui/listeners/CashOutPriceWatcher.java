/*
 * Text watcher for the cash-out amount field of CashOutWalletFragment. onTextChanged reformats the
 * typed digits in place and records the result in extraText. afterTextChanged normalizes
 * fragment.price and shows it divided by ten with the toman label in titleText. It then sets or
 * clears the field error against minWage and withdrawalLimit.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashOutWalletFragment;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

public class CashOutPriceWatcher implements TextWatcher {
    public final CashOutWalletFragment fragment;

    public CashOutPriceWatcher(CashOutWalletFragment walletFragment) {
        this.fragment = walletFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text of 14 or more characters is left as typed. Text equal to extraText is skipped, so
        // the watcher ignores its own write.
        if (s != null && !s.toString().isEmpty() && s.length() < 14 && !s.toString().equals(this.fragment.extraText)) {
            // The watcher is removed during setText so the change is not handled recursively, then
            // added back whatever the outcome.
            this.fragment.amountInput.getEditText().removeTextChangedListener(this);
            String value = ViewUtils.normalizeDigits(s.toString().replaceAll("[$,.]", ""));
            String clean = ViewUtils.cleanNumber(value);
            if (!clean.isEmpty()) {
                String cleanString = FormUtils.formatNumber(clean);
                this.fragment.extraText = cleanString;
                this.fragment.amountInput.getEditText().setText(ViewUtils.formatForDisplay(cleanString));
                // The cursor goes to the length of the unformatted cleanString, not the length of
                // the display text.
                this.fragment.amountInput.getEditText().setSelection(cleanString.length());
            }
            this.fragment.amountInput.getEditText().addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.fragment.price != null && this.fragment.price.length() > 0) {
            CashOutWalletFragment cashOutWalletFragment = this.fragment;
            cashOutWalletFragment.price = ViewUtils.cleanNumber(ViewUtils.normalizeDigits(cashOutWalletFragment.price));
            if (!this.fragment.price.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                // Integer division by ten: price 2500009 shows as 250000 followed by the toman
                // string.
                builder.append(app.format.NumberFormatter.format(Long.parseLong(this.fragment.price) / 10L));
                builder.append(this.fragment.getString(R.string.toman));
                this.fragment.binding.titleText.setText(builder.toString());
                // When out of range, FormUtils.appendAndSetError joins fixed strings with
                // minWageText and wageText onto inputLayout. The method then returns before the
                // error is disabled.
                if (Long.parseLong(this.fragment.price) < this.fragment.minWage || Long.parseLong(this.fragment.price) > this.fragment.withdrawalLimit) {
                    this.fragment.amountInput.setErrorEnabled(true);
                    TextInputLayout textInputLayout = this.fragment.binding.inputLayout;
                    FormUtils.appendAndSetError(new StringBuilder("\u0645\u0628\u0644\u063a \u0628\u0631\u062f\u0627\u0634\u062a \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 ")
                            .append(this.fragment.minWageText).append(" \u0648 "), this.fragment.wageText, " \u0628\u0627\u0634\u062f", textInputLayout);
                    return;
                }
                this.fragment.amountInput.setErrorEnabled(false);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}

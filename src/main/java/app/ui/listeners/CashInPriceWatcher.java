/*
 * Text watcher for the cash-in amount field of CashInWalletRFrg. onTextChanged reformats the typed
 * number in place and stores it in fragment.amountText. afterTextChanged reads fragment.price,
 * shows it divided by ten with the toman label, and sets or clears the field error against
 * minAmount and maxAmount.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashInWalletRFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

public class CashInPriceWatcher implements TextWatcher {
    public final CashInWalletRFrg fragment;

    public CashInPriceWatcher(CashInWalletRFrg walletRFrg) {
        this.fragment = walletRFrg;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skipping text equal to amountText stops the watcher from reprocessing the value it has
        // just written.
        if (s != null && !s.toString().isEmpty() && !s.toString().equals(this.fragment.amountText)) {
            // Detaching first keeps the setText below from firing this watcher again. It is
            // reattached at the end even when nothing was set.
            this.fragment.amountInput.getEditText().removeTextChangedListener(this);
            // Dollar signs, commas and dots are stripped before digit normalization, so "1,250"
            // becomes "1250".
            String value = ViewUtils.normalizeDigits(s.toString().replaceAll("[$,.]", ""));
            String digits = ViewUtils.cleanNumber(value);
            if (!digits.isEmpty()) {
                String cleanString = FormUtils.formatNumber(digits);
                this.fragment.amountText = cleanString;
                this.fragment.amountInput.getEditText().setText(ViewUtils.formatForDisplay(cleanString));
                this.fragment.amountInput.getEditText().setSelection(cleanString.length());
            }
            this.fragment.amountInput.getEditText().addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.fragment.price != null && this.fragment.price.length() > 0) {
            this.fragment.price = ViewUtils.cleanNumber(ViewUtils.normalizeDigits(this.fragment.price));
            if (!this.fragment.price.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                // The displayed value is price divided by ten with integer division, so 125005
                // shows as 12500 followed by the toman string.
                builder.append(app.format.NumberFormatter.format(Long.parseLong(this.fragment.price) / 10L));
                builder.append(this.fragment.getString(R.string.toman));
                this.fragment.binding.amountText.setText(builder.toString());
                // An out-of-range price enables the error, fills err_charge with the min and max
                // texts, and returns. An in-range price clears the error instead.
                if (Long.parseLong(this.fragment.price) < ((long) this.fragment.minAmount.intValue()) || Long.parseLong(this.fragment.price) > ((long) this.fragment.maxAmount.intValue())) {
                    this.fragment.amountInput.setErrorEnabled(true);
                    TextInputLayout textInputLayout = this.fragment.binding.inputLayout;
                    String msg = this.fragment.getString(R.string.err_charge);
                    Object[] args = new Object[2];
                    args[0] = this.fragment.minAmountText;
                    args[1] = this.fragment.maxAmountText;
                    textInputLayout.setError(String.format(msg, args));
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

/*
 * Keeps the wallet transfer amount field formatted and coloured. onTextChanged rewrites the typed
 * text as digits with separators, detaching itself during the rewrite. afterTextChanged then
 * checks fragment.price, not the text, against the inclusive range minAmount to amountValue. It
 * colours blue inside that range, and red with the layout error enabled outside.
 */
package wallet.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormUtils;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Reformats the transfer amount as the user types, and colours it by whether fragment.price lies
 * within minAmount..amountValue (the balance).
 */
public class TextWatcherListener implements TextWatcher {

    public final WalletTransferMobileFrg fragment;
    /**
     * The last formatted text this watcher wrote, so it does not react to its own output.
     */
    public String formattedText;

    public TextWatcherListener(WalletTransferMobileFrg frag) {
        this.fragment = frag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text and text equal to formattedText are left alone, so a rewrite happens only
        // when the text differs from the last output.
        if (s != null && !s.toString().isEmpty() && !s.toString().equals(formattedText)) {
            // Removed before setText and re-added after, so setText does not call this method
            // again recursively.
            fragment.inputLayout.getEditText().removeTextChangedListener(this);
            // The regex drops every $, comma and period, so "1,250" becomes "1250" before digit
            // conversion and zero trimming; if nothing remains, the text is left as typed.
            String cleanString = ViewUtils.trimLeadingZeros(ViewUtils.toEnglishDigits(s.toString().replaceAll("[$,.]", "")));
            if (!cleanString.isEmpty()) {
                String formatted = FormUtils.formatNumber(cleanString);
                formattedText = formatted;
                fragment.inputLayout.getEditText().setText(ViewUtils.formatWithSeparators(formatted));
                fragment.inputLayout.getEditText().setSelection(formatted.length());
            }
            fragment.inputLayout.getEditText().addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.price != null && fragment.price.length() > 0) {
            fragment.price = ViewUtils.trimLeadingZeros(ViewUtils.toEnglishDigits(fragment.price));
            if (!fragment.price.isEmpty()) {
                long currentAmount = Long.MAX_VALUE;
                try {
                    currentAmount = Long.parseLong(fragment.price);
                } catch (NumberFormatException e) {
                    // More than 19 digits overflows long; the maximum shows it as out of range.
                }
                // Both bounds are inclusive; a price that is empty after trimming skips this check
                // and keeps the current colour.
                if (currentAmount >= fragment.minAmount && currentAmount <= fragment.amountValue) {
                    fragment.inputLayout.getEditText().setTextColor(fragment.getResources().getColor(R.color.blue_btn));
                } else {
                    fragment.inputLayout.setErrorEnabled(true);
                    fragment.inputLayout.getEditText().setTextColor(fragment.getResources().getColor(R.color.red_900));
                }
            }
        }
    }
}

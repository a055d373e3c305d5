/*
 * Formats the amount typed into the FilterPayTransaction price field and checks it. onTextChanged
 * rewrites the field with grouped digits. afterTextChanged shows fragment.price divided by ten
 * with the toman text and flags amounts outside the fragment's bounds. Both methods read and write
 * fields of the fragment passed in.
 */
package app.payment;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.FilterPayTransaction;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

import app.format.NumberFormatter;

public class PriceTextWatcher implements TextWatcher {

    public final FilterPayTransaction fragment;

    public PriceTextWatcher(FilterPayTransaction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text equal to fragment.authorization, the last value this watcher wrote, is skipped, so
        // the watcher never reformats its own output.
        if (s != null && !s.toString().isEmpty() && !s.toString().equals(fragment.authorization)) {
            // The listener is detached during setText so that change does not fire onTextChanged
            // again. It is re-added afterwards even when nothing was written.
            fragment.priceLayout.getEditText().removeTextChangedListener(this);
            // Dollar signs, commas and dots are stripped before cleaning, so grouping is rebuilt
            // from bare digits.
            String cleanString = ViewUtils.cleanText(ViewUtils.normalizeText(s.toString().replaceAll("[$,.]", "")));
            if (!cleanString.isEmpty()) {
                String formatted = FormUtils.formatNumber(cleanString);
                fragment.authorization = formatted;
                fragment.priceLayout.getEditText().setText(formatted);
                fragment.priceLayout.getEditText().setSelection(formatted.length());
            }
            fragment.priceLayout.getEditText().addTextChangedListener(this);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.price != null && fragment.price.length() > 0) {
            fragment.price = ViewUtils.cleanText(ViewUtils.normalizeText(fragment.price));
            if (!fragment.price.isEmpty()) {
                // Integer division drops the last digit, so a price of 125005 shows 12500,
                // formatted, followed by the toman text. Long.parseLong throws if anything besides
                // digits remains once commas are removed.
                String value = NumberFormatter.format(Long.parseLong(fragment.price.replace(",", "")) / 10) + fragment.getString(R.string.toman);
                fragment.binding.labelStatus.setText(value);
                // An amount below endDateMillis or above startDateMillis turns the error on. The
                // message is built from price_between, endDate, startDate and fixed suffix text.
                if (Long.parseLong(fragment.price.replace(",", "")) < fragment.endDateMillis ||
                        Long.parseLong(fragment.price.replace(",", "")) > fragment.startDateMillis) {
                    fragment.priceLayout.setErrorEnabled(true);
                    FormUtils.appendAndSetError(new StringBuilder().append(fragment.getString(R.string.price_between)).append(fragment.endDate)
                            .append(" \u0648 "), fragment.startDate, " \u0628\u0627\u0634\u062f", fragment.priceLayout);
                } else {
                    fragment.priceLayout.setErrorEnabled(false);
                }

            }
        }

    }
}

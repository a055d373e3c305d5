/*
 * Formats the CreateStorePlanFrg's priceLayout as the user types and validates the fragment's
 * price against minPrice and maxPrice. onTextChanged cleans and reformats the text, storing it in
 * lastPriceText so the next call can skip text it already formatted. afterTextChanged normalizes
 * price in place and shows it divided by 10, with the toman suffix, in binding.titleText. It then
 * toggles priceLayout's error state, placing the message on binding.phoneLayout. A null or empty
 * price disables the error.
 */
package app.hilt.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

public class PriceWatcher implements TextWatcher {
    public final CreateStorePlanFrg fragment;
    public PriceWatcher(CreateStorePlanFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null || (s.toString().isEmpty()) || s.toString().equals(fragment.lastPriceText)) {
            return;
        }

        // Removed so the setText below does not call this method again; it is re-added at the end
        // on every path past the early return.
        fragment.priceLayout.getEditText().removeTextChangedListener(this);

        // Example: "2,500" becomes "2500"; other characters are left for normalizeDigits and
        // cleanNumber.
        String cleanString = s.toString().replaceAll("[$,.]", "");

        String originalValue = ViewUtils.normalizeDigits(cleanString);
        String persianValue = ViewUtils.cleanNumber(originalValue);

        if (!persianValue.isEmpty()) {
            String formatted = FormUtils.formatNumber(persianValue);

            fragment.lastPriceText = formatted;
            fragment.priceLayout.getEditText().setText(ViewUtils.displayNumber(formatted));
            // The cursor moves to the end of the formatted string's length.
            fragment.priceLayout.getEditText().setSelection(formatted.length());
        }

        fragment.priceLayout.getEditText().addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.price != null && fragment.price.length() > 0) {
            fragment.price = ViewUtils.normalizeDigits(fragment.price);
            fragment.price = ViewUtils.cleanNumber(fragment.price);
            if (!fragment.price.isEmpty()) {
                StringBuilder helperText = new StringBuilder();

                // Integer division: "25009" shows 2500. parseLong throws on leftover non-digits or
                // values beyond the long range.
                helperText.append(app.format.NumberFormatter.format(Long.parseLong(fragment.price) / 10L));
                helperText.append(fragment.getString(R.string.toman));
                fragment.binding.titleText.setText(helperText.toString());

                // Inclusive range: with minPrice 1000 and maxPrice 5000, 1000 passes and 999
                // enables the error.
                if (Long.parseLong(fragment.price) < fragment.minPrice ||
                        Long.parseLong(fragment.price) > fragment.maxPrice) {
                    fragment.priceLayout.setErrorEnabled(true);
                    // Joins price_between, formattedMinPrice, a separator, formattedMaxPrice and a
                    // suffix, and sets the result on phoneLayout.
                    FormUtils.appendAndSetError(new StringBuilder().append(fragment.getString(R.string.price_between)).append(fragment.formattedMinPrice).append(" و "),
                            fragment.formattedMaxPrice, " باشد", fragment.binding.phoneLayout);

                } else {
                    fragment.priceLayout.setErrorEnabled(false);
                }

            }
        } else {
            // A null or empty price clears any error left from an earlier value.
            fragment.priceLayout.setErrorEnabled(false);
        }
    }
}

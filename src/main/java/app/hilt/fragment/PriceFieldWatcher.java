/*
 * Formats the fragment's shippingInput as the user types and validates the fragment's price
 * against an inclusive range. onTextChanged cleans and reformats the text and records it in
 * lastPriceText. afterTextChanged normalizes price in place and writes price divided by 10, with
 * the toman suffix, into binding.textLabel. When price falls outside minAmount..maxAmount, it
 * enables the error on shippingInput and sets a message on binding.inputLayoutSecond; otherwise it
 * disables the error. A null or empty price also clears the error.
 */
package app.hilt.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

public class PriceFieldWatcher implements TextWatcher {

    public final UpdateStorePlanFrg fragment;

    public PriceFieldWatcher(UpdateStorePlanFrg fragment) {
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

        // Detached during setText so the write does not trigger this method again.
        fragment.shippingInput.getEditText().removeTextChangedListener(this);

        // Only dollar signs, commas and dots are removed: "1,000.5" becomes "10005".
        String cleanString = s.toString().replaceAll("[$,.]", "");

        String originalValue = ViewUtils.normalizeDigits(cleanString);
        String persianValue = ViewUtils.cleanNumber(originalValue);

        if (!persianValue.isEmpty()) {
            String formatted = FormUtils.formatNumber(persianValue);

            fragment.lastPriceText = formatted;
            fragment.shippingInput.getEditText().setText(ViewUtils.displayNumber(formatted));
            fragment.shippingInput.getEditText().setSelection(formatted.length());
        }

        fragment.shippingInput.getEditText().addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.price != null && fragment.price.length() > 0) {
            fragment.price = ViewUtils.normalizeDigits(fragment.price);
            fragment.price = ViewUtils.cleanNumber(fragment.price);
            if (!fragment.price.isEmpty()) {
                StringBuilder helperText = new StringBuilder();

                helperText.append(app.format.NumberFormatter.format(Long.parseLong(fragment.price) / 10L));
                helperText.append(fragment.getString(R.string.toman));
                fragment.binding.textLabel.setText(helperText.toString());


                // Both bounds are inclusive: with minAmount 1000 and maxAmount 5000, 5000 passes
                // and 5001 enables the error. The check uses the parsed price, not the value
                // divided by 10.
                if (Long.parseLong(fragment.price) < fragment.minAmount ||
                        Long.parseLong(fragment.price) > fragment.maxAmount) {
                    fragment.shippingInput.setErrorEnabled(true);
                    // The message is price_between, then formattedMinAmount, a separator,
                    // formattedMaxAmount and a closing suffix. It goes on inputLayoutSecond, while
                    // the error flag is toggled on shippingInput.
                    FormUtils.appendAndSetError(new StringBuilder().append(fragment.getString(R.string.price_between)).append(fragment.formattedMinAmount).append(" و "),
                            fragment.formattedMaxAmount, " باشد", fragment.binding.inputLayoutSecond);

                } else {
                    fragment.shippingInput.setErrorEnabled(false);
                }

            }
        } else {
            // Clears an error left from an earlier out-of-range value once price is null or empty.
            fragment.shippingInput.setErrorEnabled(false);
        }
    }
}

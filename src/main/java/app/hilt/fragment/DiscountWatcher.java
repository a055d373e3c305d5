/*
 * Keeps a numeric text field formatted as the user types and shows a converted amount as helper
 * text. onTextChanged strips separators, normalizes digits and formats the number. It writes the
 * result back into the fragment's minShippingInput and records it in fragment.lastPriceText.
 * afterTextChanged reads the fragment's priceDiscount, not the edited text, and acts only when
 * discountTypeId is "amount". All state lives on the shared UpdateStorePlanFrg.
 */
package app.hilt.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

public class DiscountWatcher implements TextWatcher {

    public final UpdateStorePlanFrg fragment;

    public DiscountWatcher(UpdateStorePlanFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Skips null text, empty text and text equal to lastPriceText, the value this watcher last
        // wrote.
        if (s == null || (s.toString().isEmpty()) || s.toString().equals(fragment.lastPriceText)) {
            return;
        }

        // Detached while setText runs below, otherwise that write would call onTextChanged again
        // recursively. It is re-added at the end even when nothing was written.
        fragment.minShippingInput.getEditText().removeTextChangedListener(this);

        // Drops every dollar sign, comma and dot: "12,500.0" becomes "125000".
        String cleanString = s.toString().replaceAll("[$,.]", "");

        String originalValue = ViewUtils.normalizeDigits(cleanString);
        String persianValue = ViewUtils.cleanNumber(originalValue);

        // If cleanNumber leaves nothing, the field keeps the typed text and lastPriceText is
        // unchanged.
        if (!persianValue.isEmpty()) {
            String formatted = FormUtils.formatNumber(persianValue);

            fragment.lastPriceText = formatted;
            fragment.minShippingInput.getEditText().setText(ViewUtils.displayNumber(formatted));
            // The cursor is placed at the length of the formatted string, not the length of the
            // displayed one.
            fragment.minShippingInput.getEditText().setSelection(formatted.length());
        }

        fragment.minShippingInput.getEditText().addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // discountTypeId must be non-null; any value other than "amount" leaves the helper text
        // unchanged.
        if (fragment.discountTypeId.equals("amount"))
            if (fragment.priceDiscount != null && fragment.priceDiscount.length() > 0) {
                fragment.priceDiscount = ViewUtils.normalizeDigits(fragment.priceDiscount);
                fragment.priceDiscount = ViewUtils.cleanNumber(fragment.priceDiscount);
                if (!fragment.priceDiscount.isEmpty()) {
                    StringBuilder helperText = new StringBuilder();

                    // Integer division truncates, so "25009" shows 2500. Long.parseLong throws
                    // NumberFormatException if the cleaned text has non-digits or exceeds the long
                    // range.
                    helperText.append(app.format.NumberFormatter.format(Long.parseLong(fragment.priceDiscount) / 10L));
                    helperText.append(fragment.getString(R.string.toman));
                    fragment.minShippingInput.setHelperText(helperText.toString());

                }
            }
    }
}

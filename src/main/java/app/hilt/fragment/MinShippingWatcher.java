/*
 * Formats the fragment's discountInput field as digits are typed and shows a converted amount as
 * that field's helper text. onTextChanged cleans and reformats the text and records the result in
 * fragment.lastDiscountText, which later calls compare against to skip text already formatted.
 * afterTextChanged normalizes the fragment's priceMinShipping in place. It then shows that value
 * divided by 10, with the toman suffix, and does so for every discountTypeId.
 */
package app.hilt.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

public class MinShippingWatcher implements TextWatcher {

    public final UpdateStorePlanFrg fragment;

    public MinShippingWatcher(UpdateStorePlanFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null || (s.toString().isEmpty()) || s.toString().equals(fragment.lastDiscountText)) {
            return;
        }

        // Removed before setText so writing the formatted value does not re-enter this method; it
        // is re-added at the end even when nothing was written.
        fragment.discountInput.getEditText().removeTextChangedListener(this);

        String cleanString = s.toString().replaceAll("[$,.]", "");

        String originalValue = ViewUtils.normalizeDigits(cleanString);
        // An empty result leaves the typed text in place and lastDiscountText unchanged.
        String persianValue = ViewUtils.cleanNumber(originalValue);

        if (!persianValue.isEmpty()) {
            String formatted = FormUtils.formatNumber(persianValue);

            fragment.lastDiscountText = formatted;
            fragment.discountInput.getEditText().setText(ViewUtils.displayNumber(formatted));
            fragment.discountInput.getEditText().setSelection(formatted.length());
        }

        fragment.discountInput.getEditText().addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.priceMinShipping != null && fragment.priceMinShipping.length() > 0) {
            // The cleaned value is stored back into priceMinShipping, so later reads see
            // normalized digits.
            fragment.priceMinShipping = ViewUtils.normalizeDigits(fragment.priceMinShipping);
            fragment.priceMinShipping = ViewUtils.cleanNumber(fragment.priceMinShipping);
            if (!fragment.priceMinShipping.isEmpty()) {
                StringBuilder helperText = new StringBuilder();

                // Example: "50000" gives 5000 before NumberFormatter runs. parseLong throws if
                // non-digits remain or the value exceeds the long range.
                helperText.append(app.format.NumberFormatter.format(Long.parseLong(fragment.priceMinShipping) / 10L));
                helperText.append(fragment.getString(R.string.toman));
                fragment.discountInput.setHelperText(helperText.toString());

            }
        }
    }
}

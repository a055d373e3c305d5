/*
 * Formats the fragment's priceInput as the user types and shows a converted amount as its helper
 * text. onTextChanged cleans and reformats the text, recording it in fragment.lastMinShippingText
 * so text already formatted is skipped. afterTextChanged acts only when discountTypeId is
 * "amount". In that case it normalizes the fragment's priceShipping in place and shows it divided
 * by 10 with the toman suffix.
 */
package app.hilt.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

public class ShippingWatcher implements TextWatcher {

    public final UpdateStorePlanFrg fragment;

    public ShippingWatcher(UpdateStorePlanFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Returns early for null, empty or already-formatted text.
        if (s == null || (s.toString().isEmpty()) || s.toString().equals(fragment.lastMinShippingText)) {
            return;
        }

        // Detached while setText runs so the write does not recurse into this method; it is
        // re-added at the end.
        fragment.priceInput.getEditText().removeTextChangedListener(this);

        // Strips dollar signs, commas and dots: "3,000.0" becomes "30000".
        String cleanString = s.toString().replaceAll("[$,.]", "");

        String originalValue = ViewUtils.normalizeDigits(cleanString);
        String persianValue = ViewUtils.cleanNumber(originalValue);

        if (!persianValue.isEmpty()) {
            String formatted = FormUtils.formatNumber(persianValue);

            fragment.lastMinShippingText = formatted;
            fragment.priceInput.getEditText().setText(ViewUtils.displayNumber(formatted));
            fragment.priceInput.getEditText().setSelection(formatted.length());
        }

        fragment.priceInput.getEditText().addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // discountTypeId must be non-null; any value other than "amount" leaves the helper text as
        // it was.
        if (fragment.discountTypeId.equals("amount"))
            if (fragment.priceShipping != null && fragment.priceShipping.length() > 0) {
                fragment.priceShipping = ViewUtils.normalizeDigits(fragment.priceShipping);
                fragment.priceShipping = ViewUtils.cleanNumber(fragment.priceShipping);
                if (!fragment.priceShipping.isEmpty()) {
                    StringBuilder helperText = new StringBuilder();

                    // Example: "30000" gives 3000. parseLong throws if non-digits remain or the
                    // value exceeds the long range.
                    helperText.append(app.format.NumberFormatter.format(Long.parseLong(fragment.priceShipping) / 10L));
                    helperText.append(fragment.getString(R.string.toman));
                    fragment.priceInput.setHelperText(helperText.toString());

                }
            }
    }
}

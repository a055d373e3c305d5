package app.hilt.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

/**
 * Formats the field held in minShippingLayout as a grouped number, using priceShipping for the
 * toman helper text.
 */
public class ShippingPriceWatcher implements TextWatcher {

    public final CreateStorePlanFrg fragment;

    public ShippingPriceWatcher(CreateStorePlanFrg fragment) {
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This method is triggered after text changes.
        if (fragment.discountStatus.equals("amount")) {
            if (fragment.priceShipping != null && fragment.priceShipping.length() > 0) {
                fragment.priceShipping = ViewUtils.toEnglishDigits(ViewUtils.cleanPrice(fragment.priceShipping));

                if (!fragment.priceShipping.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    // The helper text is built from priceShipping, with the toman label appended
                    // after it.
                    builder.append(app.format.NumberFormatter.format(Long.parseLong(fragment.priceShipping) / 10L));
                    String helperText = builder.append(fragment.getString(R.string.toman)).toString();

                    // Show the result as helper text
                    fragment.minShippingLayout.setHelperText(helperText);
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This method is triggered when the text is changed in the EditText.
        if (s == null || s.toString().isEmpty() || s.toString().equals(fragment.titleText))
            return;

        // Remove TextWatcher to avoid recursion during text modification
        fragment.minShippingLayout.getEditText().removeTextChangedListener(this);

        // Remove thousand separators
        String originalText = ViewUtils.toEnglishDigits(ViewUtils.cleanPrice(s.toString().replaceAll("[$,.]", "")));

        if (!originalText.isEmpty()) {
            // Format the number
            final String formattedText = FormUtils.formatNumber(originalText);
            fragment.titleText = formattedText;
            fragment.minShippingLayout.getEditText().setText(ViewUtils.convertDigits(formattedText));
            // Move cursor to the end
            fragment.minShippingLayout.getEditText().setSelection(formattedText.length());

        }

        // Add TextWatcher back after modifying the text
        fragment.minShippingLayout.getEditText().addTextChangedListener(this);

    }

}

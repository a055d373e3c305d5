package app.hilt.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

/**
 * Formats the field held in shippingLayout as a grouped number, using priceMinShipping for the
 * toman helper text.
 */
public class MinShippingPriceWatcher implements TextWatcher {

    public final CreateStorePlanFrg fragment;

    public MinShippingPriceWatcher(CreateStorePlanFrg fragment) {
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This method is triggered after text changes.
        if (fragment.priceMinShipping != null && fragment.priceMinShipping.length() > 0) {
            fragment.priceMinShipping = ViewUtils.toEnglishDigits(ViewUtils.cleanPrice(fragment.priceMinShipping));

            if (!fragment.priceMinShipping.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                // The helper text is built from priceMinShipping, with the toman label appended
                // after it.
                builder.append(app.format.NumberFormatter.format(Long.parseLong(fragment.priceMinShipping) / 10L));
                String helperText = builder.append(fragment.getString(R.string.toman)).toString();

                // Show the result as helper text
                fragment.shippingLayout.setHelperText(helperText);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This method is triggered when the text is changed in the EditText.
        if (s == null || s.toString().isEmpty() || s.toString().equals(fragment.countText))
            return;

        // Remove TextWatcher to avoid recursion during text modification
        fragment.shippingLayout.getEditText().removeTextChangedListener(this);

        // Remove thousand separators
        String originalText = ViewUtils.toEnglishDigits(ViewUtils.cleanPrice(s.toString().replaceAll("[$,.]", "")));

        if (!originalText.isEmpty()) {
            // Format the number
            final String formattedText = FormUtils.formatNumber(originalText);
            fragment.countText = formattedText;
            fragment.shippingLayout.getEditText().setText(ViewUtils.convertDigits(formattedText));
            // Move cursor to the end
            fragment.shippingLayout.getEditText().setSelection(formattedText.length());

        }

        // Add TextWatcher back after modifying the text
        fragment.shippingLayout.getEditText().addTextChangedListener(this);

    }

}

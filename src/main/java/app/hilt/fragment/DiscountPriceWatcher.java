package app.hilt.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

/**
 * Formats the discount field of CreateStorePlanFrg as a grouped number and shows a toman helper
 * text for amount discounts.
 */
public class DiscountPriceWatcher implements TextWatcher {

    public final CreateStorePlanFrg fragment;

    public DiscountPriceWatcher(CreateStorePlanFrg fragment) {
        this.fragment = fragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This method is triggered after text changes.
        if (fragment.discountStatus.equals("amount")) {
            if (fragment.priceDiscount != null && fragment.priceDiscount.length() > 0) {
                fragment.priceDiscount = ViewUtils.toEnglishDigits(ViewUtils.cleanPrice(fragment.priceDiscount));

                if (!fragment.priceDiscount.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    // The helper text is built from priceDiscount, with the toman label appended
                    // after it.
                    builder.append(app.format.NumberFormatter.format(Long.parseLong(fragment.priceDiscount) / 10L));
                    String helperText = builder.append(fragment.getString(R.string.toman)).toString();

                    // Show the result as helper text
                    fragment.discountLayout.setHelperText(helperText);
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This method is triggered when the text is changed in the EditText.
        if (s == null || s.toString().isEmpty() || s.toString().equals(fragment.descText))
            return;

        // Remove TextWatcher to avoid recursion during text modification
        fragment.discountLayout.getEditText().removeTextChangedListener(this);

        // Remove thousand separators
        String originalText = ViewUtils.toEnglishDigits(ViewUtils.cleanPrice(s.toString().replaceAll("[$,.]", "")));

        if (!originalText.isEmpty()) {
            // Format the number
            final String formattedText = FormUtils.formatNumber(originalText);
            fragment.descText = formattedText;
            fragment.discountLayout.getEditText().setText(ViewUtils.convertDigits(formattedText));
            // Move cursor to the end
            fragment.discountLayout.getEditText().setSelection(formattedText.length());

        }

        // Add TextWatcher back after modifying the text
        fragment.discountLayout.getEditText().addTextChangedListener(this);

    }

}

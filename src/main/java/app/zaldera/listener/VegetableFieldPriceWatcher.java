/*
 * Keeps the amount field of a VegetableFieldFrg formatted while typing and shows the price,
 * converted to toman, as helper text. onTextChanged rewrites the text with this watcher removed.
 * afterTextChanged reads and rewrites the fragment's price field, not the editable it is given.
 */
package app.zaldera.listener;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.VegetableFieldFrg;

import app.databinding.FormUtils;

public class VegetableFieldPriceWatcher implements TextWatcher {
    public final VegetableFieldFrg fragment;

    public VegetableFieldPriceWatcher(VegetableFieldFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null or empty price leaves the helper text untouched. Otherwise the cleaned price is
        // divided by 10, truncating, so 99990 becomes 9999 followed by the toman string. parseLong
        // throws if the cleaned price is not a plain integer.
        if (fragment.price != null && fragment.price.length() > 0) {
            fragment.price = ViewUtils.cleanNumber(ViewUtils.normalizeNumber(fragment.price));
            if (!fragment.price.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                builder.append(app.format.NumberFormatter.format(Long.parseLong(fragment.price) / 10L));
                String str = builder.append(fragment.getString(R.string.toman)).toString();
                fragment.binding.inputLayout.setHelperText(str);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skips empty text and text matching the last formatted amount. Otherwise '$', ',' and '.'
        // are stripped, so 1,000 becomes 1000 before cleaning.
        if (s != null && !s.toString().isEmpty() && !s.toString().equals(fragment.amountText)) {
            // Detached while the text is rewritten so the change does not re-enter this watcher.
            fragment.inputLayout.getEditText().removeTextChangedListener(this);
            String text = s.toString().replaceAll("[$,.]", "");
            String str2 = ViewUtils.cleanNumber(ViewUtils.normalizeNumber(text));
            // If cleaning leaves nothing, the field keeps its text and only the listener is
            // re-added.
            if (!str2.isEmpty()) {
                String formattedString = FormUtils.formatNumber(str2);
                fragment.amountText = formattedString;
                fragment.inputLayout.getEditText().setText(ViewUtils.toDisplayText(formattedString));
                fragment.inputLayout.getEditText().setSelection(formattedString.length());
            }
            fragment.inputLayout.getEditText().addTextChangedListener(this);
        }
    }
}

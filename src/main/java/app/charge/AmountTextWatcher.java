/*
 * Formats a charge amount while the user types and checks it against the allowed range.
 * onTextChanged strips separators and normalises the digits. It then regroups the number and
 * writes it back in local digits, detaching itself during the write. afterTextChanged shows the
 * amount divided by ten, followed by the toman unit, in unitView. It switches the layout's error
 * on when the value falls outside MIN_AMOUNT to 1,000,000 inclusive.
 */
package app.charge;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

import app.common.AppConstants;

public class AmountTextWatcher implements TextWatcher {

    public final ChargeMainFrg fragment;
    public final TextInputLayout layout;
    public final TextView unitView;
    /**
     * Holds the last text this watcher produced. Incoming text equal to it is left alone instead
     * of being formatted again.
     */
    public String lastFormatted;

    public AmountTextWatcher(ChargeMainFrg fragment, TextInputLayout layout, TextView unitView) {
        this.fragment = fragment;
        this.layout = layout;
        this.unitView = unitView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null || s.toString().isEmpty() || s.toString().equals(lastFormatted)) return;

        // Without this removal, the setText below would fire onTextChanged again and re-enter this
        // method recursively.
        layout.getEditText().removeTextChangedListener(this);

        // The regex drops dollar signs, commas and dots, and removeNonDigits then filters the
        // rest. For example, "12,500" becomes "12500" before grouping.
        String cleanString = ViewUtils.toEnglishDigits(s.toString().replaceAll("[$,.]", ""));
        cleanString = ViewUtils.removeNonDigits(cleanString);

        if (!cleanString.isEmpty()) {
            String formatted = FormUtils.formatNumber(cleanString);
            lastFormatted = formatted;
            layout.getEditText().setText(ViewUtils.toLocalDigits(formatted));
            layout.getEditText().setSelection(formatted.length());
        }

        layout.getEditText().addTextChangedListener(this);
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {
        String value = s.toString();

        if (value.length() > 0) {
            unitView.setVisibility(View.VISIBLE);

            value = ViewUtils.toEnglishDigits(value);
            value = ViewUtils.removeNonDigits(value);

            if (!value.isEmpty()) {
                // More than 19 digits overflows long; such a value is past the maximum.
                long parseLong = Long.MAX_VALUE;
                try {
                    parseLong = Long.parseLong(value);
                    // Builds the amount label, followed by the currency unit
                    StringBuilder builder = new StringBuilder();
                    // Dividing by ten gives the toman figure shown next to the field. For example,
                    // 50000 is shown as the formatted 5000 followed by the unit string.
                    builder.append(app.format.NumberFormatter.format(parseLong / 10L));
                    unitView.setText(builder.append(fragment.getString(R.string.toman)).toString());
                } catch (NumberFormatException e) {
                    // Kept at the maximum so the range error below is shown.
                }

                Long min = AppConstants.MIN_AMOUNT;

                // Both bounds are inclusive. A parse failure leaves Long.MAX_VALUE, which always
                // fails the upper bound and shows the range message.
                if (parseLong >= min && parseLong <= 1000000L) {
                    layout.setErrorEnabled(false);
                } else {
                    layout.setErrorEnabled(true);
                    layout.setError(String.format(
                            fragment.getString(R.string.err_charge_mobile),
                            ViewUtils.addThousandSeparators(String.valueOf(min)),
                            ViewUtils.addThousandSeparators("1000000")
                    ));
                }
            }
        } else {
            // Clearing the field hides the unit label but leaves any error state as it was.
            unitView.setVisibility(View.GONE);
        }
    }
}

/*
 * Reformats the text typed into the fragment's endDateInput as it changes and stores the result in
 * endDateValue. Only onTextChanged does any work: it detaches itself, strips and normalizes the
 * digits, writes the formatted text back with separators, and then reattaches.
 */
package app.highway;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.FilterHistoryHighwayFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

/**
 * TextWatcher برای فرمت کردن ورودی مبلغ
 */
public class FilterFeeWatcher implements TextWatcher {
    public final FilterHistoryHighwayFrg fragment;

    public FilterFeeWatcher(FilterHistoryHighwayFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null input, empty input and text equal to the stored value are left untouched.
        if (s == null || s.toString().isEmpty() || s.toString().equals(fragment.endDateValue)) {
            return;
        }

        // Detaching first keeps the setText call below from re-entering this method. The listener
        // is reattached at the end on every path past the early return.
        fragment.endDateInput.removeTextChangedListener(this);

        // Example: "12,500.0" becomes "125000" before the digits are converted.
        String cleanString = s.toString().replaceAll("[$,.]", "");
        String englishDigits = ViewUtils.toEnglishDigits(cleanString);
        String correctedDigits = ViewUtils.normalizeDigits(englishDigits);

        if (!correctedDigits.isEmpty()) {
            String formatted = FormUtils.formatNumber(correctedDigits);

            fragment.endDateValue = formatted;
            fragment.endDateInput.setText(ViewUtils.formatWithSeparators(formatted));
            fragment.endDateInput.setSelection(formatted.length());
        }

        fragment.endDateInput.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {}
}

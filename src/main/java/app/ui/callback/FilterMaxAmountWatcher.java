/*
 * Reformats whatever is typed into the fragment's endDateEdit as a display amount and keeps the
 * plain formatted number in endDate. It edits the same field it watches, so it takes itself off
 * that field while rewriting the text.
 */
package app.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormUtils;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public class FilterMaxAmountWatcher implements TextWatcher {
    public final FilterHistoryCardFrg frg;

    public FilterMaxAmountWatcher(FilterHistoryCardFrg fragment) {
        this.frg = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && !s.toString().isEmpty()) {
            // Text equal to the value last stored in endDate is ignored.
            if (!s.toString().equals(frg.endDate)){
                // Removed before setText, because setText would otherwise call this watcher again
                // from inside itself. It is added back below whether or not the text was replaced.
                frg.endDateEdit.removeTextChangedListener(this);
                // Dollar signs, commas and dots are removed, so "1,250" becomes "1250" before its
                // digits are converted.
                String cleanString = s.toString().replaceAll("[$,.]", "");
                String filterValue = ViewUtils.normalize(ViewUtils.toEnglishDigits(cleanString));
                if (!filterValue.isEmpty()) {

                    String stringDouble = FormUtils.formatNumber(filterValue);
                    frg.endDate = stringDouble;

                    frg.endDateEdit.setText(ViewUtils.toDisplayAmount(stringDouble));
                    frg.endDateEdit.setSelection(stringDouble.length());
                }
                frg.endDateEdit.addTextChangedListener(this);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

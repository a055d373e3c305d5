/*
 * Reformats whatever is typed into the fragment's startDateEdit as a display amount and keeps the
 * plain formatted number in startDate. It rewrites the very field it listens to, so it takes
 * itself off that field for the length of the change.
 */
package app.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FormUtils;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.FilterHistoryCardFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public class FilterMinAmountWatcher implements TextWatcher {
    public final FilterHistoryCardFrg frg;

    public FilterMinAmountWatcher(FilterHistoryCardFrg fragment) {
        this.frg = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s != null && !s.toString().isEmpty()) {
            // Text that equals the value last stored in startDate is skipped.
            if (!s.toString().equals(this.frg.startDate)) {
                // Taken off before setText so that the rewrite does not fire this watcher again
                // from inside itself. It is put back at the end even when filterValue turns out
                // empty.
                this.frg.startDateEdit.removeTextChangedListener(this);
                // Strips dollar signs, commas and dots: "2,000" turns into "2000" before its
                // digits are converted.
                String cleanString = s.toString().replaceAll("[$,.]", "");
                String filterValue = ViewUtils.normalize(ViewUtils.toEnglishDigits(cleanString));
                if (!filterValue.isEmpty()) {

                    String stringDouble = FormUtils.formatNumber(filterValue);
                    this.frg.startDate = stringDouble;

                    this.frg.startDateEdit.setText(ViewUtils.toDisplayAmount(stringDouble));
                    this.frg.startDateEdit.setSelection(stringDouble.length());
                }
                this.frg.startDateEdit.addTextChangedListener(this);
            }
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}

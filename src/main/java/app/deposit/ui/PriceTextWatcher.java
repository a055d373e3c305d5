/*
 * Keeps a price field formatted while the user types and validates the value against a range.
 * onTextChanged strips separators, normalizes digits, regroups the number and writes it back.
 * While writing, it detaches itself from the field, and it records the text in pendingFilter so
 * the echo is ignored. afterTextChanged reads the fragment's price and shows it divided by 10 with
 * a toman label. It then enables an error when the price falls outside endDate..startDate. All
 * state lives on the FilterDepositTransaction passed in.
 */
package app.deposit.ui;

import android.text.Editable;
import android.text.TextWatcher;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.FilterDepositTransaction;
import ir.normevia.idpay.view.util.ViewUtils;

import app.databinding.FormUtils;

public class PriceTextWatcher
implements TextWatcher {
    public final FilterDepositTransaction transaction;

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence == null) return;
        if (charSequence.toString().isEmpty()) return;
        // Skips the text this watcher just set itself, so each edit is reformatted only once.
        if (charSequence.toString().equals(this.transaction.pendingFilter)) return;
        // Detaching prevents setText from re-entering onTextChanged. The listener is re-added
        // below even when nothing was written.
        this.transaction.priceInput.getEditText().removeTextChangedListener(this);
        // The class [$,.] removes dollar signs, commas and dots, so "1,250" becomes "1250" before
        // digit normalization.
        String myValue = ViewUtils.normalizeDigits(charSequence.toString().replaceAll("[$,.]", ""));
        String string = ViewUtils.sanitizeNumber(myValue);
        if (!string.isEmpty()) {
            string = FormUtils.formatNumber(string);
            this.transaction.pendingFilter = string;
            this.transaction.priceInput.getEditText().setText(string);
            // Moves the cursor to the end, since replacing the text would otherwise leave it at an
            // unexpected position.
            this.transaction.priceInput.getEditText().setSelection(string.length());
        }
        this.transaction.priceInput.getEditText().addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.transaction.price == null) return;
        if (this.transaction.price.length() <= 0) return;
        this.transaction.price = ViewUtils.sanitizeNumber(ViewUtils.normalizeDigits(this.transaction.price));
        if (this.transaction.price.isEmpty()) return;
        StringBuilder StringBuilder2 = new StringBuilder();
        // Integer division by 10 truncates, e.g. price "125005" gives 12500 before formatting and
        // the toman label.
        StringBuilder2.append(app.format.NumberFormatter.format(Long.parseLong(this.transaction.price) / 10L));
        StringBuilder2.append(this.transaction.getString(R.string.toman));
        String priceString = StringBuilder2.toString();
        this.transaction.binding.priceLabel.setText(priceString);
        // Inclusive range check with endDate as the lower bound and startDate as the upper bound.
        // For example, with 1000 and 50000, a price of 500 enables the error.
        if (Long.parseLong(this.transaction.price.replace(",", "")) >= this.transaction.endDate && Long.parseLong(this.transaction.price.replace(",", "")) <= this.transaction.startDate) {
            this.transaction.priceInput.setErrorEnabled(false);
            return;
        }
        this.transaction.priceInput.setErrorEnabled(true);
        StringBuilder myIterable = new StringBuilder();
        myIterable.append(this.transaction.getString(R.string.price_between));
        myIterable.append(this.transaction.endDateText);
        myIterable.append(" و ");
        // Error message runs "price_between" + endDateText + " و " + startDateText + " باشد" and
        // is set on priceInput by the helper.
        FormUtils.appendAndSetError(myIterable, this.transaction.startDateText, " باشد", this.transaction.priceInput);
    }

    public PriceTextWatcher(FilterDepositTransaction filterDepositTransaction) {
        this.transaction = filterDepositTransaction;
    }
}

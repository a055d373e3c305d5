/*
 * Applies a date picked in a countdown-timer callback to the deposit filter screen. It is built
 * for one filter field, and on a result it shows that field's marker icon, writes the formatted
 * date into a text view, and stores both the timestamp and the formatted title in the screen's
 * saved filters.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.deposit;

import android.view.View;

import app.callback.ResultListener;

import app.timer.CountdownTimer;

import ir.normevia.idpay.view.util.ViewUtils;

public class DateRangeSelectListener implements ResultListener {
    public final FilterDepositTransaction transaction;
    public final FilterDepositTransaction.FilterField dateType;

    public DateRangeSelectListener(FilterDepositTransaction transaction, FilterDepositTransaction.FilterField dateType) {
        this.transaction = transaction;
        this.dateType = dateType;
    }

    @Override
    public void onResult(CountdownTimer countdownTimer) {
        // Start dates go to iconSecond and textThird, while end dates go to iconFirst and
        // textSecond. Any other field value leaves both the screen and the saved filters
        // untouched.
        switch (dateType) {
            case DATE_START:
                transaction.binding.iconSecond.setVisibility(View.VISIBLE);
                transaction.binding.textThird.setText(countdownTimer.formatDisplay());
                // The filter keeps the date as its timestamp written out as a decimal string, and
                // keeps the display text separately as the title.
                transaction.savedFilters.setDateStart(String.valueOf(ViewUtils.toTimestamp(countdownTimer.getDate())));
                transaction.savedFilters.setDateStartTitle(countdownTimer.formatDisplay());
                break;
            case DATE_END:
                transaction.binding.iconFirst.setVisibility(View.VISIBLE);
                transaction.binding.textSecond.setText(countdownTimer.formatDisplay());
                transaction.savedFilters.setDateEnd(String.valueOf(ViewUtils.toTimestamp(countdownTimer.getDate())));
                transaction.savedFilters.setDateEndTitle(countdownTimer.formatDisplay());
                break;
        }
    }
}

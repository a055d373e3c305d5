/*
 * Takes a date picked by the user and writes it into the filter screen held by FilterWalletDoc,
 * choosing the start-date or end-date fields by the filterType fixed at construction. For either
 * case it shows an icon, puts the display text into the matching input, and stores two values in
 * saveModel: the picked date converted by ViewUtils.toTimestamp and turned into a string, and the
 * display title. Any other filterType leaves both the screen and the model unchanged.
 */
package ir.normevia.idpay.view.ui.fragment.business.wallet;

import android.view.View;

import ir.normevia.idpay.view.util.ViewUtils;

import app.timer.CountdownTimer;

import app.callback.ResultListener;

public class WalletDocDateListener implements ResultListener {

    public final FilterWalletDoc filterDoc;
    public final FilterWalletDoc.FilterField filterType;

    public WalletDocDateListener(FilterWalletDoc filterDoc,
                                 FilterWalletDoc.FilterField filterType) {
        this.filterDoc = filterDoc;
        this.filterType = filterType;
    }

    @Override
    public void onResult(CountdownTimer countdownTimer) {
        switch (filterType) {
            case DATE_START: {
                filterDoc.binding.clearIcon.setVisibility(View.VISIBLE);
                filterDoc.binding.fromDateInput.setInputText(countdownTimer.formatDisplay());
                // The timestamp goes through String.valueOf because the save model takes the date
                // as text, while the title keeps the form the user sees.
                filterDoc.saveModel.setDateStart(String.valueOf(ViewUtils.toTimestamp(countdownTimer.getDate())));
                filterDoc.saveModel.setDateStartTitle(countdownTimer.formatDisplay());
                break;
            }
            case DATE_END: {
                filterDoc.binding.calendarIcon.setVisibility(View.VISIBLE);
                filterDoc.binding.toDateInput.setInputText(countdownTimer.formatDisplay());
                filterDoc.saveModel.setDateEnd(String.valueOf(ViewUtils.toTimestamp(countdownTimer.getDate())));
                filterDoc.saveModel.setDateEndTitle(countdownTimer.formatDisplay());
                break;
            }
            default:
                break;
        }
    }
}

/*
 * Receives a date chosen in the filter screen's picker and writes it into the FilterPayTransaction
 * that created it. It updates the label and icon for the chosen field and stores a timestamp
 * string plus display title in the save model. The dateType fixed at construction decides which
 * side is written.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.payment;

import android.view.View;

import app.callback.ResultListener;
import app.timer.CountdownTimer;

import ir.normevia.idpay.view.util.ViewUtils;

public class DatePickCallback implements ResultListener {
    public final FilterPayTransaction.FilterField dateType;
    public final FilterPayTransaction filter;

    public DatePickCallback(FilterPayTransaction filter, FilterPayTransaction.FilterField dateType) {
        this.filter = filter;
        this.dateType = dateType;
    }

    @Override
    public void onResult(CountdownTimer result) {
        // Start dates go to labelTo and end dates to labelFrom, the same labels
        // FilterPayTransaction.onViewCreated fills from saved titles; other FilterField values
        // change nothing.
        switch (dateType) {
            case DATE_START:
                filter.binding.iconTo.setVisibility(View.VISIBLE);
                filter.binding.labelTo.setText(result.formatDisplay());
                filter.saveModel.setDateStart(String.valueOf(ViewUtils.toTimestamp(result.getDate())));
                filter.saveModel.setDateStartTitle(result.formatDisplay());
                break;
            case DATE_END:
                filter.binding.iconFrom.setVisibility(View.VISIBLE);
                filter.binding.labelFrom.setText(result.formatDisplay());
                filter.saveModel.setDateEnd(String.valueOf(ViewUtils.toTimestamp(result.getDate())));
                filter.saveModel.setDateEndTitle(result.formatDisplay());
                break;
        }
    }
}

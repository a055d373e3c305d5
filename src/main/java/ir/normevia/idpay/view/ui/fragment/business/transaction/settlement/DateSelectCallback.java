/*
 * Takes the date picked in the settlement filter's date picker and writes it back to the filter
 * screen. The FilterType given at construction decides which input and image view are updated and
 * whether the start or the end filter is stored; any other type changes nothing.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.settlement;

import android.view.View;

public class DateSelectCallback implements app.callback.ResultListener {

    public final FilterSettlementTransaction transaction;
    public final FilterSettlementTransaction.FilterType type;

    public DateSelectCallback(FilterSettlementTransaction transaction, FilterSettlementTransaction.FilterType type) {
        this.transaction = transaction;
        this.type = type;
    }

    @Override
    public void onResult(app.timer.CountdownTimer date) {
        switch (type) {
            case DATE_START:
                transaction.binding.imgSecond.setVisibility(View.VISIBLE);
                transaction.binding.inputThird.setInputText(date.formatDisplay());
                // The query value joins year, month and day with dashes and adds midnight, so
                // fields holding 1400, 3 and 5 give "1400-3-5 00:00:00". The title keeps the
                // picker's display text so onViewCreated can put it back into the input later.
                transaction.saveFilters.setDateStart(date.state.year + "-" + date.state.month + "-" + date.state.day + " 00:00:00");
                transaction.saveFilters.setDateStartTitle(date.formatDisplay());
                break;
            case DATE_END:
                transaction.binding.imgFirst.setVisibility(View.VISIBLE);
                transaction.binding.inputSecond.setInputText(date.formatDisplay());
                transaction.saveFilters.setDateEnd(date.state.year + "-" + date.state.month + "-" + date.state.day + " 00:00:00");
                transaction.saveFilters.setDateEndTitle(date.formatDisplay());
                break;
        }
    }
}

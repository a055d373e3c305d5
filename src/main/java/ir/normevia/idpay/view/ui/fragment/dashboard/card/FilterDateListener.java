/*
 * Receives a date picked on a CountdownTimer and stores it as the start or end date of the owning
 * fragment's history filter, also putting the formatted text into a field and showing a label.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.card;

import android.view.View;

import app.callback.ResultListener;
import app.timer.CountdownTimer;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.view.util.ViewUtils;

public class FilterDateListener implements ResultListener {
    public final FilterHistoryCardFrg frg;
    public final FilterHistoryCardFrg.FilterField dateType;

    public FilterDateListener(FilterHistoryCardFrg frg, FilterHistoryCardFrg.FilterField dateType) {
        this.frg = frg;
        this.dateType = dateType;
    }

    @Override
    public void onResult(CountdownTimer data) {
        // The display string is reformatted for showing, and each TitleModel pairs the raw key
        // below with this shown text.
        String value = data.formatDisplay();
        String date = ViewUtils.formatDate(value);
        // Raw key: the timer state's year, month and day joined with slashes; the start branch
        // adds the min_time string and the end branch the max_time string.
        StringBuilder mDate = new StringBuilder().append(data.state.year).append("/").append(data.state.month).append("/").append(data.state.day);
        // Only START_DATE and END_DATE are handled, so any other FilterField leaves the filter and
        // the views unchanged.
        switch (dateType) {
            case START_DATE:
                frg.dataFilter.setDateStart(new TitleModel(mDate + frg.getString(R.string.min_time), date));
                frg.binding.inputStatus.setInputText(date);
                frg.binding.dateTitle.setVisibility(View.VISIBLE);
                break;
            case END_DATE:
                frg.binding.inputTypeTransfer.setInputText(date);
                frg.dataFilter.setDateEnd(new TitleModel(mDate + frg.getString(R.string.max_time), date));
                frg.binding.dateSubtitle.setVisibility(View.VISIBLE);
                break;
        }
    }
}

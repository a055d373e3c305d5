/*
 * Takes the date chosen in a picker and writes it into the highway history filter screen. The tag
 * given at construction picks either the first input or the second input. For that input it sets
 * the display text, makes one view visible and stores a TitleModel as the filter's start or end
 * date. The TitleModel pairs a slash-joined year/month/day string plus a time suffix with the
 * display text.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway;

import android.view.View;

import app.callback.ResultListener;
import app.timer.CountdownTimer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Listener to handle date selection result for highway filter dates.
 * Updates the date input, shows its container and sets the relevant filter date (start or end).
 */
public class HighwayDatePickerListener implements ResultListener {
    public final FilterHistoryHighwayFrg filterFragment;
    public final FilterHistoryHighwayFrg.FilterTag pickerType;


    public HighwayDatePickerListener(
            FilterHistoryHighwayFrg filterFragment,
            FilterHistoryHighwayFrg.FilterTag pickerType) {

        this.filterFragment = filterFragment;
        this.pickerType = pickerType;
    }


    @Override
    public void onResult(CountdownTimer timer) {

        String persianDate = ViewUtils.formatDate(timer.formatDisplay());
        // The parts are joined without zero padding, so month 5 and day 3 appear as "5" and "3",
        // not "05" and "03".
        String gregorianDate = timer.state.year + "/" + timer.state.month + "/" + timer.state.day;

        switch (pickerType) {

            case START_DATE:
                filterFragment.binding.inputFirst.setInputText(persianDate);
                filterFragment.binding.requestedProductsHint.setVisibility(View.VISIBLE);
                // The min_time string resource is appended to the start date, while the end date
                // gets max_time.
                filterFragment.dataFilter.setDateStart(new TitleModel(gregorianDate + filterFragment.getString(R.string.min_time), persianDate));

                break;

            case END_DATE:
                filterFragment.binding.inputSecond.setInputText(persianDate);
                filterFragment.binding.requestedProductsText.setVisibility(View.VISIBLE);
                filterFragment.dataFilter.setDateEnd(new TitleModel(gregorianDate + filterFragment.getString(R.string.max_time), persianDate));
                break;

            // Any tag other than the two handled cases returns without touching the fragment.
            default:
                return;
        }
    }
}

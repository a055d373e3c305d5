/*
 * Receives a date picker's result and writes it into one of two date fields of an
 * UpdateCampaignFrg; which one is fixed at construction by the dateType tag. For DATE_START or
 * DATE_END it shows the matching clear icon, puts the formatted date into the matching input, and
 * stores year, month and day in the fragment's start or end date holder.
 */
package ir.normevia.idpay.view.ui.fragment.business.campaign;

import android.view.View;

import app.callback.ResultListener;
import app.timer.CountdownTimer;

public class CampaignDatePickerListener implements ResultListener {

    public final UpdateCampaignFrg fragment;
    public final UpdateCampaignFrg.CampaignFieldType dateType;

    public CampaignDatePickerListener(UpdateCampaignFrg fragment, 
                                      UpdateCampaignFrg.CampaignFieldType dateType) {
        this.fragment = fragment;
        this.dateType = dateType;
    }

    @Override
    public void onResult(CountdownTimer countdownTimer) {
        // Any other field type falls to the default branch and changes nothing.
        switch (dateType) {
            case DATE_START:
                // Views are touched only while the binding is set, but the date is stored either
                // way, so a result that arrives with no view still keeps the date.
                if (fragment.binding != null) {
                    fragment.binding.imgClear3.setVisibility(View.VISIBLE);
                    fragment.binding.inputFifth.setInputText(countdownTimer.formatDisplay());
                }
                fragment.startDateTime.setDate(
                    Integer.valueOf(countdownTimer.state.year),
                    Integer.valueOf(countdownTimer.state.month),
                    Integer.valueOf(countdownTimer.state.day)
                );
                break;
            case DATE_END:
                if (fragment.binding != null) {
                    fragment.binding.imgClear1.setVisibility(View.VISIBLE);
                    fragment.binding.inputSecond.setInputText(countdownTimer.formatDisplay());
                }
                fragment.endDateTime.setDate(
                    Integer.valueOf(countdownTimer.state.year),
                    Integer.valueOf(countdownTimer.state.month),
                    Integer.valueOf(countdownTimer.state.day)
                );
                break;
            default:
                break;
        }
    }
}

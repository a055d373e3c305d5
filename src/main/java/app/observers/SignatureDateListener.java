/*
 * Receives a picked date for the signature screen, shows it formatted in firstInput and stores it
 * in the fragment as birthDate.
 */
package app.observers;

import android.view.View;

import app.callback.ResultListener;
import app.timer.CountdownTimer;
import ir.normevia.idpay.services.model.DateModel;
import ir.normevia.idpay.view.ui.fragment.business.account.SignatureFrg;

import java.util.Calendar;

public class SignatureDateListener implements ResultListener {

    public final SignatureFrg fragment;

    public SignatureDateListener(SignatureFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(CountdownTimer timer) {
        fragment.binding.firstInput.headerView.setVisibility(View.VISIBLE);
        fragment.binding.firstInput.setInputText(timer.formatDisplay());

        fragment.birthDate = date(timer);
    }

    /**
     * Reads the picked moment as epoch milliseconds and splits it into year, month and day with a
     * Calendar in the default time zone and locale.
     */
    private DateModel date(CountdownTimer timer) {
        int year;
        int month;
        int day;

        long a = timer.getMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(a);
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; for example, March reads as 2
        // and is stored as 3.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        return new DateModel(year, month, day);
    }
}

/*
 * Receives the date picked in a CountdownTimer, shows the contact group, puts the formatted date
 * into the third input and copies its year, month and day into the fragment's dateModel.
 */
package ir.normevia.idpay.view.ui.fragment.business.request;

import android.view.View;

import app.callback.ResultListener;

import app.timer.CountdownTimer;

public class RequestStep3DateCallback implements ResultListener {

    public final RequestMoneyStep3Fragment fragment;

    public RequestStep3DateCallback(RequestMoneyStep3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(CountdownTimer countdownTimer) {
        fragment.binding.contactGroup.setVisibility(View.VISIBLE);
        fragment.binding.inputThird.setInputText(countdownTimer.formatDisplay());
        fragment.dateModel.setDate(
                countdownTimer.state.year,
                countdownTimer.state.month,
                countdownTimer.state.day);
    }
}

/*
 * Copies a picked date into the legal-profile update fragment: the year, month and day from the
 * timer's state go into registerDate, and the timer's formatted text fills the third input field.
 */
package app.binding;

import app.callback.ResultListener;
import app.timer.CountdownTimer;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;

public class UpdateProfileLegalBirthDateListener implements ResultListener {

    public final UpdateProfileLegalFrg fragment;

    public UpdateProfileLegalBirthDateListener(UpdateProfileLegalFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(CountdownTimer timer) {
        timer.getMillis();
        fragment.registerDate.setDate(timer.state.year, timer.state.month, timer.state.day);
        fragment.binding.thirdInputComponent.setInputText(timer.formatDisplay());
    }
}

/*
 * Applies a picked date to the natural-profile update fragment: it stores the timer state's year,
 * month and day in birthday, makes the logo image visible and writes the timer's formatted text
 * into the first input.
 */
package app.binding;

import android.view.View;

import app.callback.ResultListener;
import app.timer.CountdownTimer;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;

public class UpdateProfileNaturalBirthDateListener implements ResultListener {

    public final UpdateProfileNaturalFrg fragment;

    public UpdateProfileNaturalBirthDateListener(UpdateProfileNaturalFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(CountdownTimer timer) {
        fragment.birthday
                .setDate(timer.state.year, timer.state.month, timer.state.day);
        fragment.binding.logoImage.setVisibility(View.VISIBLE);
        fragment.binding.firstInput.setInputText(timer.formatDisplay());
    }

}

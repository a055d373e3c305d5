/*
 * Applies a date picked for the natural-person profile. The picker's year, month and day are
 * stored in the fragment's birthday, the info icon is made visible, and the formatted date is
 * shown in the birthday input.
 */
package app.binding;

import android.view.View;

import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileNaturalFrg;

import app.timer.CountdownTimer;
import app.callback.ResultListener;

/**
 * Result listener for the date picked in the natural profile.
 */
public class NaturalDateChangeListener implements ResultListener {
  public final CreateProfileNaturalFrg fragment;

  public NaturalDateChangeListener(CreateProfileNaturalFrg fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(CountdownTimer cd) {
    fragment.birthday.setDate(Integer.valueOf(cd.state.year), Integer.valueOf(cd.state.month), Integer.valueOf(cd.state.day));
    fragment.binding.infoIcon.setVisibility(View.VISIBLE);
    fragment.binding.birthdayInput.setInputText(cd.formatDisplay());
  }
}

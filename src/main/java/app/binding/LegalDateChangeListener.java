/*
 * Applies a date picked for the legal profile. The picker's year, month and day are stored in the
 * fragment's registerDate, and the formatted text fills the register date input.
 */
package app.binding;

import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;

import app.timer.CountdownTimer;
import app.callback.ResultListener;

/**
 * Result listener for the date picked in the legal profile.
 */
public class LegalDateChangeListener implements ResultListener {
  public final CreateProfileLegalFrg fragment;

  public LegalDateChangeListener(CreateProfileLegalFrg fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(CountdownTimer cd) {
    cd.getMillis();
    fragment.registerDate.setDate(Integer.valueOf(cd.state.year), Integer.valueOf(cd.state.month), Integer.valueOf(cd.state.day));
    fragment.binding.registerDateInput.setInputText(cd.formatDisplay());
  }
}

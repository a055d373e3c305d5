/*
 * Shared stateless click handler that navigates back from the CreateProfileLegalFrg destination
 * through ViewUtils.navigateBack, whichever view was clicked.
 */
package app.binding;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

public final class CreateProfileLegalClickListener implements View.OnClickListener {
  public static final CreateProfileLegalClickListener INSTANCE = new CreateProfileLegalClickListener();

  @Override
  public final void onClick(View v) {
    ViewUtils.navigateBack(v, R.id.createProfileLegalFrg);
  }
}

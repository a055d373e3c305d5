/*
 * Injection entry point that the change-phone fragment's component is cast to.
 */
package app.prirovex;

import ir.normevia.idpay.view.ui.fragment.profile.ChangePhoneFrg;

public interface ChangePhoneInjector {
  void inject(ChangePhoneFrg unsafeCasted);
}

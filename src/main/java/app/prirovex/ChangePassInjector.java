/*
 * Injection entry point that the change-password fragment's component is cast to.
 */
package app.prirovex;

import ir.normevia.idpay.view.ui.fragment.profile.ChangePassFra;

public interface ChangePassInjector {
  void inject(ChangePassFra unsafeCasted);
}

/*
 * Injection entry point that the forget-password fragment's component is cast to.
 */
package app.prirovex;

import ir.normevia.idpay.view.ui.fragment.profile.ForgetFragment;

public interface ForgetFragmentInjector {
  void inject(ForgetFragment unsafeCasted);
}

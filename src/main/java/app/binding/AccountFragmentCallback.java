/*
 * Callback contract that hands an AccountFragment instance to its implementer.
 */
package app.binding;

import ir.normevia.idpay.view.ui.fragment.profile.account.AccountFragment;

public interface AccountFragmentCallback {
  void onAccount(AccountFragment obj);
}

package app.binding;

import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;

/**
 * Callback that receives a CreateProfileLegalFrg instance.
 */
public interface LegalFragmentCallback {
  void onLegalFragment(CreateProfileLegalFrg obj);
}

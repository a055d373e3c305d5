package app.binding;

import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileNaturalFrg;

/**
 * Callback that receives an UpdateProfileNaturalFrg instance.
 */
public interface ProfileNaturalCallback {
  void onProfileNatural(UpdateProfileNaturalFrg fragment);
}

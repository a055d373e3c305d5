package app.binding;

import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileNaturalFrg;

/**
 * Callback that receives a CreateProfileNaturalFrg instance.
 */
public interface NaturalFragmentCallback {
  void onNaturalFragment(CreateProfileNaturalFrg obj);
}

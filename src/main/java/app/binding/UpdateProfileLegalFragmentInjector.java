/*
 * Injection entry point that HiltUpdateProfileLegalFragmentBase calls on its component, passing
 * the fragment itself.
 */
package app.binding;

import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;

public interface UpdateProfileLegalFragmentInjector {
    void injectUpdateProfileLegalFragment(UpdateProfileLegalFrg updateProfileLegalFragment);
}

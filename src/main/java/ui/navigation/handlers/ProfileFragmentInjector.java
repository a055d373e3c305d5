/*
 * Callback through which ProfileFragmentBase.inject hands a ProfileFragment to the component.
 */
package ui.navigation.handlers;

import ir.normevia.idpay.view.ui.fragment.navigation.ProfileFragment;

public interface ProfileFragmentInjector {

    void injectProfileFragment(ProfileFragment profileFragment);

}

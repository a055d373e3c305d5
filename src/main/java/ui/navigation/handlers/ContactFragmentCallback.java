/*
 * Declares a single inject method that takes a ContactFragment.
 */
package ui.navigation.handlers;

import ir.normevia.idpay.view.ui.fragment.navigation.ContactFragment;

public interface ContactFragmentCallback {
    void inject(ContactFragment fragment);
}

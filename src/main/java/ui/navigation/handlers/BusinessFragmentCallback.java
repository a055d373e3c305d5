/*
 * Declares a single inject method that takes a BusinessFragment.
 */
package ui.navigation.handlers;

import ir.normevia.idpay.view.ui.fragment.navigation.BusinessFragment;

public interface BusinessFragmentCallback {
    void inject(BusinessFragment fragment);
}

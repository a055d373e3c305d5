/*
 * Declares a single inject method that takes a DashboardFragment.
 */
package ui.navigation.handlers;

import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;

public interface DashboardFragmentCallback {
    void inject(DashboardFragment fragment);
}

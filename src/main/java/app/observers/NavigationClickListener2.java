/*
 * Shared back-style click handlers, one constant per mode. Mode 0 pops the back stack for
 * editAccountBFrg, mode 1 navigates up, and any other mode pops for securityWalletRFrg.
 */
package app.observers;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

public final class NavigationClickListener2 implements View.OnClickListener {
    public static final NavigationClickListener2 editAccountClick = new NavigationClickListener2(0);
    public static final NavigationClickListener2 gatewayBackClick = new NavigationClickListener2(1);
    public static final NavigationClickListener2 securityWalletClick = new NavigationClickListener2(2);
    /**
     * Fixed at construction. Every value other than 0 and 1 falls through to the
     * securityWalletRFrg case.
     */
    public final int mode;

    public NavigationClickListener2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View it) {
        // Each click reads only the mode and the clicked view, so one instance can serve any
        // number of views.
        switch (mode) {
            case 0:
                ViewUtils.popBackStack(it, R.id.editAccountBFrg);
                break;
            case 1:
                androidx.navigation.Navigation.findNavController(it).navigateUp();
                break;
            default:
                ViewUtils.popBackStack(it, R.id.securityWalletRFrg);
        }
    }
}

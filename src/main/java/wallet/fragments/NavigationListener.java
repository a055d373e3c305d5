package wallet.fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletTransferMobileFrg;

/**
 * On each resume, takes a phone handed back through the back-stack entry's saved state (e.g. from
 * the contact picker) as the transfer's mobile.
 */
public final class NavigationListener implements LifecycleEventObserver {
    public final WalletTransferMobileFrg fragment;
    public final NavBackStackEntry entry;

    public NavigationListener(WalletTransferMobileFrg fragment, NavBackStackEntry entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event.equals(Lifecycle.Event.ON_RESUME) && entry.getSavedStateHandle().contains("phone")) {
            String phone = entry.getSavedStateHandle().get("phone");
            // A stored null keeps the current mobile.
            if (phone != null) {
                fragment.mobile = phone;
                if (fragment.binding != null) {
                    fragment.binding.invalidateAll();
                }
            }
        }
    }
}

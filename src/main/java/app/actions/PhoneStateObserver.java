/*
 * Copies a "phone" value from a back stack entry's saved state into BillNumbersV2Frg whenever the
 * observed lifecycle resumes.
 */
package app.actions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.NavBackStackEntry;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillNumbersV2Frg;

import java.util.Objects;

public final class PhoneStateObserver implements LifecycleEventObserver {
    public final BillNumbersV2Frg billNumbersFrg;
    public final NavBackStackEntry savedState;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        BillNumbersV2Frg billNumbersV2Frg = this.billNumbersFrg;
        NavBackStackEntry navController = this.savedState;
        String str = BillNumbersV2Frg.ARG_TITLE;
        // Throws NullPointerException if the observer was built without a fragment.
        Objects.requireNonNull(billNumbersV2Frg);
        // Reacts only to ON_RESUME and only when the key is present; other events and missing keys
        // change nothing.
        if (event.equals(Lifecycle.Event.ON_RESUME) && navController.getSavedStateHandle().contains("phone")) {
            // The value is read, not removed, so every later resume writes the same phone again
            // until the entry changes it.
            String str2 = (String) navController.getSavedStateHandle().get("phone");
            // A key stored with a null value leaves the current telephone untouched.
            if (str2 != null) {
                billNumbersV2Frg.telephone = str2;
            }
        }
    }

    public PhoneStateObserver(BillNumbersV2Frg billNumbersV2Frg, NavBackStackEntry navController) {
        this.billNumbersFrg = billNumbersV2Frg;
        this.savedState = navController;
    }
}

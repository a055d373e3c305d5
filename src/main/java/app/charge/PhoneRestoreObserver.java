/*
 * Brings a phone number back into the charge fragment from a back stack entry's saved state. On
 * each ON_RESUME it checks for the "phone" key, and if the key holds a non-null string it stores
 * that string in the fragment's phone field.
 */
package app.charge;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ChargeMainFrg;

public final class PhoneRestoreObserver implements LifecycleEventObserver {
    public final ChargeMainFrg fragment;
    public final androidx.navigation.NavBackStackEntry holder;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ChargeMainFrg frg = this.fragment;
        androidx.navigation.NavBackStackEntry entry = this.holder;
        // On resume, picks up a phone number handed back through the saved state
        if (event.equals(Lifecycle.Event.ON_RESUME) && entry.getSavedStateHandle().contains("phone")) {
            // The key is read but not removed, so the same number is applied again on every later
            // resume. A non-String value under the key throws ClassCastException.
            String str = (String) entry.getSavedStateHandle().get("phone");
            if (str != null) {
                frg.phone = str;
            }
        }
    }

    public PhoneRestoreObserver(final ChargeMainFrg fragment, final androidx.navigation.NavBackStackEntry entry) {
        this.fragment = fragment;
        this.holder = entry;
    }
}

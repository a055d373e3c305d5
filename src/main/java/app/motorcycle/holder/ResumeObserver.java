/*
 * Lifecycle observer that delivers results returned through a navigation back-stack entry's saved
 * state when the screen resumes. A type of 0 treats target as a MotorHistoryFrg: it copies a
 * "filter" entry into the fragment and refetches violations. Any other type treats target as a
 * CreateProfileLegalFrg: it passes a returned "person" signature to the signatures adapter. Events
 * other than ON_RESUME are ignored.
 */
package app.motorcycle.holder;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.NavBackStackEntry;

import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;

public final class ResumeObserver implements LifecycleEventObserver {
    /**
     * Picks the branch and with it the fragment class that target is cast to.
     */
    public final int type;

    public final Object target;

    /**
     * Back-stack entry whose saved-state handle carries the returned values.
     */
    public final NavBackStackEntry owner;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (type) {
            case 0: {
                MotorHistoryFrg fragment = (MotorHistoryFrg) this.target;
                NavBackStackEntry owner = this.owner;
                // Picks up a filter passed back to this screen and reloads with it.
                if (event.equals(Lifecycle.Event.ON_RESUME) && owner.getSavedStateHandle().contains("filter")
                        && (fragment.filter = (FilterBaseModel) owner.getSavedStateHandle().get("filter")) != null) {
                    fragment.fetchViolations();
                }
                return;
            }
            default: {
                CreateProfileLegalFrg fragment = (CreateProfileLegalFrg) this.target;
                NavBackStackEntry owner = this.owner;
                // Acts only when the "person" key is present.
                if (event.equals(Lifecycle.Event.ON_RESUME) && owner.getSavedStateHandle().contains("person")) {
                    SignatureModel signature = (SignatureModel) owner.getSavedStateHandle().get("person");
                    // Only a non-null signature with a non-null name is applied; the flag in
                    // ApplicationC is set first.
                    if (signature != null && signature.getName() != null) {
                        ApplicationC.isEnabled = true;
                        fragment.signaturesAdapter.updateSignature(signature);
                    }
                }
                return;
            }
        }

    }

    /**
     * type must match the target: 0 needs a MotorHistoryFrg and any other value a
     * CreateProfileLegalFrg, or onStateChanged throws ClassCastException.
     */
    public ResumeObserver(Fragment target, NavBackStackEntry owner, int type) {
        this.type = type;
        this.target = target;
        this.owner = owner;
    }
}

/*
 * Lifecycle observer that, on each ON_RESUME, reads a result stored in a navigation back-stack
 * entry's saved state and applies it to a fragment. Kind 0 copies a "phone" string into an
 * InternetMainFrg; any other kind adds a "person" SignatureModel to an UpdateProfileLegalFrg's
 * signature adapter. The fragment is cast according to kind, so the fragment passed in must match
 * the kind or a ClassCastException is thrown.
 */
package app.fragment.internet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.adapter.SignatureAdapter;

import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;
import ir.normevia.idpay.view.ui.fragment.profile.account.UpdateProfileLegalFrg;

public final class ResumeStateHandler implements LifecycleEventObserver {
    public final int kind;
    public final Object fragment;
    public final androidx.navigation.NavBackStackEntry holder;

    public ResumeStateHandler(Fragment fragment, androidx.navigation.NavBackStackEntry holder, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                InternetMainFrg internetFrg = (InternetMainFrg)this.fragment;
                androidx.navigation.NavBackStackEntry internetEntry = this.holder;
                int defaultValue = InternetMainFrg.DEFAULT_VALUE;
                // Only ON_RESUME is handled, so a value saved while another screen was on top is
                // picked up when this screen returns.
                if (!event.equals(Lifecycle.Event.ON_RESUME)) {
                    break;
                }
                // A missing key or a null value leaves phone unchanged; get does not remove the
                // key, so every later resume reads the value again.
                if (!internetEntry.getSavedStateHandle().contains("phone")) {
                    break;
                }

                String phone = (String)internetEntry.getSavedStateHandle().get("phone");
                if (phone == null) {
                    break;
                }

                internetFrg.phone = phone;
                break;
            default:
                UpdateProfileLegalFrg profileFrg = (UpdateProfileLegalFrg)this.fragment;
                androidx.navigation.NavBackStackEntry profileEntry = this.holder;
                int pickImage = UpdateProfileLegalFrg.PICK_IMAGE;
                if (!event.equals(Lifecycle.Event.ON_RESUME)) {
                    break;
                }
                // Same checks as the phone case, plus a person without a name is ignored.
                if (!profileEntry.getSavedStateHandle().contains("person")) {
                    break;
                }

                SignatureModel person = (SignatureModel)profileEntry.getSavedStateHandle().get("person");
                if (person == null) {
                    break;
                }

                if (person.getName() == null) {
                    break;
                }

                SignatureAdapter ownersAdapter = profileFrg.ownersAdapter;
                // List.contains uses SignatureModel.equals, so resuming twice with the same saved
                // person adds one entry, and the list is redrawn only when something was added.
                if (!ownersAdapter.signatures.contains(person)) {
                    ownersAdapter.signatures.add(person);
                    ownersAdapter.notifyDataSetChanged();
                }

                profileFrg.ownersAdapter.signatures.size();
                break;
        }
    }
}

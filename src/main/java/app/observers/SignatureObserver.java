/*
 * Brings a signature chosen on another screen back into the account creation form. On each
 * ON_RESUME it reads a SignatureModel stored under 'person' in a back stack entry's
 * SavedStateHandle and passes it to the fragment's signature adapter.
 */
package app.observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

import java.util.Objects;

public final class SignatureObserver implements LifecycleEventObserver {
    public final CreateAccountBFrg fragment;
    /**
     * The entry whose SavedStateHandle is read; fixed at construction and never replaced.
     */
    public final androidx.navigation.NavBackStackEntry holder;
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        CreateAccountBFrg createAccountBFrg = this.fragment;
        androidx.navigation.NavBackStackEntry entry = this.holder;
        int i = CreateAccountBFrg.PICK_IMAGE;
        Objects.requireNonNull(createAccountBFrg);
        // The check runs only on ON_RESUME, and "person" is read only after contains("person") returns
        // true.
        if (event.equals(Lifecycle.Event.ON_RESUME) && entry.getSavedStateHandle().contains("person")) {
            SignatureModel signatureModel = (SignatureModel) entry.getSavedStateHandle().get("person");
            // A null model, or one with a null name, is ignored, so the adapter only receives
            // signatures that carry a name.
            if (signatureModel != null && signatureModel.getName() != null) {
                createAccountBFrg.signatureAdapter.updateSignature(signatureModel);
            }
        }
    }

    public SignatureObserver(CreateAccountBFrg fragment, androidx.navigation.NavBackStackEntry holder) {
        this.fragment = fragment;
        this.holder = holder;
    }
}

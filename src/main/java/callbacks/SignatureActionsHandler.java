/*
 * Removes a signature row from the legal profile form when its action fires: the clicked item is
 * taken out of the fragment's SignatureAdapter list and the whole list is redrawn.
 */
package callbacks;

import android.view.View;

import app.adapter.SignatureAdapter;
import app.callbacks4.ItemClickListener;

import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;

/**
 * Signature row actions. Case 7 (and any other) removes the signature from a CreateProfileLegalFrg's
 * signature owners list.
 */
public final class SignatureActionsHandler implements ItemClickListener {
    public final int caseId;
    public final Object target;

    public SignatureActionsHandler(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override // app.callbacks4.ItemClickListener
    public void onItemBind(View view, Object obj, int position) {
        // Target must be a CreateProfileLegalFrg, or this cast throws ClassCastException.
        CreateProfileLegalFrg frg = (CreateProfileLegalFrg) this.target;
        SignatureAdapter signatureAdapter = frg.signaturesAdapter;
        // remove(Object) drops only the first equal entry, and an item not in the list leaves it
        // unchanged, though the redraw still runs.
        signatureAdapter.signatures.remove((SignatureModel) obj);
        signatureAdapter.notifyDataSetChanged();
    }
}

/*
 * Stores a retrieved legal profile in CreateProfileLegalFrg on a 200 or 201 response. It then
 * refills the signature owner list and the document list, each only if its adapter has already
 * been created.
 */
package app.binding;

import androidx.lifecycle.Observer;

import ir.normevia.idpay.services.model.profile.profileV2.RetrieveProfile;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;

import app.response.Event;

/**
 * Observer for legal profile retrieve result.
 */
public class LegalProfileRetrieveObserver implements Observer {
  public final CreateProfileLegalFrg fragment;

  public LegalProfileRetrieveObserver(CreateProfileLegalFrg fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    Event event = (Event) o;
    if (fragment.binding != null) {
      fragment.toolbar.setLoading(false);
    }

    Integer status = event.status;
    RetrieveProfile data = (RetrieveProfile) event.getContentIfNotHandled();

    if (status == 200 || status == 201) {
      if (data != null && data.getData() != null) {
        // Assigned first, so profileData already holds the new profile when the two load calls
        // run.
        fragment.profileData = data.getData();

        if (fragment.signaturesAdapter != null) {
          fragment.loadSignatureOwners();
        }

        if (fragment.docsAdapter != null) {
          fragment.loadDocuments();
        }
      }
    }
  }
}

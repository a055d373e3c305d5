/*
 * Shows the owner of a retrieved profile on the retrieve-account screen. Each Event stops the
 * toolbar loading state while the binding exists. On status 200 or 201 with data, it writes the
 * company name for LEGAL profiles, or the personal full name otherwise, into statusText. Other
 * statuses show nothing.
 */
package app.observers;

import androidx.lifecycle.Observer;

import app.response.Event;
import ir.normevia.idpay.services.model.profile.profileV2.RetrieveProfile;
import ir.normevia.idpay.view.ui.fragment.business.account.RetrieveAccountBFrg;

public class RetrieveProfileObserver implements Observer {

    public final RetrieveAccountBFrg fragment;

    public RetrieveProfileObserver(RetrieveAccountBFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {

        Event event = (Event) o;

        if (fragment.binding != null) {
            fragment.toolbar.setLoading(false);
        }

        int status = event.status;
        RetrieveProfile retrieveProfile = (RetrieveProfile) event.getContentIfNotHandled();

        if (status == 200 || status == 201) {
            if (retrieveProfile != null && retrieveProfile.getData() != null) {
                // Any type id other than LEGAL, ignoring case, is treated as personal, so that
                // case requires getPersonal() to be set.
                if (retrieveProfile.getData().getType().getId().equalsIgnoreCase("LEGAL")) {
                    fragment.binding.statusText.setText(retrieveProfile.getData().getLegal().getCompanyName());
                } else {
                    fragment.binding.statusText.setText(retrieveProfile.getData().getPersonal().getFullName());
                }
            }
        }
    }
}

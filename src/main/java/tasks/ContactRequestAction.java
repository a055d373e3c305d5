/*
 * Runs once an access token is available. It shows the toolbar's loading state, then posts params
 * to the contact search endpoint with a bearer header. A GatewayResponseObserver of kind 5 takes
 * the result, bound to the fragment's view lifecycle.
 */
package tasks;

import java.util.HashMap;

import app.callbacks4.ResultCallback;
import ir.normevia.idpay.view.ui.fragment.business.gateway.GatewayResponseObserver;
import ir.normevia.idpay.view.ui.fragment.navigation.ContactFragment;

/** Given the access token, sends the phone numbers; GatewayResponseObserver kind 5 takes the matches. */
public final class ContactRequestAction implements ResultCallback<String> {

    public final ContactFragment fragment;
    public final HashMap<String, Object> params;

    public ContactRequestAction(ContactFragment fragment, HashMap<String, Object> params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public final void onResult(String token) {
        fragment.toolbar.setLoading(true);
        // Each call adds a new observer, which LiveData removes when the fragment's view is
        // destroyed.
        fragment.contactViewModel.searchContacts("api/app/v1/user/contact", "Bearer " + token, params)
                .observe(fragment.getViewLifecycleOwner(), new GatewayResponseObserver(fragment, 5));
    }
}

/*
 * Observes the contact lookup result for the first request-money step and acts on the HTTP-style
 * status. A 200 stores the contacts and then either fetches contacts again or sends the device
 * phone numbers to the server. A 204 stops the loading indicators and clears pending contact
 * subscriptions, and any other status shows a contact-us error. Results are ignored when the
 * content is null or the fragment's binding has been cleared, so an emission that arrives after
 * the view is gone changes nothing. The server search reports back through a ResponseObserverB
 * with kind 1.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ContactModels;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep1Fragment;
import app.dao.ModelIndexDao;
import app.observer.ResponseObserverB;
import app.response.Event;

import java.util.HashMap;
import java.util.List;

public final class ContactObserver implements Observer
{
    public final RequestMoneyStep1Fragment fragment;

    public ContactObserver ( RequestMoneyStep1Fragment fr )
    {
        this.fragment = fr;
    }

    @Override
    public final void onChanged ( Object o )
    {
        RequestMoneyStep1Fragment fr = this.fragment;
        Event result = ( Event ) o;
        int code = result.status;
        ContactModels models = ( ContactModels ) result.content;
        if ( models != null && fr.binding != null )
        {
            if ( code == 200 )
            {
                // An empty main list leaves the previously held contactList untouched rather than
                // clearing it.
                if ( !models.getContactMainList ().isEmpty () )
                {
                    fr.contactList = models.getContactMainList ();
                }
                // A stored ContactFragment id above zero takes priority over the phone-number
                // search unless the adapter is searching; with neither that nor any phone
                // contacts, nothing further happens and the loading state is left as it was.
                if ( fr.viewModel.store.dao.lookupId ( "ContactFragment" ) > 0 && !fr.adapter.isSearch )
                {
                    fr.fetchContacts ();
                }
                else if ( !models.getPhoneContact ().isEmpty () )
                {
                    fr.contactModels = models;
                    List<String> phoneContact = models.getPhoneContact ();
                    HashMap<String, Object> map = new HashMap<> ();
                    map.put ( "number" , phoneContact );
                    // The bearer header is rebuilt from the current access token on each 200
                    // result and stored on the fragment as well as passed to the search request.
                    fr.authHeader = new StringBuilder ( "Bearer " ).append ( ApplicationC.getToken ( fr.requireContext () ).getAccessToken () )
                            .toString ();
                    // Loading is switched on before the request starts; the 204 branch is where it
                    // is switched off again.
                    fr.toolbar.setLoading ( true );
                    fr.viewModel.searchContacts ( "api/app/v1/user/contact" , fr.authHeader , map ).observe ( fr.requireActivity () , new ResponseObserverB ( fr , 1 ) );
                }
            }
            else if ( code == 204 )
            {
                fr.toolbar.setLoading ( false );
                fr.refreshLayout.setRefreshing ( false );
                fr.viewModel.contactDisposables.clear ();
            }
            else
            {
                ApplicationC.showMessage ( fr.requireActivity () , null , fr.getString ( R.string.err_contact_us ) );
            }
        }
    }
}

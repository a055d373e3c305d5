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

/**
 * Handles the result of reading contacts. A 200 shows or syncs contacts, a 204 ends loading, and
 * any other code shows an error dialog.
 */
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
        ContactModels models = ( ContactModels ) result.getData ();
        // Results without data, or arriving after the binding is gone, are dropped, and no loading
        // indicator is cleared for them.
        if ( models != null && fr.binding != null )
        {
            if ( code == 200 )
            {
                // An empty main list keeps the previous contactMainList.
                if ( !models.getContactMainList ().isEmpty () )
                {
                    fr.contactMainList = models.getContactMainList ();
                }
                // Saved contacts are shown unless the adapter was refreshed. Phone numbers are
                // only uploaded when nothing is saved or a refresh was requested.
                if ( ( ( ModelIndexDao ) fr.viewModel.contactDb.dao ).count ( "ContactFragment" ) > 0 && !fr.contactAdapter.refreshed )
                {
                    fr.showSavedContacts ();
                }
                else if ( !models.getPhoneContact ().isEmpty () )
                {
                    fr.contactModels = models;
                    List<String> phoneContact = models.getPhoneContact ();
                    HashMap<String, Object> map = new HashMap<> ();
                    map.put ( "number" , phoneContact );
                    // For example, access token "abc" gives "Bearer abc".
                    fr.token = new StringBuilder ( "Bearer " ).append ( ApplicationC.getAuth ( fr.requireContext () ).getAccessToken () )
                            .toString ();
                    fr.contactsView.setLoading ( true );
                    // Loading stays on until ResponseObserverB kind 1 handles the upload result.
                    fr.viewModel.sendContacts ( "api/app/v1/user/contact" , fr.token , map ).observe ( fr.requireActivity () , new ResponseObserverB ( fr , 1 ) );
                }
            }
            else if ( code == 204 )
            {
                fr.contactsView.setLoading ( false );
                fr.swipeRefresh.setRefreshing ( false );
                fr.viewModel.contactsEvent.reset ();
            }
            else
            {
                ApplicationC.showDialog ( fr.requireActivity () , null , fr.getString ( R.string.err_contact_us ) );
            }
        }
    }
}

package alrimex;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Navigation click handlers; {@code kind} selects the navigation:
 *
 * <pre>
 *     CONTACTS_CLICK → contactsSearchFragment
 *     BILL_CLICK     → from billNumbersV2Frg to contactsSearchFragment
 *     TICKET_CLICK   → from ticketFrg to the send-ticket action
 * </pre>
 */
public final class ContactsNavListener implements View.OnClickListener
{
    public static final ContactsNavListener CONTACTS_CLICK      = new ContactsNavListener(0);
    public static final ContactsNavListener BILL_CLICK     = new ContactsNavListener(1);
    public static final ContactsNavListener TICKET_CLICK    = new ContactsNavListener(2);
    public static final ContactsNavListener INSTANCE    = new ContactsNavListener(3);

    public final int kind;

    /**
     * Every kind other than 0 and 1 takes the ticket route, so a new kind needs its own case.
     */
    public ContactsNavListener(int kind)
    {
        this.kind = kind;
    }

    @Override
    public void onClick(View v)
    {
        // Destination shared by the first two routes.
        Integer contactsDestination = R.id.contactsSearchFragment;
        switch (kind)
        {
            case 0:
                ViewUtils.navigateTo(v, contactsDestination);
                break;
            case 1:
                ViewUtils.navigateFrom(v, R.id.billNumbersV2Frg, contactsDestination);
                break;
            case 3:
                // Back arrow of contactsSearchFragment: returns to the screen that opened it.
                androidx.navigation.Navigation.findNavController(v).popBackStack();
                break;
            default:
                ViewUtils.navigateFrom(v, R.id.ticketFrg, R.id.action_ticketFrg_to_sendTicketFragment);
                break;
        }
    }
}

/*
 * Declares bindFragment, the single hook that takes a SendTicketFragment.
 */
package ticketui;

import ir.normevia.idpay.view.ui.fragment.profile.ticket.SendTicketFragment;

public interface SendTicketInjector {
    void bindFragment(SendTicketFragment fragmentActivity);

}

/*
 * Interface HiltTicketFragment casts its generated component to before calling inject.
 */
package ticketui;

import ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg;

public interface TicketFragmentInjector {
    void inject(TicketFrg fragmentActivity);
}

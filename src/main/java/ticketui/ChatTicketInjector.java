/*
 * The injection entry point that ChatTicketFrgBase calls once through its component.
 */
package ticketui;

import ir.normevia.idpay.view.ui.fragment.profile.ticket.ChatTicketFrg;

public interface ChatTicketInjector {
    void injectChatTicket(ChatTicketFrg UnusedVar);
}

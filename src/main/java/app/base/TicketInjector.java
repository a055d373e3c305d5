/*
 * Implemented by a component to inject members into a TicketActivity.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.TicketActivity;

public interface TicketInjector {
    void injectTicket(TicketActivity activity);
}

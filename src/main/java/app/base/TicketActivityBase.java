/*
 * Injects the ticket activity's members at most once through TicketInjector; the constructor
 * registers a ContextListener built with this activity.
 */
package app.base;

import ir.normevia.idpay.view.ui.activity.TicketActivity;

public abstract class TicketActivityBase extends BaseActivity {

    public boolean injectionDone = false;

    public TicketActivityBase() {
        this.addOnContextAvailableListener(new ContextListener(this));
    }

    @Override
    public void inject() {
        if (!injectionDone) {
            injectionDone = true;
            // Requires the generated component to implement TicketInjector, or this cast fails.
            TicketInjector ticketInjector = (TicketInjector) generatedComponent();
            ticketInjector.injectTicket(((TicketActivity) this));
        }
    }

}

package tasks;

import app.adapter.TicketAdapter;

import ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg;

/**
 * Posted 100 ms after a ticket index arrives. Case 2 (and any other) appends TicketFrg's tickets to
 * its adapter and hides the loading views.
 */
public final class DelayedTask implements Runnable {
    public final int caseId;
    public final Object fragment;

    public DelayedTask(Object fragment, int caseId) {
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        TicketFrg frg = (TicketFrg) this.fragment;
        TicketAdapter adapter = frg.ticketAdapter;
        // Read before addAll, so startPosition is the adapter size before the new tickets.
        int startPosition = adapter.getItemCount();
        adapter.items.addAll(frg.tickets);
        adapter.notifyItemRangeInserted(startPosition, frg.tickets.size());
        frg.hideLoading();
    }
}

package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg;

/**
 * Pull to refresh: case 5 reloads the ticket list from the first page (its answer replaces the
 * list); any other case reloads the campaign list from the first page without the empty state.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int caseId;

    public RefreshListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onRefresh() {
        switch (caseId) {
            case 5:
                TicketFrg tickets = (TicketFrg) target;
                tickets.reload(true);
                tickets.ticketAdapter.hasUnread = true;
                tickets.fetchTickets();
                return;
            default:
                ((IndexCampaign) target).fetchCampaigns(true, true);
        }
    }
}

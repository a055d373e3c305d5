package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;

/**
 * Pull to refresh of the campaign list: reloads it from the first page without the empty state.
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
        ((IndexCampaign) target).fetchCampaigns(true, true);
    }
}

package actions;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryTaxiFrg;

/**
 * Pull-to-refresh of the taxi history: loads the first page again from the server.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final HistoryTaxiFrg target;
    public final int action;

    public RefreshCallback(HistoryTaxiFrg target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onRefresh() {
        target.fetchPage(true, true);
    }
}

package swipe;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;

/**
 * Pull-to-refresh of the money request list: loads the first page again from the server.
 */
public final class EnumCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final IndexRequestFrg target;

    public EnumCallback(IndexRequestFrg target) {
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        target.fetchRequests(true, true);
    }
}

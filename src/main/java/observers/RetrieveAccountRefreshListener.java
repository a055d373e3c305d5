/*
 * Pull-to-refresh hook for one business account screen. Each swipe calls retrieveAccount on the
 * held fragment, which fetches the account from the server again.
 */
package observers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.ui.fragment.business.account.RetrieveAccountBFrg;

/**
 * Pull-to-refresh of one business account: fetches the account again from the server.
 */
public final class RetrieveAccountRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The fragment is held with its own type, so no cast is needed when the refresh fires.
     */
    public final RetrieveAccountBFrg target;
    public final int kind;

    public RetrieveAccountRefreshListener(RetrieveAccountBFrg target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        target.retrieveAccount();
    }
}

package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyStep1Fragment;

/**
 * Pull to refresh of the contact list of the money request: loads the contacts again.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int caseId;

    public SwipeRefreshListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onRefresh() {
        ((RequestMoneyStep1Fragment) target).loadContacts();
    }
}

package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.TransactionDepositFrg;

/**
 * Pull to refresh of the deposit transactions: reloads them from the first page.
 */
public final class PlateTypeCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int caseId;

    public PlateTypeCallback(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void onRefresh() {
        ((TransactionDepositFrg) target).fetchRecords(true, true);
    }
}

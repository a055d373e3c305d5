/*
 * Reloads the violation orders of ViolationHistoryFrg when the user pulls to refresh.
 */
package app.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;

public class ViolationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ViolationHistoryFrg frg;

    public ViolationRefreshListener(ViolationHistoryFrg fragment) {
        this.frg = fragment;

    }

    @Override
    public void onRefresh() {
        // The spinner is not stopped here; ViolationHistoryObserver stops it each time it receives
        // an event.
        frg.loadViolationOrders();
    }
}

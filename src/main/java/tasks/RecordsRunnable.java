package tasks;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.TransactionPaymentFrg;

/**
 * Fills TransactionPaymentFrg's adapter. Case 1 shows the records already held (a filter is set),
 * case 2 shows a page just loaded and hides the loading views.
 */
public final class RecordsRunnable implements Runnable {

    public final int caseId;
    public final Object fragment;

    public RecordsRunnable(Fragment fragment, int caseId) {
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        TransactionPaymentFrg fragment = (TransactionPaymentFrg) this.fragment;
        switch (caseId) {
            case 1:
                fragment.adapter.addRecords(fragment.allRecords);
                return;
            default:
                fragment.adapter.addRecords(fragment.records);
                fragment.hideLoading();
        }
    }
}

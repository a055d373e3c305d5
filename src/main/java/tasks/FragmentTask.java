package tasks;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.view.ui.fragment.business.account.RetrieveAccountBFrg;

/**
 * Posted after a page of deposits arrives: case 1 shows the fragment's deposits in its adapter
 * and ends the loading state.
 */
public final class FragmentTask implements Runnable {

    public final int caseId;
    public final Object fragment;

    public FragmentTask(Fragment fragment, int caseId) {
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            default: {
                RetrieveAccountBFrg fragment = (RetrieveAccountBFrg) this.fragment;
                fragment.adapter.addDeposits(fragment.deposits);
                fragment.finishLoading();
            }
        }
    }
}

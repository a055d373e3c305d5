package tasks;

import androidx.fragment.app.Fragment;

import app.adapter.GatewayAdapter;

import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;

/**
 * Posted after a page of gateways arrives: case 2 appends the fragment's records to its adapter
 * and stops the loading views.
 */
public final class PostLoadTask implements Runnable {

    public final int caseId;
    public final Object fragment;

    public PostLoadTask(Fragment fragment, int caseId) {
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            default: {
                IndexGatewayFrg fragment = (IndexGatewayFrg) this.fragment;
                GatewayAdapter adapter = fragment.adapter;
                int startPosition = adapter.getItemCount();
                adapter.gateways.addAll(fragment.records);
                adapter.notifyItemRangeInserted(startPosition, fragment.records.size());
                fragment.stopLoading();
            }
        }
    }
}

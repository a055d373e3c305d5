/*
 * Appends one fetched page of plan records to the StorePlanFrg adapter and hides the fragment's
 * loading indicator. As a Runnable, it can be posted to run later.
 */
package app.hilt.fragment;

import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;

import java.util.List;

import app.adapter.StorePlanAdapter;

public final class StorePlanPageRunnable implements Runnable {
    public final StorePlanFrg fragment;
    public final ModelListIndex listIndex;

    public StorePlanPageRunnable(StorePlanFrg storePlanFrg, ModelListIndex modelListIndex) {
        this.fragment = storePlanFrg;
        this.listIndex = modelListIndex;
    }

    @Override
    public final void run() {
        StorePlanFrg storePlanFrg = this.fragment;
        ModelListIndex modelListIndex = this.listIndex;
        StorePlanAdapter storePlanAdapter = storePlanFrg.adapter;
        List list = modelListIndex.getRecords();
        // The count is read before addAll, so the insert start is the old count minus one. With 10
        // items and 5 records, 5 insertions are reported from position 9.
        int itemCount = storePlanAdapter.getItemCount() - 1;
        int size = list.size();
        storePlanAdapter.plans.addAll(list);
        storePlanAdapter.notifyItemRangeInserted(itemCount, size);
        storePlanFrg.hideLoading();
    }
}

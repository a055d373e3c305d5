/*
 * Runnable that appends one fetched history page to the bill history adapter and then hides the
 * fragment's loading indicator. It keeps the fragment and the response from construction until
 * run, so the work can be deferred until run is invoked.
 */
package app.actions;

import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsHistoryFrg;

import java.util.List;

import app.adapter.BillHistoryAdapter;

public final class BillsHistoryAppendTask implements Runnable {
    public final BillsHistoryFrg fragment;
    public final ModelListIndexV2 response;

    @Override
    public final void run() {
        BillsHistoryFrg fragment = this.fragment;
        ModelListIndexV2 response = this.response;
        BillHistoryAdapter adapter = fragment.adapter;
        List data = response.getData();
        // The count is read before addAll so that it marks the first inserted position. For
        // example, with 20 rows and 10 new records, the notify call reports the range starting at
        // 20 with a length of 10.
        int itemCount = adapter.getItemCount();
        int size = data.size();
        adapter.items.addAll(data);
        // notify the adapter of the appended range
        adapter.notifyItemRangeInserted(itemCount, size);
        fragment.hideLoading();
    }

    public BillsHistoryAppendTask(BillsHistoryFrg fragment, ModelListIndexV2 response) {
        this.fragment = fragment;
        this.response = response;
    }
}

/*
 * Runnable that appends a fragment's newly loaded records to its list adapter. Type 0 expects an
 * IndexRequestFrg and updates its adapter directly; any other type expects a
 * TransactionsSettlementFrg and uses that adapter's addRecords.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;

import app.adapter.MoneyRequestAdapter;

import ir.normevia.idpay.services.model.business.request.RecordRequestModel;
import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;

import java.util.List;

public final class ListUpdateTask implements Runnable {

    public final int type;
    public final Object fragment;

    public ListUpdateTask(Fragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                IndexRequestFrg fragment = (IndexRequestFrg) this.fragment;
                MoneyRequestAdapter adapter = fragment.adapter;
                List<RecordRequestModel> records = fragment.records;
                // The count is read before addAll, so it marks where the new rows begin. For
                // example, getItemCount 20 with 10 new records reports positions 20 to 29 as
                // inserted.
                int startPosition = adapter.getItemCount();
                int itemCount = records.size();
                adapter.records.addAll(records);
                adapter.notifyItemRangeInserted(startPosition, itemCount);
                // The loading indicator is hidden only after the adapter has been told about the
                // new rows.
                fragment.hideLoading();
                return;
            }
            default: {
                TransactionsSettlementFrg fragment = (TransactionsSettlementFrg) this.fragment;
                fragment.adapter.addRecords(fragment.records);
            }
        }
    }
}

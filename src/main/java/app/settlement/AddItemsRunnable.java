/*
 * Appends one loaded page of settlement records to the fragment's adapter, then announces only the
 * new range instead of refreshing the whole list.
 */
package app.settlement;

import ir.normevia.idpay.services.model.ModelListIndexFilterV2;
import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.SettlementRelatedDetailFrg;

import java.util.List;

import app.adapter.SettlementV2Adapter;

public final class AddItemsRunnable implements Runnable {

    public final SettlementRelatedDetailFrg fragment;
    public final ModelListIndexFilterV2 items;

    public AddItemsRunnable(SettlementRelatedDetailFrg fragment, ModelListIndexFilterV2 items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void run() {
        SettlementRelatedDetailFrg fragment = this.fragment;
        ModelListIndexFilterV2 items = this.items;
        SettlementV2Adapter adapter;
        adapter = fragment.adapter;
        List data = items.getData();

        // Read before addAll so it points just past the old rows: 20 existing rows and 10 new ones
        // notify positions 20 through 29.
        int positionStart = adapter.getItemCount();
        int itemCount = data.size();
        adapter.records.addAll(data);
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }
}

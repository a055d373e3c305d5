/*
 * Shared click handler for three adapters, chosen by kind. Kind 0 sends BillMenuAdapter2 rows to
 * its listener.onItemBind, kind 1 sends CampaignAdapter rows to callback.onItemClick, and any
 * other value sends StorePlanAdapter rows to callback.onItemClick.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;

public final class ItemClickListener4 implements View.OnClickListener {
    // selects which adapter and item type this listener serves
    public final int kind;
    public final Object adapter;
    public final Object item;
    public final int position;

    /**
     * The adapter and item are kept as Object, so the caller must pair them with the right kind; a
     * mismatch only shows up as a ClassCastException when the row is clicked.
     */
    public ItemClickListener4(RecyclerView.Adapter adapter, Object item, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object item = this.item;
        Object adapter = this.adapter;
        // Every case passes the clicked view and the position captured at bind time.
        switch (kind) {
            case 0:
                ((BillMenuAdapter2) adapter).listener.onItemBind(view, (BillMenuModel) item, position);
                return;
            case 1:
                ((CampaignAdapter) adapter).callback.onItemClick(view, (RecordCampaignModel) item, position);
                return;
            default:
                ((StorePlanAdapter) adapter).callback.onItemClick(view, (RecordStorePlanModel) item, position);
                return;
        }
    }
}

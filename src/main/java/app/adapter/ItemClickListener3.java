/*
 * One click listener class shared by three adapters. kind chooses which adapter type the stored
 * target is cast to and which callback receives the view, item and position. Kind 0 goes to
 * BillHistoryAdapter's onItemBind, kind 1 to CampaignAdapter's onItemClick, and any other value to
 * StorePlanAdapter's onItemClick. Target and item are held as Object, so the kind must match the
 * adapter and record types or the cast fails when the click happens.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;
import ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model;

public final class ItemClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;
    public final int position;

    /**
     * The record and position are fixed when the listener is made, at bind time.
     */
    public ItemClickListener3(RecyclerView.Adapter parent, Object record, int position, int kind) {
        this.kind = kind;
        this.target = parent;
        this.item = record;
        this.position = position;

    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind){
            case 0 :
                ((BillHistoryAdapter) this.target).callback.onItemBind(view, (OrderBillV2Model) this.item, this.position);
                break;
            case 1 :
                ((CampaignAdapter) this.target).callback.onItemClick(view, (RecordCampaignModel) this.item, this.position);
                break;
                default:
                    ((StorePlanAdapter) this.target).callback.onItemClick(view, (RecordStorePlanModel) this.item, this.position);
        }

    }
}

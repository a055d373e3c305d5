/*
 * Each click casts the stored adapter and item to the types its type code expects. It then passes
 * the clicked view, the item and the position to that adapter's callback. A mismatched pair throws
 * a ClassCastException at click time, not at construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;

/**
 * Shared click listener: type 0 is for ServiceAdapter, type 1 for campaign clicks, and any other
 * value sends store plan clicks to onShareClick.
 */
public final class ServiceClickListener2 implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int position;
    // Selects which adapter and callback this listener serves
    public final int type;

    public ServiceClickListener2(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ServiceAdapter serviceAdapter = (ServiceAdapter) this.adapter;
                // ServiceAdapter builds this listener with type 0 for each row's item view.
                serviceAdapter.listener.onItemBind(view, (ServiceModel) this.item, this.position);
                return;
            case 1:
                CampaignAdapter recordCampaignAdapter = (CampaignAdapter) this.adapter;
                // Type 1 calls onEditClick, while MultiClickListener type 1 calls onDeleteClick on
                // the same callback object.
                recordCampaignAdapter.callback.onEditClick(view, (RecordCampaignModel) this.item, this.position);
                return;
            default:
                StorePlanAdapter storePlanAdapter = (StorePlanAdapter) this.adapter;
                storePlanAdapter.callback.onShareClick(view, (RecordStorePlanModel) this.item, this.position);
                return;
        }
    }
}

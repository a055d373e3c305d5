/*
 * Routes a click to one of three adapter callbacks by the type code. Type 0 gives the address
 * adapter's listener the row string through onItemBind. Type 1 gives a campaign record to the
 * campaign adapter's onDeleteClick. Any other value gives a store plan record to the store plan
 * adapter's onItemClick. The adapter and item are held as Object and cast on each click, so they
 * must agree with the type.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;

public final class MultiClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int position;
    // Selects which adapter and callback this listener serves
    public final int type;

    public MultiClickListener(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddressAdapter addressAdapter = (AddressAdapter) this.adapter;
                addressAdapter.listener.onItemBind(view, (String) this.item, this.position);
                return;
            case 1:
                CampaignAdapter recordCampaignAdapter = (CampaignAdapter) this.adapter;
                recordCampaignAdapter.callback.onDeleteClick(view, (RecordCampaignModel) this.item, this.position);
                return;
            default:
                StorePlanAdapter storePlanAdapter = (StorePlanAdapter) this.adapter;
                storePlanAdapter.callback.onItemClick(view, (RecordStorePlanModel) this.item, this.position);
                return;
        }
    }
}

/*
 * One listener class serves buttons in both campaign and store-plan rows, and type picks which
 * adapter callback receives the view, the item and the bind-time position.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;

/** Row button click: the share (campaign) or copy-key (store plan) action of the row's item. */
public final class RecordActionClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int position;
    public final int type;

    public RecordActionClickListener(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // type 1 treats the adapter as a CampaignAdapter and calls onShareClick. Any other value
        // treats it as a StorePlanAdapter and calls onCopyClick, so type and adapter must match or
        // the cast throws.
        switch (type) {
            case 1:
                ((CampaignAdapter) adapter).callback.onShareClick(view, (RecordCampaignModel) item, position);
                return;
            default:
                ((StorePlanAdapter) adapter).callback.onCopyClick(view, (RecordStorePlanModel) item, position);
                return;
        }
    }
}

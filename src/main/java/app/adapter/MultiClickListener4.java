/*
 * Passes a campaign row's key click to CampaignAdapter's callback.onCopyClick, with the row's item
 * and the position captured when the listener was made; nothing is read from the clicked view.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;

/** Campaign row key click: copies the campaign's key through the adapter's callback. */
public final class MultiClickListener4 implements View.OnClickListener {
    public final CampaignAdapter adapter;
    public final RecordCampaignModel item;
    public final int position;

    public MultiClickListener4(CampaignAdapter adapter, RecordCampaignModel item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        adapter.callback.onCopyClick(view, item, position);
    }
}

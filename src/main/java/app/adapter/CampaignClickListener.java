/*
 * Forwards a tap on a campaign row to the owning CampaignAdapter's callback, with the record and
 * the position captured when the listener was built. The callback is looked up on each click
 * rather than stored.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;

public final class CampaignClickListener implements View.OnClickListener {
    public final CampaignAdapter owner;
    public final RecordCampaignModel record;
    public final int position;

    public CampaignClickListener(CampaignAdapter owner, RecordCampaignModel record, int position) {
        this.owner = owner;
        this.record = record;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        owner.callback.onItemClick(view, record, position);
    }
}

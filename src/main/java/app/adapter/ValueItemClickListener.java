package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.ModelValue;
import ir.normevia.idpay.services.model.business.campaign.RecordCampaignModel;
import ir.normevia.idpay.services.model.business.store.RecordStorePlanModel;

public final class ValueItemClickListener implements View.OnClickListener {
    public final Object source;
    public final Object item;
    public final int position;
    /**
     * Every value other than 0 and 1 goes to the store plan delete path.
     */
    public final int kind;

    public ValueItemClickListener(RecyclerView.Adapter source, Object item, int position, int kind) {
        this.kind = kind;
        this.source = source;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ValueListAdapter source0 = (ValueListAdapter) source;
                ModelValue item0 = (ModelValue) item;
                int position0 = position;
                source0.listener.onItemBind(view, item0, position0);
                break;
            }
            case 1: {
                CampaignAdapter source0 = (CampaignAdapter) source;
                RecordCampaignModel item0 = (RecordCampaignModel) item;
                int position0 = position;
                source0.callback.onItemClick(view, item0, position0);
                break;
            }
            default: {
                StorePlanAdapter source0 = (StorePlanAdapter) source;
                RecordStorePlanModel item0 = (RecordStorePlanModel) item;
                int position0 = position;
                source0.callback.onDeleteClick(view, item0, position0);
                break;
            }
        }
    }
}

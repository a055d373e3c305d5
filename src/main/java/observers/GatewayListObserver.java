/*
 * Handles the gateway list Event for UpdateCampaignFrg. Consumed content or a destroyed view is
 * ignored. Only status 200 caches the list in preferences and, if the gateway sheet is open,
 * replaces its rows with the fragment's converted items.
 */
package observers;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;

/**
 * The gateway list for the campaign edit screen: on 200 it is cached under "gateway_summery" and
 * fills the open sheet.
 */
public final class GatewayListObserver implements Observer {
    public final UpdateCampaignFrg fragment;
    public final int kind;

    public GatewayListObserver(UpdateCampaignFrg fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        Event event = (Event) value;
        Integer status = event.status;
        ModelListIndex index = (ModelListIndex) event.getContentIfNotHandled();
        if (index == null || fragment.binding == null) {
            return;
        }
        // Any other status is dropped without a message, and the cached list and the sheet stay as
        // they were.
        if (status == 200) {
            PreferenceUtil.putObject(fragment.requireContext(), "gateway_summery", index);
            if (fragment.sheetDialog != null) {
                fragment.sheetDialog.adapter.setRows(fragment.toGatewaySheetItems(index));
            }
        }
    }
}

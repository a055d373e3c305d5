/*
 * Observes the result of a campaign update. A 200 code with true data runs the given Refreshable,
 * and any other code only turns off the toolbar's loading state.
 */
package campaign;

import ir.normevia.idpay.services.model.ModelCodeBase;
import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg;

import app.callbacks4.Refreshable;

public final class CampaignCodeObserver implements androidx.lifecycle.Observer {

    public final UpdateCampaignFrg campaignFrag;
    public final Refreshable submitCallback;

    @Override
    public final void onChanged(Object obj) {
        // check response code and show screen status
        final UpdateCampaignFrg f = this.campaignFrag;
        final Refreshable callback = this.submitCallback;
        ModelCodeBase model = (ModelCodeBase) obj;
        final int PICK_IMAGE = UpdateCampaignFrg.PICK_IMAGE;

        if (model.getCode() == 200) {
            // A 200 with false data does nothing, not even stopping the loading state, and null
            // data throws NullPointerException when unboxed to Boolean.
            if ((Boolean) model.getData()) {
                callback.refresh();
            }
        } else {
            f.toolbar.setLoading(false);
        }
    }

    public CampaignCodeObserver(UpdateCampaignFrg f, Refreshable callback) {
        this.campaignFrag = f;
        this.submitCallback = callback;
    }
}

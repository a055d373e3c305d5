/*
 * Handles the image-upload result of the campaign update screen. On success it gathers ids of logo
 * images already selected plus the file ids just uploaded, and submits the campaign with them. On
 * failure it stops both loading indicators and shows an error snackbar. Events are read through
 * getContentIfNotHandled, so a result that was already consumed is ignored.
 */
package campaign;

import ir.normevia.idpay.services.model.UploadModel;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.campaign.UpdateCampaignFrg;

import app.response.Event;
import images.ImageListUtil;

import java.util.ArrayList;
import java.util.List;

public final class ImageUploadObserver implements androidx.lifecycle.Observer {

    public final UpdateCampaignFrg campaignFrag;
    public final List imageList;

    // this method is invoked with the result of the image upload
    @Override
    public final void onChanged(Object obj) {
        final UpdateCampaignFrg f = this.campaignFrag;
        final List fileList = this.imageList;
        Event eventItem = (Event) obj;
        final int PICK_IMAGE = UpdateCampaignFrg.PICK_IMAGE;
        // status is an Integer compared with int literals, so a null status throws
        // NullPointerException when unboxed once content is present.
        Integer code = eventItem.status;
        List content = (List) eventItem.getContentIfNotHandled();
        // Nothing happens when the event was already handled or the fragment's binding is gone.
        if (content != null && f.binding != null) {
            if (code == 200 || code == 201) {
                // An empty successful upload submits null instead of gathering the ids of logos
                // already selected.
                if (content.size() > 0) {
                    ArrayList<String> logoList = new ArrayList<>();
                    // Entries added by addLogoId for earlier logos come first, and the file id of
                    // each new upload is appended after them.
                    for (Object o : fileList) {
                        ImageSelectModel model = (ImageSelectModel) o;
                        if (model.isStateLogo()) {
                            ImageListUtil.addLogoId(model, logoList);
                        }
                    }
                    for (Object o : content) {
                        UploadModel model = (UploadModel) o;
                        logoList.add(model.getFid());
                    }
                    f.submitCampaign(logoList);
                } else
                    f.submitCampaign(null);
            } else {
                // Any status other than 200 or 201 counts as failure, so the toolbar and
                // continue-button loading states are turned off and a snackbar with a fixed
                // message is shown.
                f.toolbar.setLoading(false);
                ApplicationC.setContinuationLoading(f.binding.btnContinue, false);
                ApplicationC.showSnackbar(f.requireActivity(), null, "\u0622\u067e\u0644\u0648\u062f \u0639\u06a9\u0633 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f\n \u06cc\u0627 \u062d\u0630\u0641 \u06a9\u0646\u06cc\u062f \u0639\u06a9\u0633 \u0631\u0627");
            }
        }
    }

    public ImageUploadObserver(UpdateCampaignFrg f, List fileList) {
        this.campaignFrag = f;
        this.imageList = fileList;
    }
}

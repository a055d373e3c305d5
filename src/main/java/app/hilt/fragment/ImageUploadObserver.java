/*
 * Handles the result event of an image upload for UpdateStorePlanFrg. On success, it builds a list
 * of file ids from logo-flagged selected images followed by the newly uploaded files, then submits
 * the plan. On failure, it clears loading state and shows an error snackbar. The selected-image
 * list is captured at construction.
 */
package app.hilt.fragment;

import androidx.lifecycle.Observer;

import ir.normevia.idpay.services.model.UploadModel;
import ir.normevia.idpay.services.model.business.store.ImageSelectModel;
import ir.normevia.idpay.view.ApplicationC;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import images.ImageListUtil;
import app.response.Event;

public final class ImageUploadObserver implements Observer {
    public final UpdateStorePlanFrg fragment;
    public final List images;

    public ImageUploadObserver(UpdateStorePlanFrg updateStorePlanFrg, List list) {
        this.fragment = updateStorePlanFrg;
        this.images = list;
    }

    @Override
    public final void onChanged(Object obj) {
        UpdateStorePlanFrg updateStorePlanFrg = this.fragment;
        List<ImageSelectModel> selectedImages = this.images;
        Event event = (Event) obj;
        int i = UpdateStorePlanFrg.PICK_IMAGE;
        Objects.requireNonNull(updateStorePlanFrg);
        Integer status = event.status;
        List<UploadModel> models = (List) event.getContentIfNotHandled();
        // Nothing happens when the event carries no unhandled content or the fragment's binding is
        // gone.
        if (models != null && updateStorePlanFrg.binding != null) {
            // Only statuses 200 and 201 count as success. The status is unboxed here, so a null
            // status throws.
            if (status.intValue() == 200 || status.intValue() == 201) {
                if (models.size() > 0) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    // Logo ids are added before upload ids, so kept images come first in the
                    // submitted list.
                    for (ImageSelectModel imageSelectModel : selectedImages) {
                        if (imageSelectModel.isStateLogo()) {
                            ImageListUtil.addLogoId(imageSelectModel, arrayList);
                        }
                    }
                    for (UploadModel uploadModel : models) {
                        arrayList.add(uploadModel.getFid());
                    }
                    updateStorePlanFrg.submitPlan(arrayList);
                    return;
                }
                // An empty upload list submits null rather than a list, skipping the logo ids as
                // well.
                updateStorePlanFrg.submitPlan(null);
                return;
            }
            updateStorePlanFrg.toolbar.setLoading(false);
            ApplicationC.setContinuationLoading(updateStorePlanFrg.binding.buttonContinue, false);
            // On failure, the toolbar and continue button stop loading so the user can retry, and
            // a fixed error message is shown.
            ApplicationC.showSnackbar(updateStorePlanFrg.requireActivity(), null, "\u0622\u067e\u0644\u0648\u062f \u0639\u06a9\u0633 \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f\n \u06cc\u0627 \u062d\u0630\u0641 \u06a9\u0646\u06cc\u062f \u0639\u06a9\u0633 \u0631\u0627");
        }
    }
}

/*
 * Observes the upload result of one owner document for CreateAccountBFrg. On success with data,
 * the uploaded media is added to mediaList and marked uploaded in mediaAdapter. The first
 * still-set file field is then cleared, in the order identification, national card, main file, and
 * submitOrValidate runs again. While the adapter still has a pending image, uploadMainFile runs
 * instead. On failure the loading state is reset and the first error is shown.
 */
package accountui;

import androidx.lifecycle.Observer;

import java.util.List;

import app.response.Event;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaDataV2;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

/**
 * Upload result of one owner document. The uploaded file is kept in mediaList, the file that was
 * sent is cleared in the order submitOrValidate uploads them, and submitOrValidate runs again
 * until the profile itself is sent.
 */
public final class RebootListener implements Observer {
    public final CreateAccountBFrg fragment;

    public RebootListener(CreateAccountBFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        int status = event.status;
        List<ErrorsModel> errors = event.errors;
        UploadMediaV2 body = (UploadMediaV2) event.getContentIfNotHandled();
        if (status == 200 || status == 201) {
            // Only a success that carries data moves the upload chain forward.
            if (body != null && body.getData() != null) {
                UploadMediaDataV2 data = body.getData();
                fragment.mediaList.add(data);
                fragment.mediaAdapter.markUploaded(data.getName(), data.getFieldName().getId());
                // The first non-null file field is taken as the one just uploaded, so uploads must
                // go in this same order. Example: with both identificationFile and
                // nationalCardFile set, the first success clears identificationFile and the second
                // clears nationalCardFile.
                if (fragment.identificationFile != null) {
                    fragment.identificationFile = null;
                } else if (fragment.nationalCardFile != null) {
                    fragment.nationalCardFile = null;
                } else if (fragment.mediaAdapter.getFirstPendingImage() != null) {
                    fragment.uploadMainFile();
                    return;
                } else {
                    fragment.mainFile = null;
                }
                fragment.submitOrValidate();
            }
        } else {
            // No file is cleared on failure, so the same file is still pending afterwards.
            if (fragment.binding != null) {
                fragment.toolbar.setLoading(false);
                ApplicationC.setContinuationLoading(fragment.binding.continueButton, false);
            }
            if (errors != null && errors.size() > 0) {
                ApplicationC.showSnackbar(fragment.requireActivity(), null, errors.get(0).getDetailLocale());
            }
        }
    }
}

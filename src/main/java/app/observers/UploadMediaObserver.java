/*
 * Handles each uploaded-media result on the create-account screen and drives the upload queue. On
 * status 200 or 201 with data, the new item is recorded in the fragment's mediaList and the
 * adapter marks that file as uploaded. Then either the next pending image is uploaded with
 * uploadMainFile, or, when none remain, file references are cleared and submitOrValidate runs.
 * Each result therefore starts the next step, so uploads run one after another until the queue is
 * empty.
 */
package app.observers;

import androidx.lifecycle.Observer;

import app.response.Event;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaDataV2;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.account.CreateAccountBFrg;

import java.util.List;

public class UploadMediaObserver implements Observer {

    public final CreateAccountBFrg fragment;

    public UploadMediaObserver(CreateAccountBFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {

        Event event = (Event) o;
        int status = event.status;
        UploadMediaV2 response = (UploadMediaV2) event.getContentIfNotHandled();
        List<ErrorsModel> errorsModelList = event.errors;

        // The continue button's loading state is cleared before the status is checked, so it also
        // stops on failures.
        if (fragment.binding != null) {
            ApplicationC.setContinuationLoading(fragment.binding.continueButton, false);
        }

        // A failure with no error list shows nothing, and no further upload or submit is started.
        if (status != 200 && status != 201) {
            if (errorsModelList != null && errorsModelList.size() > 0) {
                ApplicationC.showSnackbar(fragment.requireActivity(), null, errorsModelList.get(0).getDetailLocale());
            }
        } else {
            if (response != null && response.getData() != null) {
                UploadMediaDataV2 data = response.getData();
                // national and identification cards replace an earlier upload of the same field
                if (data.getFieldName().getId().equalsIgnoreCase("NATIONAL_CARD")) {
                    boolean replaced = false;
                    // The loop does not stop at the first match; every existing entry with this
                    // field name is overwritten with the new data.
                    for (int i = 0; i < fragment.mediaList.size(); i++) {
                        if (fragment.mediaList.get(i).getFieldName().getId().equalsIgnoreCase("NATIONAL_CARD")) {
                            fragment.mediaList.set(i, data);
                            replaced = true;
                        }
                    }
                    // Appends only when no entry for this field existed yet, so re-uploading a
                    // national card keeps a single slot.
                    if (!replaced) {
                        fragment.mediaList.add(data);
                    }
                } else if (data.getFieldName().getId().equalsIgnoreCase("IDENTIFICATION_CARD")) {
                    boolean replaced = false;
                    for (int i = 0; i < fragment.mediaList.size(); i++) {
                        if (fragment.mediaList.get(i).getFieldName().getId().equalsIgnoreCase("IDENTIFICATION_CARD")) {
                            fragment.mediaList.set(i, data);
                            replaced = true;
                        }
                    }
                    if (!replaced) {
                        fragment.mediaList.add(data);
                    }
                } else {
                    // Other field names are always appended, so uploading the same other field
                    // twice leaves two entries.
                    fragment.mediaList.add(data);
                }

                // The adapter is told by file name and field id, which lets getFirstPendingImage
                // skip this file next time.
                fragment.mediaAdapter.markUploaded(response.getData().getName(), response.getData().getFieldName().getId());

                // A non-null first pending image means more uploads remain, so each result calls
                // uploadMainFile again until the adapter reports none.
                if (fragment.mediaAdapter.getFirstPendingImage() != null) {
                    fragment.uploadMainFile();
                } else {
                    fragment.mainFile = null;
                    // With owner type "1", at most one of identificationFile or nationalCardFile
                    // is cleared per result, identification first. Every path here ends in
                    // submitOrValidate.
                    if (fragment.identificationFile != null && fragment.ownerType.equals("1")) {
                        fragment.identificationFile = null;
                        fragment.submitOrValidate();
                    } else if (fragment.nationalCardFile != null && fragment.ownerType.equals("1")) {
                        fragment.nationalCardFile = null;
                        fragment.submitOrValidate();
                    } else {
                        fragment.submitOrValidate();
                    }
                }
            }
        }
    }
}

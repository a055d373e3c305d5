/*
 * Drives the one-by-one upload of legal profile documents. Each successful response is recorded
 * and its document marked uploaded, and then either the next pending image is uploaded or the form
 * is submitted. A failed response ends the chain and shows the first error.
 */
package app.binding;

import androidx.lifecycle.Observer;

import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.profile.profileV2.media.UploadMediaV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.profile.account.CreateProfileLegalFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;

import app.response.Event;

/**
 * Observer for legal media upload.
 */
public class LegalMediaUploadObserver implements Observer {
  public final CreateProfileLegalFrg fragment;

  public LegalMediaUploadObserver(CreateProfileLegalFrg fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    Event event = (Event) o;
    Integer status = event.status;
    UploadMediaV2 data = (UploadMediaV2) event.getContentIfNotHandled();
    List<ErrorsModel> errors = event.errors;

    // The loading indicators are cleared on every response, success or failure, but only while the
    // view binding exists.
    if (fragment.binding != null) {
      ApplicationC.setContinuationLoading(fragment.binding.continueButton, false);
      fragment.toolbar.setLoading(false);
    }

    if (status == 200 || status == 201) {
      if (data != null && data.getData() != null) {
        fragment.uploadMedia.add(data.getData());
        // The adapter entry is found by the file name taken from the uploaded name together with
        // its field id, and it is marked before the pending check below. For example, three
        // pending files produce three responses, and only the third response reaches submitForm.
        fragment.docsAdapter.markUploaded(
            ViewUtils.getFileName(data.getData().getName()),
            data.getData().getFieldName().getId());
        // Keep uploading while files are pending, then submit.
        if (fragment.docsAdapter.getFirstPendingImage() != null) {
          fragment.uploadSignatureImage();
        } else {
          fragment.selectedFile = null;
          fragment.submitForm();
        }
      }
    } else {
      if (errors != null && errors.size() > 0) {
        ApplicationC.showSnackbar(fragment.requireActivity(), null, errors.get(0).getDetailLocale());
      }
    }
  }
}

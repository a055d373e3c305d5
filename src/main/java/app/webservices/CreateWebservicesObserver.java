/*
 * Handles the result of creating a webservice. It stops the loading indicators, then either
 * confirms and navigates back, or shows the first error or the status message.
 */
package app.webservices;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.business.webServices.v2.create.CreateWebServiceV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.webServices.CreateWebservicesFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;

public class CreateWebservicesObserver implements Observer {
    public final CreateWebservicesFrg fragment;

    public CreateWebservicesObserver(CreateWebservicesFrg frg) {
        fragment = frg;
    }

    @Override
    public void onChanged(Object o) {
        Event sMessage = (Event) o;
        // The content is taken through getContentIfNotHandled, so nothing happens when that call
        // yields null.
        final CreateWebServiceV2 response = (CreateWebServiceV2) sMessage.getContentIfNotHandled();
        final List<ErrorsModel> errors = sMessage.errors;
        // The binding check skips all updates once the fragment no longer holds its view binding.
        if (response != null && fragment.binding != null) {
            ApplicationC.setContinuationLoading(fragment.continueButton, false);
            fragment.toolbar.setLoading(false);
            // Both 200 and 201 count as success. On success the screen leaves createWebservicesFrg
            // through navigateBack.
            if (sMessage.status == 200 || sMessage.status == 201) {
                ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.action_suc));
                ViewUtils.navigateBack(fragment.getView(), R.id.createWebservicesFrg);
            } else {
                // A non-empty error list takes precedence over the plain message, and only the
                // first error's localized detail is shown.
                if (errors != null && errors.size() > 0) {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, errors.get(0).getDetailLocale());
                } else {
                    ApplicationC.showSnackbar(fragment.requireActivity(), null, sMessage.message);
                }
            }
        }
    }
}

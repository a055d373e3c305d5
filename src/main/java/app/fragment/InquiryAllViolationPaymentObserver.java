/*
 * Observes the payment result for the all-violations screen. When the view binding exists, it
 * first clears the continue button's loading state. On status 200 or 201 with unhandled content,
 * it marks the first bill PAID and navigates to the payment receipt, passing the response data.
 * Any other status shows the first error's localized detail in a message dialog, if errors were
 * returned.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.services.model.dashboard.carService.violation.BillViolationModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryAllViolationFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;

public class InquiryAllViolationPaymentObserver implements Observer {
    public final InquiryAllViolationFrg fragment;

    public InquiryAllViolationPaymentObserver(InquiryAllViolationFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Event event = (Event) o;
        int statusCode = event.status;
        // When getContentIfNotHandled returns null, the success branch does nothing, so no
        // navigation happens for that delivery.
        ModelDataSingle model = (ModelDataSingle) event.getContentIfNotHandled();
        List errors = event.errors;
        if (fragment.binding != null)
            ApplicationC.setContinuationLoading(fragment.binding.continueButton, false);
        if (statusCode == 201 || statusCode == 200) {
            // The first bill in the shared violation model is flagged PAID before navigating, so
            // the model already shows the payment when it is read again.
            if (model != null) {
                ((BillViolationModel) fragment.violationModel.getBills().get(0)).getStatus().setId("PAID");
                Bundle bundle = new Bundle();
                // The response data must implement Parcelable or this cast throws. It is stored
                // under the key "data" for the receipt destination.
                bundle.putParcelable("data", (Parcelable) model.getData());
                ViewUtils.navigate(fragment.getView(), R.id.inquiryAllViolationFrg,
                        R.id.ViolationPaymentReceiptFrg, bundle);
            }
        } else {
             if (errors != null && errors.size() > 0)
                ApplicationC.showMessageDialog(fragment.requireActivity(), ((ErrorsModel) errors.get(0)).getDetailLocale());
        }
    }
}

/*
 * Observes the payment result on the violation detail screen. It first stops the loading state of
 * the pending continuation view. On status 200 or 201 with unhandled content, it updates the
 * screen and shared model according to the paid bill's delivery type, then navigates to the
 * receipt with the response data. An aggregate payment disables the continue button and marks one
 * aggregate bill PAID, while other delivery types flag the model to hide. Failure statuses show
 * the first error's localized detail as a snackbar.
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
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.ViolationPaymentData;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryDetailViolationFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;

public class InquiryDetailPaymentObserver implements Observer {
    public final InquiryDetailViolationFrg fragment;

    public InquiryDetailPaymentObserver(InquiryDetailViolationFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Event event = (Event) o;
        if (fragment.viewBinding != null)
            ApplicationC.setContinuationLoading((CVButtonContinuation) fragment.pendingView, false);
        int statusCode = event.status;
        List errors = event.errors;
        ModelDataSingle model = (ModelDataSingle) event.getContentIfNotHandled();
        if (statusCode == 201 || statusCode == 200) {
            if (model != null) {
                fragment.viewBinding.cvToolbar.setLoading(true);
                // A failure while reading delivery types, such as a null field, is printed and
                // swallowed. Navigation to the receipt below still happens.
                try {
                    if (((ViolationPaymentData) model.getData()).getPaidBill().getDeliveryType()
                            .getId().equalsIgnoreCase("AGGREGATE")) {

                        // The continue button is made unclickable, relabelled as paid and tinted
                        // gray, so the aggregate bill cannot be paid twice from this screen.
                        fragment.viewBinding.btnContinue.setClickable(false);
                        fragment.viewBinding.btnContinue.setText(fragment.getResources().getString(R.string.paied_success));
                        fragment.viewBinding.btnContinue.setBackgroundTint(R.color.gray);

                        // The ids are compared ignoring case, and the loop stops at the first bill
                        // whose delivery type id is AGGREGATE. Any later aggregate bills keep
                        // their status.
                        for (int i = 0; i < fragment.violationModel.getBills().size(); i++) {
                            if (((String) ((BillViolationModel) fragment.violationModel.getBills().get(i)).getDeliveryType().getId().value).equalsIgnoreCase("AGGREGATE")) {
                                ((BillViolationModel) fragment.violationModel.getBills().get(i)).getStatus().setId("PAID");
                                break;
                            }
                        }
                    } else {
                        // For non-aggregate payments, only the hide flag is set, and neither the
                        // button nor the bill statuses change.
                        fragment.violationModel.setShouldHide(Boolean.TRUE);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", (Parcelable) model.getData());
                // The navigation starts from this screen's destination id, so it expects the
                // current destination to be the inquiry detail screen.
                ViewUtils.navigate(fragment.getView(), R.id.inquiryDetailViolationFrg, R.id.ViolationPaymentReceiptFrg, bundle);
            }
        } else {
            if (errors != null && errors.size() > 0)
                ApplicationC.showSnackbar(fragment.requireActivity(), null, ((ErrorsModel) errors.get(0)).getDetailLocale());
        }
    }
}

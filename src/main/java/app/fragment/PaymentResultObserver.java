/*
 * Observes the result of a violation payment. It first clears the pay button's loading state. On
 * HTTP 200 or 201 with content, it marks the bill as PAID, hides the pay button, shows a green
 * success note and navigates to the receipt with the returned data. On any other status it shows
 * the first error's localized detail in a snackbar.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.net.HttpURLConnection;
import java.util.List;

import app.response.Event;

public class PaymentResultObserver implements Observer {
    public final InquiryShowDetailViolationFrg fragment;

    public PaymentResultObserver(InquiryShowDetailViolationFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object paymentResult) {
        Event result = (Event) paymentResult;
        int status = result.status;
        // When this content is null, the success branch does nothing even on 200 or 201.
        ModelDataSingle dataSingle = (ModelDataSingle) result.getContentIfNotHandled();
        List<ErrorsModel> errors = result.errors;
        if (this.fragment.binding != null)
            ApplicationC.setContinuationLoading(this.fragment.binding.payButton, false);
        if (status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_CREATED) {
            if (dataSingle != null) {
                // The bill model on the fragment is updated in place, so the fragment sees the
                // PAID status without a reload.
                this.fragment.billViolationModel.getStatus().setId("PAID");
                fragment.binding.payButton.setVisibility(View.GONE);
                fragment.binding.noteText.setText(fragment.getResources().getString(R.string.paied_success));
                fragment.binding.noteText.setTextColor(fragment.getResources().getColor(R.color.green_600));
                Bundle args = new Bundle();
                // The payload must implement Parcelable, or this cast throws ClassCastException.
                args.putParcelable("data", (Parcelable) dataSingle.getData());
                ViewUtils.navigate(fragment.getView(), R.id.inquiryShowDetailViolationFrg, R.id.ViolationPaymentReceiptFrg, args);
            }
        } else {
            // A null or empty error list shows nothing.
            if (errors != null && errors.size() > 0)
                ApplicationC.showSnackbar(fragment.requireActivity(), null, errors.get(0).getDetailLocale());
        }
    }
}

/*
 * Reacts to the result of a direct violation payment request on the inquiry screen. It closes the
 * loading dialog while the view is still bound. On status 200 or 201 it opens the payment receipt
 * inside the car-services container with the returned data; otherwise it shows the first server
 * error in a message dialog.
 */
package app.violation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolation;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationPaymentReceiptFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;

public class InquiryResultObserver implements Observer {
    public final InquiryDirectViolation fragment;

    public InquiryResultObserver(InquiryDirectViolation inquiryDirectViolation) {
        this.fragment = inquiryDirectViolation;
    }
    @Override
    public void onChanged(Object o) {
        Event receiptEvent = (Event) o;
        int code = receiptEvent.status;
        // Null when the event yields no content; a success status then opens nothing.
        ModelDataSingle obj = (ModelDataSingle) receiptEvent.getContentIfNotHandled();
        List errors = receiptEvent.errors;
        // A null binding means the view is gone, so the dialog is left alone.
        if (fragment.binding != null) {
            fragment.dialogHelper.dismissDialog();
        }
        if (code == 200 || code == 201) {
            if (obj != null) {
                Bundle arg = new Bundle();
                arg.putParcelable("data", (Parcelable) obj.getData());
                FragmentManager fm = this.fragment.getParentFragmentManager();
                Fragment dest = new ViolationPaymentReceiptFrg();
                dest.setArguments(arg);
                // Uses the key "data", the same key ViolationItemClickHandler uses when it opens
                // the receipt from the history list.
                ViewUtils.addFragment(fm, dest, R.id.nav_host_fragment_car_services);
            }
        } else {
            // A failure with no error list, or an empty one, shows nothing.
            if (errors != null && errors.size() > 0) {
                ApplicationC.showMessageDialog(this.fragment.requireActivity(), ((ErrorsModel) errors.get(0)).getDetailLocale());
            }
        }

    }
}

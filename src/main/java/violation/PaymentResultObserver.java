/*
 * Reacts to the payment Event of InquiryDirectViolationBill by first dismissing the fragment's
 * dialog. On status 200 or 201 it adds a ViolationPaymentReceiptFrg carrying the returned data.
 * For any other status it shows the detail of the first ErrorsModel in a message dialog.
 */
package violation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.List;

import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolationBill;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationPaymentReceiptFrg;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Payment result of the direct violation bill screen: closes the sheet, opens the receipt on 200
 * or 201, and otherwise shows the first error.
 */
public class PaymentResultObserver implements Observer {
    public final InquiryDirectViolationBill fragment;

    public PaymentResultObserver(InquiryDirectViolationBill fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Event receiptEvent = (Event) o;
        int code = receiptEvent.status;
        // The content comes through getContentIfNotHandled while status and errors are read
        // directly, so a null content on 200 or 201 opens no receipt and shows nothing else.
        ModelDataSingle obj = (ModelDataSingle) receiptEvent.getContentIfNotHandled();
        List errors = receiptEvent.errors;
        // Dismissed before either branch, so the sheet closes on success and on error alike,
        // provided the view binding and dialogHelper exist.
        if (fragment.binding != null && fragment.dialogHelper != null) {
            fragment.dialogHelper.dismissDialog();
        }
        if (code == 200 || code == 201) {
            if (obj != null) {
                Bundle arg = new Bundle();
                // The payload goes under the "data" argument key; getData() must return a
                // Parcelable or this cast throws ClassCastException.
                arg.putParcelable("data", (Parcelable) obj.getData());
                Fragment dest = new ViolationPaymentReceiptFrg();
                dest.setArguments(arg);
                ViewUtils.addFragment(fragment.getParentFragmentManager(), dest, R.id.nav_host_fragment_car_services);
            }
        } else if (errors != null && errors.size() > 0) {
            // Statuses such as 204 or 2000 land here; with an empty or null error list nothing is
            // shown.
            ApplicationC.showMessageDialog(fragment.requireActivity(), ((ErrorsModel) errors.get(0)).getDetailLocale());
        }
    }
}

/*
 * When a receipt response succeeds, navigates from the violation history screen to the payment
 * receipt screen and passes the response data as "data". Otherwise it shows the first error's
 * localized detail.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;

import app.databinding.ListScreenBinding;
import app.response.Event;

public class ViolationReceiptObserver implements Observer {

    public final ViolationHistoryFrg frg;

    public ViolationReceiptObserver(ViolationHistoryFrg frg) {
        this.frg = frg;
    }

    @Override
    public void onChanged(Object o) {
        Event event = (Event) o;


        int status = event.status;
        ModelDataSingle response = (ModelDataSingle) event.getContentIfNotHandled();
        List errors = event.errors;
        ListScreenBinding b = frg.binding;


        // Only status 200 or 201 counts as success; if the content is null, nothing is navigated.
        if (status == 200 || status == 201) {
            if (response == null)
                return;

            final Bundle bundle = new Bundle();
            // The data is cast to Parcelable, so a payload that is not parcelable throws
            // ClassCastException before any navigation.
            bundle.putParcelable("data", (Parcelable) response.getData());
            ViewUtils.navigate(frg.getView(), R.id.violationHistoryFrg
                    , R.id.ViolationPaymentReceiptFrg, bundle);

        } else {
            // Nothing is shown when errors is null or empty.
            if (errors != null && errors.size() > 0)
                ApplicationC.showMessageDialog(frg.requireActivity(), ((ErrorsModel) errors.get(0)).getDetailLocale());
        }

    }
}

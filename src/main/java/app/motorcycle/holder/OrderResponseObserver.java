/*
 * Handles each Event emitted for the motorcycle history screen. It first stops the swipe-refresh
 * spinner. On status 200 or 201 it opens the violation payment receipt with the response data. On
 * any other status it shows the first error's localized message in a dialog.
 */
package app.motorcycle.holder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import app.databinding.ToolbarSwipeListBinding;
import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.ModelDataSingle;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorHistoryFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.List;

public class OrderResponseObserver implements Observer {
    public final MotorHistoryFrg frag;

    public OrderResponseObserver(MotorHistoryFrg frag) {
        this.frag = frag;
    }

    @Override
    public void onChanged(Object responseObj) {
        Event response = (Event) responseObj;
        ToolbarSwipeListBinding obtainHelp = frag.binding;
        // The binding can be null when the fragment has no view, so the spinner reset is guarded.
        if (obtainHelp != null) {
            obtainHelp.swipeRefresh.setRefreshing(false);
        }
        int statusCode = response.status;
        ModelDataSingle bodyContent = (ModelDataSingle) response.getContentIfNotHandled();
        List errorsBody = response.errors;
        ToolbarSwipeListBinding obtainHelp2 = frag.binding;
        if (statusCode == 200 || statusCode == 201) {
            // A success status with a null body does nothing further.
            if (bodyContent != null) {
                Bundle mBundle = new Bundle();
                // The cast to Parcelable throws if the payload type does not implement it.
                mBundle.putParcelable("data", (Parcelable) bodyContent.getData());
                ViewUtils.navigate(frag.getView(), R.id.motorHistoryFrg, R.id.ViolationPaymentReceiptFrg, mBundle);
            }
        } else if (errorsBody != null && errorsBody.size() > 0) {
            ApplicationC.showMessageDialog(frag.requireActivity(), ((ErrorsModel) errorsBody.get(0)).getDetailLocale());
        }
    }
}

/*
 * Opens the payment receipt for a row tapped in the direct payment history list. It passes the
 * row's data under "data" and navigates from the history destination to the receipt destination.
 */
package app.violation;

import android.os.Bundle;
import android.view.View;

import app.callbacks4.ItemClickListener;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.ViolationPaymentData;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.DirectPaymentHistory;
import ir.normevia.idpay.view.util.ViewUtils;

public class ViolationItemClickHandler implements ItemClickListener {
    public final DirectPaymentHistory history;

    public ViolationItemClickHandler(DirectPaymentHistory history) {
        this.history = history;
    }

    @Override
    public void onItemBind(View view, Object data, int position) {
        ViolationPaymentData model = (ViolationPaymentData) data;
        Bundle arg = new Bundle();
        arg.putParcelable("data", model);
        // Uses history.getView(), so it must run while the fragment has a view, as it does during
        // a row click.
        ViewUtils.navigate(history.getView(), R.id.directPaymentHistory, R.id.ViolationPaymentReceiptFrg, arg);

    }
}

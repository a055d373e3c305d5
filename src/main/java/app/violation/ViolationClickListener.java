/*
 * Forwards a click on a violation payment row to the adapter's item listener, passing the row's
 * data and the position it had when it was bound.
 */
package app.violation;

import android.view.View;

import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.ViolationPaymentData;

public class ViolationClickListener implements View.OnClickListener {
    public final ViolationPaymentAdapter adapter;
    public final ViolationPaymentData data;
    public final int position;

    public ViolationClickListener(ViolationPaymentAdapter violationPaymentAdapter, ViolationPaymentData data, int position) {
        this.adapter = violationPaymentAdapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reads clickListener at click time, so if the adapter's listener is replaced after
        // binding, the new one is called.
        adapter.clickListener.onItemBind(view, data, position);
    }
}

/*
 * On an item click, builds the order path from the clicked violation's id. It then asks the
 * fragment's violation view model to load payment data with the fragment's auth token.
 */
package app.motorcycle.holder;

import android.view.View;

import app.callbacks4.ItemClickListener;

import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryData;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.MotorHistoryFrg;

public class ViolationItemListener implements ItemClickListener {
    public final MotorHistoryFrg fragment;

    public ViolationItemListener(MotorHistoryFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemBind(View view, Object model, int viewType) {
        ViolationHistoryData data = (ViolationHistoryData) model;
        MotorHistoryFrg frg = fragment;
        // For example, an item with id 42 produces "v2/car-violation/orders/42".
        frg.violationViewModel.loadPaymentData(new StringBuilder("v2/car-violation/orders/").append(data.getId()).toString(), frg.authToken);
    }
}

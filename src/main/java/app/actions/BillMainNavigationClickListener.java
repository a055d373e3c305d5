/*
 * Click listener offered as three preset instances, where each instance's type code picks the
 * navigation target. Code 0 moves from the main bills screen to bill history, and 1 opens highway
 * history. Every other code, including 2, passes the charge receipt and charge main ids to
 * ViewUtils.navigateFrom. The instances carry only their fixed code, so one of them can be
 * attached to many views.
 */
package app.actions;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMainV2Frg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.charge.ReceiptChargeFragment;
import ir.normevia.idpay.view.util.ViewUtils;

public final class BillMainNavigationClickListener implements View.OnClickListener {
    public static final BillMainNavigationClickListener BILL_MAIN_V2 = new BillMainNavigationClickListener(0);
    public static final BillMainNavigationClickListener HIGHWAY_HISTORY = new BillMainNavigationClickListener(1);
    public static final BillMainNavigationClickListener CHARGE_RECEIPT = new BillMainNavigationClickListener(2);

    public final int type;

    public BillMainNavigationClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View it) {
        // A code other than 0 or 1 is never rejected and falls into default, so a new target needs
        // its own case placed before default.
        switch (type) {
            case 0: {
                int defaultState = BillMainV2Frg.DEFAULT_STATE;
                ViewUtils.navigateFrom(it, R.id.billMainV2Frg, R.id.billsHistoryFrg);
                break;
            }
            case 1: {
                int defaultState = HighwayHistoryFrg.DEFAULT_STATE;
                ViewUtils.navigate(it, R.id.highwayHistoryFrg);
                break;
            }
            default: {
                int defaultState = ReceiptChargeFragment.DEFAULT_STATE;
                ViewUtils.navigateFrom(it, R.id.receiptChargeFragment, R.id.chargeMainFrg);
                break;
            }
        }
    }
}

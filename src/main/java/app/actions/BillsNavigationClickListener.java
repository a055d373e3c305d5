/*
 * Click listener offered as three preset instances, where each instance's type code picks the
 * destination. Code 0 opens bill history and 1 opens the highway history filter. Every other code,
 * including 2, opens the receipt scanner screen. Each click navigates from the clicked view
 * through ViewUtils.navigate, and because an instance holds only its fixed code, it may be
 * attached to any number of views.
 */
package app.actions;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.FilterHistoryHighwayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ReceiptZaldeRaScannerFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class BillsNavigationClickListener implements View.OnClickListener {
    public static final BillsNavigationClickListener BILLS_HISTORY = new BillsNavigationClickListener(0);
    public static final BillsNavigationClickListener HIGHWAY_FILTER = new BillsNavigationClickListener(1);
    public static final BillsNavigationClickListener CITY_RECEIPT_SCANNER = new BillsNavigationClickListener(2);

    public final int type;

    public BillsNavigationClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View it) {
        // An unknown code reaches the default branch rather than being rejected.
        switch (type) {
            case 0: {
                String argType = BillsHistoryFrg.ARG_TYPE;
                ViewUtils.navigate(it, R.id.billsHistoryFrg);
                break;
            }
            case 1: {
                int defaultState = FilterHistoryHighwayFrg.DEFAULT_STATE;
                ViewUtils.navigate(it, R.id.filterHistoryHighwayFrg);
                break;
            }
            default: {
                int defaultState = ReceiptZaldeRaScannerFrg.DEFAULT_STATE;
                ViewUtils.navigate(it, R.id.receiptZaldeRaScannerFrg);
                break;
            }
        }
    }
}

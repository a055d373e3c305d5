/*
 * Shared click listener that navigates from whichever view was clicked to the bill confirmation
 * destination. It holds no fields, so the single INSTANCE can be set on any number of views.
 */
package app.actions;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmMainFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class BillConfirmClickListener implements View.OnClickListener {
    public static final BillConfirmClickListener INSTANCE = new BillConfirmClickListener();

    @Override
    public final void onClick(View it) {
        String argTitle = BillConfirmMainFrg.ARG_TITLE;
        ViewUtils.navigate(it, R.id.billConfirmMainFrg);
    }
}

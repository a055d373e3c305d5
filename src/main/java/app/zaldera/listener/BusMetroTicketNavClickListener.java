/*
 * Stateless click handler, shared through one static instance, that navigates from the clicked
 * view to the busMetroTicketFrg destination through ViewUtils.
 */
package app.zaldera.listener;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.BusMetroTicketFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class BusMetroTicketNavClickListener implements View.OnClickListener {
    public static final BusMetroTicketNavClickListener INSTANCE = new BusMetroTicketNavClickListener();

    @Override
    public final void onClick(View view) {
        ViewUtils.navigateTo(view, R.id.busMetroTicketFrg);
    }
}

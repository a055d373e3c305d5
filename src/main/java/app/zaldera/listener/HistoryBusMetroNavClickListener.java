/*
 * Stateless click handler, shared through one static instance, that navigates from the clicked
 * view to the historyBusMetroCSFrg destination through ViewUtils.
 */
package app.zaldera.listener;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryBusMetroCSFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class HistoryBusMetroNavClickListener implements View.OnClickListener {
    public static final HistoryBusMetroNavClickListener INSTANCE = new HistoryBusMetroNavClickListener();

    @Override
    public final void onClick(View view) {
        ViewUtils.navigateTo(view, R.id.historyBusMetroCSFrg);
    }
}

/*
 * Click handler that navigates by kind: kind 0 opens the my-bills menu destination, and any other
 * kind opens the taxi history destination. The two static instances can be shared across views
 * because kind is their only state.
 */
package pe;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.MenuMyBillsFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryTaxiFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class NavClickListener implements View.OnClickListener {
    public static final NavClickListener menuMyBillsListener = new NavClickListener(0);
    public static final NavClickListener historyTaxiListener = new NavClickListener(1);
    public final int kind;

    public NavClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ViewUtils.navigate(view, R.id.menuMyBillsFrg);
                return;
            // Every kind other than 0 lands here, not just 1.
            default:
                int startValue = HistoryTaxiFrg.START_VALUE;
                ViewUtils.navigate(view, R.id.historyTaxiBazCSFrg);
                return;
        }
    }
}

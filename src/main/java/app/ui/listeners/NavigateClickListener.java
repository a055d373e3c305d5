/*
 * Click listener with two shared instances. Id 0 navigates back from transferWalletRFrg and any
 * other id from billGasConfirmFrg, both through ViewUtils.navigateBack.
 */
package app.ui.listeners;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

public final class NavigateClickListener implements View.OnClickListener {
    public static final NavigateClickListener walletNavigator = new NavigateClickListener(0);
    public static final NavigateClickListener gasNavigator = new NavigateClickListener(1);
    public final int actionId;

    public NavigateClickListener(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ViewUtils.navigateBack(view, R.id.transferWalletRFrg);
                return;
            // The default covers every non-zero actionId, not just 1.
            default:
                ViewUtils.navigateBack(view, R.id.billGasConfirmFrg);
                return;
        }
    }
}

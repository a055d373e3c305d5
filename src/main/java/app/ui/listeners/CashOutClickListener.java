/*
 * Stateless shared listener: any click navigates back from cashOutWalletFragment through
 * ViewUtils.navigateBack, using the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

public final class CashOutClickListener implements View.OnClickListener {
    public static final CashOutClickListener INSTANCE = new CashOutClickListener();

    @Override
    public final void onClick(View view) {
        ViewUtils.navigateBack(view, R.id.cashOutWalletFragment);
    }
}

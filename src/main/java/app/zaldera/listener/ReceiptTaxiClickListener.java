/*
 * Navigates from the clicked view to the receiptTaxiFrg destination. It holds no state, so the
 * single shared instance can serve every view.
 */
package app.zaldera.listener;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

public final class ReceiptTaxiClickListener implements View.OnClickListener {

    public static final ReceiptTaxiClickListener instance = new ReceiptTaxiClickListener();

    @Override
    public final void onClick(View view) {
        ViewUtils.navigate(view, R.id.receiptTaxiFrg);
    }
}

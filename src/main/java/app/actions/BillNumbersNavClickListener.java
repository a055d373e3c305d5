/*
 * Stateless click listener that navigates from the clicked view to the bill numbers screen.
 */
package app.actions;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

public final class BillNumbersNavClickListener implements View.OnClickListener {
    /**
     * Holds no state, so one shared instance can serve every view.
     */
    public static final BillNumbersNavClickListener INSTANCE = new BillNumbersNavClickListener();

    @Override
    public final void onClick(View view) {
        ViewUtils.navigate(view, R.id.billNumbersV2Frg);
    }
}

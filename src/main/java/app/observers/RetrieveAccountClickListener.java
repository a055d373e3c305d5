/*
 * Click listener that navigates back from the clicked view, passing the retrieveAccountBFrg
 * destination id to navigateBack.
 */
package app.observers;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

public final class RetrieveAccountClickListener implements View.OnClickListener {

    /**
     * The listener holds no state, so one shared instance serves every view.
     */
    public static final RetrieveAccountClickListener INSTANCE = new RetrieveAccountClickListener();

    @Override public final void onClick(View v) {
        ViewUtils.navigateBack(v, R.id.retrieveAccountBFrg);
    }
}

/*
 * A single shared click listener with no state that navigates from the clicked view to the card
 * history filter screen.
 */
package app.ui.callback;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

public final class FilterClickListener implements View.OnClickListener {
    public static final FilterClickListener INSTANCE = new FilterClickListener();

    @Override
    public final void onClick(View v) {
        ViewUtils.navigate(v,R.id.filterHistoryCardFrg);
    }
}

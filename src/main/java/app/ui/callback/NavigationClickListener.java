/*
 * Click listener that sends the clicked view's navigation to the card history screen or the
 * send-ticket screen, depending on kind.
 */
package app.ui.callback;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * kind is the listener's only state, so one shared instance per destination is enough.
     */
    public static final NavigationClickListener cardHistory =  new NavigationClickListener(0);
    public static final NavigationClickListener sendTicket =  new NavigationClickListener(1);
    // 0 opens the card history, any other value the send ticket screen
    public final int kind;

    public NavigationClickListener(int i) {
        kind=i;
    }

    @Override
    public final void onClick(View v) {
        switch (kind){
            case 0:{
                ViewUtils.navigate(v, R.id.cardHistoryFrg);
                break;
            }
            // Any kind other than 0, including negative values, falls through to here.
            default: {
                ViewUtils.navigate(v,R.id.sendTicketFragment);
            }
        }
    }
}

/*
 * A stateless click listener, shared as the single INSTANCE, that navigates from the clicked view
 * to the chat ticket destination.
 */
package ticketui;

import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

public final class OpenChatTicketClickListener implements View.OnClickListener {

    public static final OpenChatTicketClickListener INSTANCE = new OpenChatTicketClickListener();

    @Override
    public final void onClick(View view) {
        ViewUtils.navigate(view, R.id.chatTicketFrg);
    }
}

/*
 * Observes the result of sending a chat message for ChatTicketFrg. When the binding exists, it
 * stops the toolbar loading. On a 200 or 201 response with data, it clears the pending attachment,
 * resets the send icon tint and inserts the last returned message at the top of the chat list.
 * Other codes show the first error's localized detail.
 */
package ticketui;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.Message;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.TicketSendMessages;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.profile.ticket.ChatTicketFrg;

import app.adapter.ChatAdapter;

import java.util.List;

public class SendMessageObserver implements Observer {

    public final ChatTicketFrg fragment;

    public SendMessageObserver(ChatTicketFrg fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onChanged(Object o) {
        Event response = (Event) o;
        // Loading stops whenever the binding exists, even when the content turns out to be null.
        if (fragment.binding != null) {
            fragment.toolbar.setLoading(false);
            Integer responseCode = response.status;
            List errors = response.errors;
            TicketSendMessages sendMessages = (TicketSendMessages) response.getContentIfNotHandled();
            if (sendMessages != null){
                if (sendMessages.getData() != null){
                    if (responseCode == 200 || responseCode == 201) {
                        fragment.pendingFile = null;
                        fragment.binding.sendIcon.setImageTintList(fragment.getResources()
                                .getColorStateList(R.color.text_color));
                        // Only the last returned message is used: for a list of 3 messages,
                        // lastIndex is 2.
                        int lastIndex = sendMessages.getData().getMessages().size() - 1;
                        ChatAdapter adapter = fragment.chatAdapter;
                        Message message = (Message) sendMessages.getData().getMessages().get(lastIndex);
                        // The message goes to index 0, the same top position the list scrolls to,
                        // and notifyItemInserted updates only that row.
                        adapter.messages.add(0, message);
                        adapter.notifyItemInserted(0);
                        if (fragment.chatAdapter.getItemCount() > 0) {
                            // The scroll is posted so it runs after the insertion has been handed
                            // to the list.
                            fragment.binding.messageList.post(() -> fragment.binding.messageList.scrollToPosition(0));
                        }
                    } else {
                        // Only the first error's localized detail is shown, and nothing is shown
                        // when the list is null or empty.
                        if (errors != null && errors.size() > 0) {
                            ApplicationC.showSnackbar(fragment.requireActivity(),
                                    null, ((ErrorsModel) errors.get(0)).getDetailLocale());
                        }
                    }
                }
            }
        }
    }
}

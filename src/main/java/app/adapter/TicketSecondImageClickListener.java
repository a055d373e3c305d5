/*
 * Forwards a click on a user chat row to the chat adapter's image listener. It passes that row's
 * toolbar avatar view, the message's first image and the position. The avatar view from the holder
 * is sent in place of the view that was clicked.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.profile.ticket.Image;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.Message;

public final class TicketSecondImageClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final ChatAdapter.UserViewHolder holder;
    public final Message message;
    public final int position;

    public TicketSecondImageClickListener(ChatAdapter chatAdapter, ChatAdapter.UserViewHolder userViewHolder, Message message, int position) {
        this.adapter = chatAdapter;
        this.holder = userViewHolder;
        this.message = message;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatAdapter chatAdapter = this.adapter;
        ChatAdapter.UserViewHolder userViewHolder = this.holder;
        Message message = this.message;
        int i = this.position;
        // Only index 0 is read, so the message must hold at least one image when this runs.
        chatAdapter.imageListener.onItemBind(userViewHolder.binding.toolbarBinding.avatar, message.getImages().get(0), i);
    }
}

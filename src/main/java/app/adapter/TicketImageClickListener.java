/*
 * When the image in a response chat row is clicked, this opens the message's first image. It
 * passes the image view from the row's center view, that image and the position to the chat
 * adapter's image listener. The view that was clicked is not passed; the holder's image view is
 * sent instead.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.profile.ticket.Image;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.Message;

public final class TicketImageClickListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final ChatAdapter.ResponseViewHolder holder;
    public final Message message;
    public final int position;

    public TicketImageClickListener(ChatAdapter chatAdapter, ChatAdapter.ResponseViewHolder responseViewHolder, Message message, int position) {
        this.adapter = chatAdapter;
        this.holder = responseViewHolder;
        this.message = message;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatAdapter chatAdapter = this.adapter;
        ChatAdapter.ResponseViewHolder responseViewHolder = this.holder;
        Message message = this.message;
        int i = this.position;
        // Only the first image is sent, so the message must carry at least one image when it is
        // clicked.
        chatAdapter.imageListener.onItemBind(responseViewHolder.binding.centerView.imageView, message.getImages().get(0), i);
    }
}

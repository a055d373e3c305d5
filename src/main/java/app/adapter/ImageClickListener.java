/*
 * Handles a tap on a chat response row by giving the message's first image to the chat adapter's
 * image listener.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.profile.ticket.Image;
import ir.normevia.idpay.services.model.profile.ticket.receiveMesaages.Message;

public final class ImageClickListener implements android.view.View.OnClickListener {
      public final ChatAdapter adapter;
      public final ChatAdapter.ResponseViewHolder holder;
      public final Message message;
      public final int position;

   public ImageClickListener(ChatAdapter adapter, ChatAdapter.ResponseViewHolder holder, Message message, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.message = message;
      this.position = position;
   }

    @Override
    public final void onClick(View view) {
        ChatAdapter adapter = this.adapter;
        ChatAdapter.ResponseViewHolder holder = this.holder;
        Message message = this.message;
        int position = this.position;
        // The clicked view is ignored and the holder's left avatar view is passed in its place; a
        // message with no images makes get(0) throw.
        adapter.imageListener.onItemBind(holder.binding.leftView.avatarView, message.getImages().get(0), position);
    }
}

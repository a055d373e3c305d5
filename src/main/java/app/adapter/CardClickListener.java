/*
 * Handles clicks on a CardAdapter row: it keeps the adapter and the bind-time position, and on
 * click sends the view, the card at that index in cards and the index to the adapter's listener,
 * doing nothing when no listener is set.
 */
package app.adapter;

import android.view.View;

import app.callbacks4.ItemClickListener;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;

public final class CardClickListener implements View.OnClickListener {
    public final CardAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        CardAdapter cardAdapter = this.adapter;
        int i = this.position;
        ItemClickListener<RowCardModel> itemClickListener = cardAdapter.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemBind(view, cardAdapter.cards.get(i), i);
        }
    }

    public CardClickListener(CardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}

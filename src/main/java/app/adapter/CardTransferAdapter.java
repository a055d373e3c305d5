/*
 * Lists CardTransferModel rows in a RecyclerView, each bound into a CardTransferBinding held by
 * the nested CardViewHolder. Rows are appended with addItems and emptied with clearItems, and each
 * call is followed by the matching change notification. A row click is sent through
 * CardTaxiClickListener with type 0.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.dashboard.card.CardTransferModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks4.ItemClickListener;
import app.databinding.CardTransferBinding;

public class CardTransferAdapter extends RecyclerView.Adapter {

    /**
     * Final and never null, so getItemCount reads its size directly. Its contents change here only
     * through addItems and clearItems.
     */
    public final List<CardTransferModel> items = new ArrayList<>();
    public ItemClickListener<CardTransferModel> listener;
    public boolean multiSelect;
    public boolean selectable;


    public CardTransferAdapter(ItemClickListener<CardTransferModel> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        CardTransferModel cardTransfer = items.get(position);
        holder.binding.setCardTransfer(cardTransfer);

        holder.itemView.setOnClickListener(new CardTaxiClickListener(this, cardTransfer, position, 0));
    }

    // Inflate the layout when viewholder created
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CardViewHolder(CardTransferBinding.inflate(inflater, parent, false));
    }

    public void addItems(List<CardTransferModel> items) {
        // The start index is taken before adding. With 3 rows present and 2 new ones, rows 3 and 4
        // are reported as inserted.
        int start = getItemCount();
        int itemCount = items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, itemCount);
    }

    public void clearItems() {
        items.clear();
        // After clearing, no range is reported, so the whole data set is marked changed.
        notifyDataSetChanged();
    }

    // Holds the views for adding it to item view
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        // bind the item view here
        public final CardTransferBinding binding;

        public CardViewHolder(CardTransferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}

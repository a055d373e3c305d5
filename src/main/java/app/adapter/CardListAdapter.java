/*
 * Shows a list of cards in a RecyclerView and narrows it by search text through an Android Filter.
 * The full set lives in allCards and the shown set in filteredCards. Binding, counting and
 * positions all read filteredCards, so rows appear only after a filter pass or a direct assignment
 * replaces that list. The filter matches either the card name or the bank title, depending on
 * useBankTitle, plus a card number field. It publishes its result by swapping filteredCards and
 * refreshing the whole list.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemActionListener;
import app.databinding.RowCardBinding;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.view.util.Optional2;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter implements Filterable {
    public final ItemActionListener<RowCardModel> cardListener;
    public final List<RowCardModel> allCards = new ArrayList<>();
    /**
     * Starts empty, so getItemCount is zero until filtering publishes a result.
     */
    public List<RowCardModel> filteredCards = new ArrayList<>();
    public boolean isSelectable;
    public boolean hasSelection;
    /**
     * When true, searches match the bank title instead of the card name; the flag is also passed
     * to the row binding as its selected value.
     */
    public boolean useBankTitle;

    public CardListAdapter(ItemActionListener<RowCardModel> cardListener, boolean useBankTitle) {
        this.cardListener = cardListener;
        this.useBankTitle = useBankTitle;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RowCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_rec_card_list, parent, false);
        return new CardViewHolder(binding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CardViewHolder cardHolder = (CardViewHolder) holder;
        // The position indexes filteredCards, not allCards.
        RowCardModel card = filteredCards.get(position);
        cardHolder.binding.setSelected(useBankTitle);
        cardHolder.binding.setRowCard(card);
        cardHolder.itemView.setOnClickListener(new WebServiceClickListener(this, card, position, 0));
        cardHolder.binding.moreButton.setOnClickListener(new CardRowClickListener(this, card, position, 0));
    }

    @Override
    public int getItemCount() {
        return filteredCards.size();
    }

    @Override
    public Filter getFilter() {
        return new CardFilter(this);
    }

    public static class CardFilter extends Filter {
        public final CardListAdapter adapter;

        public CardFilter(CardListAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @SuppressLint("DefaultLocale")
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<RowCardModel> result;
            // An empty query yields allCards itself rather than a copy, so later changes to
            // allCards show through filteredCards.
            if (charSequence.toString().isEmpty()) {
                result = adapter.allCards;
            } else {
                List<RowCardModel> filteringList = new ArrayList<>();
                for (RowCardModel card : adapter.allCards) {
                    String cardName;
                    if (adapter.useBankTitle) {
                        Optional2 title = card.getBank().getTitle();
                        // A card without a bank title gets an empty name, which no non-empty query
                        // is contained in, so it can match only on its number.
                        cardName = (String) (title.isPresent() ? title.value : "");
                    } else {
                        cardName = card.getName();
                    }
                    // The masked number is searched when present and the destination number
                    // otherwise, so the query 1234 matches a card whose masked number ends in
                    // 1234; matching is a case-sensitive substring test.
                    if (card.getMaskedPan() != null) {
                        if (cardName.contains(charSequence) || card.getMaskedPan().contains(charSequence))
                            filteringList.add(card);
                    } else {
                        if (cardName.contains(charSequence) || card.getDestinationPan().contains(charSequence))
                            filteringList.add(card);
                    }
                }
                result = filteringList;
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = result;
            return filterResults;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Per the Filter contract this runs on the main thread after performFiltering has
            // finished in the background; the whole list is redrawn because any row may have
            // changed.
            adapter.filteredCards = (List<RowCardModel>) filterResults.values;
            adapter.notifyDataSetChanged();
        }
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public final RowCardBinding binding;

        public CardViewHolder(RowCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

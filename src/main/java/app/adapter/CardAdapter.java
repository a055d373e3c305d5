/*
 * Shows bank cards in a list or drop-down, one inflated row per card with the formatted masked
 * card number, the bank title and a bank logo. getView binds each row from cards and attaches a
 * CardClickListener holding the row position, which reports clicks through listener. getFilter
 * returns the Filter built here, which rebuilds the adapter contents from filteredCards.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks4.ItemClickListener;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.card.RowCardModel;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;

public class CardAdapter extends ArrayAdapter<RowCardModel> {
    /**
     * The list given to the constructor and passed to ArrayAdapter; getView and CardClickListener
     * both read it by position.
     */
    public ArrayList<RowCardModel> cards;
    public ItemClickListener<RowCardModel> listener;
    public int layoutResId;
    /**
     * Scratch list reused by every filtering pass: performFiltering clears and refills it, and it
     * becomes the published result.
     */
    public ArrayList<RowCardModel> filteredCards;
    /**
     * For a non-null query, true (the default) always gives an empty result, which publishResults
     * ignores, so the rows stay as they are; false gives all cards.
     */
    public boolean showAllWhenEmpty = true;

    public CardAdapter(Context context, int layoutResourceId, ArrayList<RowCardModel> cards, ItemClickListener<RowCardModel> listener) {
        super(context, layoutResourceId, cards);
        LayoutInflater mInflater = LayoutInflater.from(context);
        this.cards = cards;
        ArrayList<RowCardModel> mCardItems = (ArrayList) cards.clone();
        filteredCards = new ArrayList<>();
        this.listener = listener;
        this.layoutResId = layoutResourceId;
    }


    public Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((RowCardModel) resultValue).getMaskedPan();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null query returns an empty FilterResults with count 0, so publishResults changes
            // nothing.
            if (constraint != null) {
                filteredCards.clear();

                if (!showAllWhenEmpty) {
                    filteredCards.addAll(cards);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredCards;
                filterResults.count = filteredCards.size();
                return filterResults;
            }

            return new FilterResults();
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Only a non-empty result replaces the adapter contents, re-adding the items one by
            // one through addCard before a single refresh.
            ArrayList<RowCardModel> filteredCards = (ArrayList<RowCardModel>) results.values;
            if (results.count > 0) {
                clear();
                for (RowCardModel item : filteredCards) {
                    addCard(item);
                }
                notifyDataSetChanged();
            }

        }
    };

    public void addCard(RowCardModel bookModel) {
        super.add(bookModel);
    }

    @Override
    public void add(RowCardModel object) {
        super.add(object);
    }

    @Override
    public void addAll(Collection<? extends RowCardModel> collection) {
        super.addAll(collection);
    }

    @Override
    public void insert(RowCardModel object, int index) {
        super.insert(object, index);
    }

    @Override
    public void remove(RowCardModel object) {
        super.remove(object);
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only a missing one is inflated from layoutResId.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(layoutResId, null);
        }

        RowCardModel cardModel1 = cards.get(position);
        // A null card leaves the row showing whatever it held before.
        if ((convertView != null) & (cardModel1 != null)) {
            TextView txt_card = (TextView) convertView.findViewById(R.id.txt_card);
            txt_card.setText(ViewUtils.formatPan(cardModel1.getMaskedPan(), " - "));
            TextView txt_name = (TextView) convertView.findViewById(R.id.txt_name);
            txt_name.setText(cardModel1.getBank().getTitle().isPresent() ? cardModel1.getBank().getTitle().value : "");
            ImageView im_avatar = (ImageView) convertView.findViewById(R.id.im_avatar);
            // The logo file name is the bank id in lower case plus .png; an absent id leaves only
            // .png.
            ViewUtils.loadImage(im_avatar, "https://static.storefront.example/banks/" + (cardModel1.getBank().getId().isPresent() ? cardModel1.getBank().getId().value : "").toLowerCase() + ".png");

            // Tag and listener carry this position, so a recycled view reports the row it was last
            // bound to.
            convertView.setTag(position);
            convertView.setOnClickListener(new CardClickListener(this, position));
        }

        return convertView;
    }

}

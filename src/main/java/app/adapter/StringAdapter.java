/*
 * Lists price strings as selectable rows. Each value is formatted as an amount and its digits are
 * localised. A tap goes to a SelectionClickListener of kind 1 with the raw string and its
 * position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import app.callbacks4.ItemClickListener;
import app.databinding.CardTextBinding;
import app.holder.TextViewHolder;

public class StringAdapter extends RecyclerView.Adapter {
    public List<String> items = new ArrayList<>();
    /**
     * Overwritten by every onCreateViewHolder call, so it holds only the most recently inflated
     * row.
     */
    public CardTextBinding binding;
    public final ItemClickListener<String> listener;

    public StringAdapter(ItemClickListener<String> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // items is public and not final, so it may be set to null, and the count then falls back
        // to 0.
        if (items != null)
            return items.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TextViewHolder holder = (TextViewHolder) viewHolder;
        String item = items.get(i);
        // formatAmount runs on the raw string before the digits are localised.
        holder.binding.valueText.setText(ViewUtils.localizeDigits(ViewUtils.formatAmount(item)));
        holder.itemView.setOnClickListener(new SelectionClickListener(this, item, i, 1));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_select_price, parent, false);
        TextViewHolder textViewHolder = new TextViewHolder(binding);

        return textViewHolder;
    }
}

/*
 * Shows bill menu entries in a RecyclerView: onCreateViewHolder inflates a data-bound row, and
 * onBindViewHolder hands that row its BillMenuModel and attaches an ItemClickListener4 of kind 0.
 * On a tap, that listener calls this adapter's listener.onItemBind with the tapped view, the model
 * and its position. The caller fills the public items list directly and must notify the adapter
 * itself, since nothing here does.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks4.ItemClickListener;
import app.databinding.BillMenuBinding;

public class BillMenuAdapter2 extends RecyclerView.Adapter<BillMenuAdapter2.BillMenuViewHolder> {
    /**
     * Read by both getItemCount and onBindViewHolder, so its size and order decide which rows are
     * shown.
     */
    public final List<BillMenuModel> items = new ArrayList<>();
    public final ItemClickListener<BillMenuModel> listener;

    public BillMenuAdapter2(ItemClickListener<BillMenuModel> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BillMenuViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BillMenuModel imageResult = items.get(position);
        holder.binding.setBillMenu(imageResult);
        // The position is captured at bind time, and kind 0 tells ItemClickListener4 to cast the
        // owner to this adapter.
        holder.itemView.setOnClickListener(new ItemClickListener4(this, imageResult, position, 0));
    }

    @NonNull
    @Override
    public BillMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BillMenuBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_bills_main_menu,
                parent,
                false
        );

        return new BillMenuViewHolder(binding);
    }

    public static class BillMenuViewHolder extends RecyclerView.ViewHolder {

        public final BillMenuBinding binding;

        public BillMenuViewHolder(BillMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

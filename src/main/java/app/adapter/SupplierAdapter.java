/*
 * Lists suppliers from the items list and reports taps. Each bound row gets a
 * SupplierClickListener of kind 0, which reads this adapter's listener field when the row is
 * clicked and calls its onItemBind with the view, the supplier and the position. Because the
 * lookup happens at click time, reassigning listener also changes what already-bound rows call.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.SupplierModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks4.ItemClickListener;
import app.databinding.SupplierBinding2;

public class SupplierAdapter extends RecyclerView.Adapter<SupplierAdapter.SupplierViewHolder> {
    public final List<SupplierModel> items = new ArrayList<>();
    public ItemClickListener<SupplierModel> listener;

    public SupplierAdapter(ItemClickListener<SupplierModel> listener) {
        this.listener = listener;
    }

    public void addItems(List<SupplierModel> list) {
        // Appends without removing earlier entries, then redraws the whole list; a null list
        // throws from addAll.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SupplierViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SupplierModel imageResult = items.get(position);
        holder.binding.setModel(imageResult);
        // Kind 0 makes SupplierClickListener cast the adapter to SupplierAdapter and the item to
        // SupplierModel.
        holder.itemView.setOnClickListener(new SupplierClickListener(this, imageResult, position, 0));
    }

    @NonNull
    @Override
    public SupplierViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SupplierBinding2 binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_highway_supplier_tax,
                parent,
                false
        );

        return new SupplierViewHolder(binding);
    }

    public static class SupplierViewHolder extends RecyclerView.ViewHolder {

        public final SupplierBinding2 binding;

        public SupplierViewHolder(SupplierBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

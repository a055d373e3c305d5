/*
 * Holds a list row built from an OrderBillBinding; the binding's root becomes the item view, and
 * the binding is kept.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OrderBillBinding;

/** One list row, holding its binding. */
public class BillViewHolder extends RecyclerView.ViewHolder {
    public final OrderBillBinding binding;

    public BillViewHolder(OrderBillBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

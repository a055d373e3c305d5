/*
 * Gives an adapter typed access to a store plan row.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowsBinding;

/** One list row, holding its binding. */
public class StorePlanViewHolder extends RecyclerView.ViewHolder {
    public final RowsBinding binding;

    public StorePlanViewHolder(RowsBinding itemBinding) {
        // The root view of the binding is handed to RecyclerView as the row.
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

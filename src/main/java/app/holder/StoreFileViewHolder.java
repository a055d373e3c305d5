/*
 * Gives an adapter typed access to a store file row.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowItemBinding;

/** One list row, holding its binding. */
public class StoreFileViewHolder extends RecyclerView.ViewHolder {
    public final RowItemBinding binding;

    public StoreFileViewHolder(RowItemBinding itemBinding) {
        // The root view of the binding is handed to RecyclerView as the row.
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

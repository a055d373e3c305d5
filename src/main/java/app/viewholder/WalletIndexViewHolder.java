/*
 * Holds a list row built from a RowsItemBinding3; the binding's root becomes the item view, and
 * the binding is kept.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowsItemBinding3;

/** One list row, holding its binding. */
public class WalletIndexViewHolder extends RecyclerView.ViewHolder {
    public final RowsItemBinding3 binding;

    public WalletIndexViewHolder(RowsItemBinding3 itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

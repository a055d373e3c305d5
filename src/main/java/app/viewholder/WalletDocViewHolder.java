/*
 * Holds a list row built from a WalletDocBinding; the binding's root becomes the item view, and
 * the binding is kept.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WalletDocBinding;

/** One list row, holding its binding. */
public class WalletDocViewHolder extends RecyclerView.ViewHolder {
    public final WalletDocBinding binding;

    public WalletDocViewHolder(WalletDocBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

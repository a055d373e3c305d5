/*
 * Holds a list row built from a DepositTransactionBinding; the binding's root becomes the item
 * view, and the binding is kept.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DepositTransactionBinding;

/** One list row, holding its binding. */
public class DepositViewHolder extends RecyclerView.ViewHolder {
    public final DepositTransactionBinding binding;

    public DepositViewHolder(DepositTransactionBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

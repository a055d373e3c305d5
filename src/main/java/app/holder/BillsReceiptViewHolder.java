/*
 * Gives an adapter typed access to a model value row.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ModelValueLayoutBinding;

/** One list row, holding its binding. */
public class BillsReceiptViewHolder extends RecyclerView.ViewHolder {
    public final ModelValueLayoutBinding binding;

    public BillsReceiptViewHolder(ModelValueLayoutBinding itemBinding) {
        // The binding's root view becomes this holder's itemView, so the two always match.
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

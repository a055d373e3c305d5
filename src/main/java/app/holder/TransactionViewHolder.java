/*
 * Gives an adapter typed access to a transaction record row.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecordTransactionsBinding;

/** One list row, holding its binding. */
public class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final RecordTransactionsBinding binding;

    public TransactionViewHolder(RecordTransactionsBinding itemBinding) {
        // The binding's root view becomes this holder's itemView, so the two always match.
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

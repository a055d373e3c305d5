/*
 * Gives an adapter typed access to a settlement record row.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecordSettlementBinding2;

/** One list row, holding its binding. */
public class RelatedTransactionViewHolder extends RecyclerView.ViewHolder {
    public final RecordSettlementBinding2 binding;

    public RelatedTransactionViewHolder(RecordSettlementBinding2 itemBinding) {
        // The binding's root view becomes this holder's itemView, so the two always match.
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

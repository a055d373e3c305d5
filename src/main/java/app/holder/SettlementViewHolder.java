/*
 * Gives an adapter typed access to a settlement row.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SettlementRecordBinding;

/** One list row, holding its binding. */
public class SettlementViewHolder extends RecyclerView.ViewHolder {
    public final SettlementRecordBinding binding;

    public SettlementViewHolder(SettlementRecordBinding itemBinding) {
        // The root view of the inflated binding is handed to RecyclerView as the row.
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

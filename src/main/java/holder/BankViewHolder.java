/*
 * Keeps the RowsItemBinding of one RecyclerView row, so an adapter reaches its views without
 * lookups.
 */
package holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowsItemBinding;

/** Row holder keeping the row's binding. */
public class BankViewHolder extends RecyclerView.ViewHolder {
    public final RowsItemBinding binding;

    public BankViewHolder(RowsItemBinding binding) {
        // super needs the root view, so the binding must be inflated before the holder exists.
        super(binding.getRoot());
        this.binding = binding;
    }
}

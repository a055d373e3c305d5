/*
 * Gives an adapter typed access to a credit card row.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowRecCreditCardBinding;

/** One list row, holding its binding. */
public class CreditCardViewHolder extends RecyclerView.ViewHolder {
    public final RowRecCreditCardBinding binding;

    public CreditCardViewHolder(RowRecCreditCardBinding itemBinding) {
        // The root view of the inflated binding is handed to RecyclerView as the row.
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

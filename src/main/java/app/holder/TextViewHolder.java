/*
 * Gives an adapter typed access to a card text row.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardTextBinding;

/** One list row, holding its binding. */
public class TextViewHolder extends RecyclerView.ViewHolder {
    public final CardTextBinding binding;

    public TextViewHolder(CardTextBinding itemBinding) {
        // The root view of the binding is handed to RecyclerView as the row.
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

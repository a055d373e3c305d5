/*
 * Holds a list row built from a RowItemBinding2; the binding's root becomes the item view, and the
 * binding is kept.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowItemBinding2;

/** One list row, holding its binding. */
public class TicketViewHolder extends RecyclerView.ViewHolder {
    public final RowItemBinding2 binding;

    public TicketViewHolder(RowItemBinding2 itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

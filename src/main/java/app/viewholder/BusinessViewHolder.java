/*
 * Holds a list row built from a SheetHeaderBinding; the binding's root becomes the item view, and
 * the binding is kept.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SheetHeaderBinding;

/** One list row, holding its binding. */
public class BusinessViewHolder extends RecyclerView.ViewHolder {
    public final SheetHeaderBinding binding;

    public BusinessViewHolder(SheetHeaderBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

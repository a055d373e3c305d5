/*
 * Holds a list row built from a ContactAvatarBinding; the binding's root becomes the item view,
 * and the binding is kept.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContactAvatarBinding;

/** One list row, holding its binding. */
public class SelectedImageViewHolder extends RecyclerView.ViewHolder {
    public final ContactAvatarBinding binding;

    public SelectedImageViewHolder(ContactAvatarBinding itemBinding) {
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

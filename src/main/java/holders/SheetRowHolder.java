/*
 * Keeps one row's AvatarItemBinding, so the adapter can bind data straight into the row's
 * generated view fields.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AvatarItemBinding;

/** Row holder keeping the row's binding. */
public class SheetRowHolder extends RecyclerView.ViewHolder {
    public final AvatarItemBinding binding;

    public SheetRowHolder(AvatarItemBinding binding) {
        // The binding's root becomes itemView; RecyclerView recycles that view together with this
        // binding.
        super(binding.getRoot());
        this.binding = binding;
    }
}

/*
 * Gives an adapter typed access to an account profile row.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountProfileLayoutBinding;

/** One list row, holding its binding. */
public class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final AccountProfileLayoutBinding binding;

    public ProfileViewHolder(AccountProfileLayoutBinding itemBinding) {
        // The binding's root view becomes this holder's itemView, so the two always match.
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

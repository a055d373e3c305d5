/*
 * Gives an adapter typed access to a service item row.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ServiceItemBinding;

/** One list row, holding its binding. */
public class CitySheetViewHolder extends RecyclerView.ViewHolder {
    public final ServiceItemBinding binding;

    public CitySheetViewHolder(ServiceItemBinding itemBinding) {
        // The root view of the inflated binding is handed to RecyclerView as the row.
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

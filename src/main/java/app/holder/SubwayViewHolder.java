/*
 * Gives an adapter typed access to a subway row.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SubwayBinding;

/** One list row, holding its binding. */
public class SubwayViewHolder extends RecyclerView.ViewHolder {
    public final SubwayBinding binding;

    public SubwayViewHolder(SubwayBinding itemBinding) {
        // The root view of the binding is handed to RecyclerView as the row.
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

/*
 * Gives an adapter typed access to a campaign record row.
 */
package app.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CampaignRecordBinding;

/** One list row, holding its binding. */
public class CampaignViewHolder extends RecyclerView.ViewHolder {
    public final CampaignRecordBinding binding;

    public CampaignViewHolder(CampaignRecordBinding itemBinding) {
        // The root view of the inflated binding is handed to RecyclerView as the row.
        super(itemBinding.getRoot());
        binding = itemBinding;
    }
}

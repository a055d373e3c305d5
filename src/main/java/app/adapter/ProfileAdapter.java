/*
 * Shows ProfileIndexData entries as account profile rows. Each bind turns the entry into an
 * AccountProfileModel, using the personal phone and full name for PERSONAL profiles and the
 * contact tel and company name otherwise. It then picks an avatar from the last status and wires
 * three click targets to separate listener classes. addItem appends only entries whose id is not
 * already listed.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.profile.AccountProfileModel;
import ir.normevia.idpay.services.model.profile.profileV2.index.ProfileIndexData;

import java.util.ArrayList;
import java.util.List;

import app.callbacks4.ItemSwipeListener;
import app.databinding.AccountProfileLayoutBinding;
import app.holder.ProfileViewHolder;

public class ProfileAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount guards against this being set to null, but onBindViewHolder and addItem use it
     * directly.
     */
    public List<ProfileIndexData> items = new ArrayList<>();
    public final ItemSwipeListener<ProfileIndexData> listener;
    public AccountProfileLayoutBinding binding;
    public String filterKey;

    public ProfileAdapter(ItemSwipeListener<ProfileIndexData> listener, String filterKey) {
        this.listener = listener;
        this.filterKey = filterKey;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProfileViewHolder holder = (ProfileViewHolder) viewHolder;
        ProfileIndexData data = items.get(position);

        // A profile counts as verified when its last status id equals VERIFIED, ignoring case.
        // Both branches expect getType, getLastStatus and the relevant personal, contact or legal
        // parts to be non-null.
        holder.binding.setProfile(data.getType().getId().equalsIgnoreCase("PERSONAL") ?
                new AccountProfileModel(data.getLastStatus().getStatus().getId().equalsIgnoreCase("VERIFIED"),
                        data.getPersonal().getPhone(), data.getPersonal().getFullName(),data.getLastStatus())
                : new AccountProfileModel(data.getLastStatus().getStatus().getId().equalsIgnoreCase("VERIFIED"),
                data.getContact().getTel(), data.getLegal().getCompanyName(),data.getLastStatus()));

        // The adapter itself is handed to the layout as accountStatus, so the layout's bindings
        // can read it.
        holder.binding.setAccountStatus(this);

        // Only PENDING, REJECTED and VERIFIED set an icon. Any other status leaves the drawable
        // the recycled view already had.
        if (data.getLastStatus().getStatus().getId().equalsIgnoreCase("PENDING")) {
            holder.binding.avatarImage.setImageDrawable(holder.itemView.getContext().getResources()
                    .getDrawable(R.drawable.ic_waiting));
        } else if (data.getLastStatus().getStatus().getId().equalsIgnoreCase("REJECTED")) {
            holder.binding.avatarImage.setImageDrawable(holder.itemView.getContext().getResources()
                    .getDrawable(R.drawable.ic_cancel_circle));
        } else if (data.getLastStatus().getStatus().getId().equalsIgnoreCase("VERIFIED")) {
            holder.binding.avatarImage.setImageDrawable(holder.itemView.getContext().getResources()
                    .getDrawable(R.drawable.ic_verify));
        }

        // listener
        holder.binding.secondCard.setOnClickListener(new ProfileClickListener(this, data, position));
        // secondCard goes to the swipe listener's onItemLongClick, firstCard goes to
        // ProfileSubwayClickListener with type 0, and the whole row goes to CardTaxiClickListener
        // with type 1.
        holder.binding.firstCard.setOnClickListener(new ProfileSubwayClickListener(this, data, position, 0));
        holder.binding.rootLayout.setOnClickListener(new CardTaxiClickListener(this, data, position, 1));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The binding field keeps only the most recently inflated row's binding.
        binding = AccountProfileLayoutBinding.inflate(inflater, parent, false);
        return new ProfileViewHolder(binding);
    }

    public void addItem(ProfileIndexData data) {
        // A linear scan looks for a matching id, and a duplicate is dropped without notice. equals
        // is called on the existing item's id, so that id must be non-null.
        for (ProfileIndexData item : items) {
            if (item.getId().equals(data.getId())) {
                return;
            }
        }
        items.add(data);
        notifyDataSetChanged();
    }
}

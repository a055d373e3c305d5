/*
 * Holds signature records for display and editing and converts them into SignatureShadowModelV2
 * objects. Each row's icons and click handling follow the record's accepted state. updateSignature
 * and addAllWithUniqueIds give stored records a normalizeId, which updateSignature matches to
 * replace edited records in place. buildShadowModels rebuilds shadowModels from the current
 * signatures, normalising the birthday and sex fields.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.account.SignatureModel;
import ir.normevia.idpay.services.model.business.account.SignatureShadowModelV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import app.binding.ProfileBindingUtils;
import calendar.CalendarHelper;
import app.callbacks4.ItemClickListener;
import app.databinding.SignatureBinding2;

public class SignatureAdapter extends RecyclerView.Adapter<SignatureAdapter.SignatureViewHolder> {
    public final List<SignatureModel> signatures = new ArrayList<>();
    /**
     * Rebuilt in place by buildShadowModels, so a caller holding this list also sees the next
     * rebuild.
     */
    public List<SignatureShadowModelV2> shadowModels = new ArrayList<>();
    public final ItemClickListener<SignatureModel> primaryListener;
    public final ItemClickListener<SignatureModel> secondaryListener;
    /**
     * Toggled through setShowActions, which redraws every row.
     */
    public boolean showActions = true;

    public SignatureAdapter(ItemClickListener<SignatureModel> primaryListener,
                            ItemClickListener<SignatureModel> secondaryListener) {
        this.primaryListener = primaryListener;
        this.secondaryListener = secondaryListener;
    }

    @Override
    public int getItemCount() {
        return signatures.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SignatureViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SignatureModel signature = signatures.get(position);
        holder.binding.setSignature(signature);

        if (showActions) {
            holder.binding.leftImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.leftImage.setVisibility(View.GONE);
        }

        // The edit button's listener is attached on every row; the visibility set for the accepted
        // state decides whether it can be tapped.
        holder.binding.leftImage.setOnClickListener(new FileClickListener(this, signature, position, 1));

        // Three states: true means verified with no edit button and no row click, false means
        // pending, and null shows no status icon.
        if (signature.getAccepted() != null) {
            holder.binding.rightImage.setVisibility(View.VISIBLE);
            if (signature.getAccepted()) {
                holder.binding.rightImage.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_verified));
                holder.binding.leftImage.setVisibility(View.GONE);
                // Clickability is set again on every bind because holders are recycled between
                // accepted and non-accepted rows.
                holder.itemView.setFocusableInTouchMode(false);
                holder.itemView.setClickable(false);
            } else {
                holder.binding.leftImage.setVisibility(View.VISIBLE);
                holder.itemView.setFocusableInTouchMode(true);
                holder.binding.rightImage.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_pending));
                holder.itemView.setClickable(true);
                // Pending rows open through WalletClickListener with kind 1, and rows with no
                // state use GatewayClickListener instead.
                holder.itemView.setOnClickListener(new WalletClickListener(this, signature, position, 1));
            }
        } else {
            // INVISIBLE keeps the status icon's space in the layout.
            holder.binding.rightImage.setVisibility(View.INVISIBLE);
            holder.binding.leftImage.setVisibility(View.VISIBLE);
            holder.itemView.setFocusableInTouchMode(true);
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(new GatewayClickListener(this, signature, position, 1));
        }
    }

    @NonNull
    @Override
    public SignatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SignatureBinding2 binding = (SignatureBinding2) ProfileBindingUtils.inflateBinding(parent, R.layout.row_rec_signature_edt, parent, false);
        return new SignatureViewHolder(binding);
    }

    /**
     * Records with a birthday object have it formatted here and an empty id turned into null.
     * Records without one pass getId and getNormalizeBirthday through unchanged. Sex is uppercased
     * with Locale.ROOT so the result does not depend on the device language.
     */
    public List<SignatureShadowModelV2> buildShadowModels() {
        shadowModels.clear();
        new CalendarHelper();
        for (SignatureModel signature : signatures) {
            // Padding applies when month or day divided by 10 is 0, so year 2000, month 3, day 7
            // becomes "2000-03-07", while month 11 and day 25 stay as "11" and "25".
            if (signature.getBirthday() != null) {
                // birthday as yyyy-MM-dd with month and day padded to two digits
                shadowModels.add(new SignatureShadowModelV2(
                        signature.getId().isEmpty() ? null : signature.getId(),
                        signature.getBirthday().getYear() + "-" + (signature.getBirthday().getMonth() / 10 == 0 ? "0" + signature.getBirthday().getMonth() : "" + signature.getBirthday().getMonth())
                                + "-" + (signature.getBirthday().getDay() / 10 == 0 ? "0" + signature.getBirthday().getDay() : "" + signature.getBirthday().getDay()),
                        signature.getName(),
                        signature.getFamily(),
                        signature.getFather(),
                        signature.getCode(),
                        signature.getSex().toUpperCase(Locale.ROOT)
                ));
            } else {
                shadowModels.add(new SignatureShadowModelV2(
                        signature.getId(),
                        signature.getNormalizeBirthday(),
                        signature.getName(),
                        signature.getFamily(),
                        signature.getFather(),
                        signature.getCode(),
                        signature.getSex().toUpperCase(Locale.ROOT)
                ));
            }
        }
        return shadowModels;
    }

    /**
     * Replaces the first record whose normalizeId matches, ignoring case; otherwise it gives the
     * new record a random UUID and appends it. Either way the whole list is redrawn. A record with
     * no match therefore loses whatever normalizeId it came with.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateSignature(SignatureModel newSignature) {
        boolean found = false;
        for (int i = 0; i < signatures.size(); i++) {
            if (newSignature.getNormalizeId().equalsIgnoreCase(signatures.get(i).getNormalizeId())) {
                signatures.set(i, newSignature);
                found = true;
                break;
            }
        }
        if (!found) {
            newSignature.setNormalizeId(UUID.randomUUID().toString());
            signatures.add(newSignature);
        }

        notifyDataSetChanged();
    }

    /**
     * Every incoming record gets a fresh random normalizeId, even one that already had an id, so
     * later updateSignature calls can find each of them separately.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addAllWithUniqueIds(List<SignatureModel> list) {
        for (SignatureModel signature : list) {
            signature.setNormalizeId(UUID.randomUUID().toString());
            signatures.add(signature);
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setShowActions(boolean showActions) {
        this.showActions = showActions;
        notifyDataSetChanged();
    }

    public static class SignatureViewHolder extends RecyclerView.ViewHolder {
        public final SignatureBinding2 binding;

        public SignatureViewHolder(SignatureBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * RecyclerView adapter that lists violation-history entries, one row per ViolationHistoryData in
 * items. Each bound row gets its data model, a click handler built from the adapter, item and
 * position, and, when the entry has a plate, the plate number split across two inputs. The holder
 * disables those inputs once when it is created, so rows only display plates.
 */
package app.motorcycle.holder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActionClickListener;
import app.callbacks4.ItemClickListener;
import app.databinding.ViolationHistoryBinding3;

import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryData;

import java.util.ArrayList;
import java.util.List;

public class ViolationHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Callback for taps on history rows.
     */
    public ItemClickListener<ViolationHistoryData> listener;
    /**
     * Must not be null: getItemCount calls size on it directly.
     */
    public List<ViolationHistoryData> items = new ArrayList<>();
    public boolean loading;

    public ViolationHistoryAdapter(ItemClickListener<ViolationHistoryData> listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViolationHistoryViewHolder holder = (ViolationHistoryViewHolder) viewHolder;
        ViolationHistoryData data = items.get(position);

        holder.binding.setViolationHistory(data);
        holder.itemView.setOnClickListener(new ActionClickListener(this, data, position, 2));

        // When the plate is null the inputs are not touched and keep whatever text the recycled
        // holder last had.
        if (data.getPlate() != null) {
            // Same split as the plate list but without digit formatting: for "12345678" the inputs
            // show "123" and "45678"; a number shorter than 8 characters throws
            // StringIndexOutOfBoundsException.
            holder.binding.includedBinding.firstInput.setText(data.getPlate().getNumber().substring(0, 3));
            holder.binding.includedBinding.secondInput.setText(data.getPlate().getNumber().substring(3, 8));
        }

    }

    public static class ViolationHistoryViewHolder extends RecyclerView.ViewHolder {
        public final ViolationHistoryBinding3 binding;

        public ViolationHistoryViewHolder(ViolationHistoryBinding3 itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

            // Disabled once per holder rather than on each bind, since the setting persists across
            // recycling.
            binding.includedBinding.firstInput.setEnabled(false);
            binding.includedBinding.secondInput.setEnabled(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViolationHistoryBinding3 binding = ViolationHistoryBinding3
                .inflate(inflater, parent, false);
        return new ViolationHistoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}

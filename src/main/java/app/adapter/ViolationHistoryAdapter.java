/*
 * Lists violation history entries, binding each ViolationHistoryData to a row and reporting taps
 * to the listener. The plate is set from outside and shared by all rows. On each bind it is
 * passed, with the row's data, to a PlateResultConsumer of kind 4, but only when the plate has a
 * set field. violations may be replaced or set to null, in which case the list shows no rows.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.ViolationHistoryBinding;


import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ViolationHistoryAdapter extends RecyclerView.Adapter {

    /**
     * The constructor does not set this. While it stays null, no plate is bound.
     */
    public EnumPlateModel plate;
    public List<ViolationHistoryData> violations = new ArrayList<>();
    public ItemClickListener<ViolationHistoryData> listener;

    public ViolationHistoryAdapter(ItemClickListener<ViolationHistoryData> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViolationHistoryBinding itemBinding = (ViolationHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_violation_payments, parent, false, null);
        return new ViolationViewHolder(itemBinding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViolationViewHolder vh = (ViolationViewHolder) holder;
        ViolationHistoryData data = violations.get(position);
        vh.binding.setViolation(data);

        vh.itemView.setOnClickListener(v -> listener.onItemBind(v, data, position));

        EnumPlateModel plate = this.plate;
        PlateResultConsumer plateBinder = new PlateResultConsumer(data, vh, 4);
        // the plate is bound only when it carries at least one set field
        boolean hasPlate;
        try {
            if ((Object) plate instanceof String && !((String) (Object) plate).isEmpty()
                    || (Object) plate instanceof Boolean || (Object) plate instanceof Integer
                    || (Object) plate instanceof Long) {
                hasPlate = true;
            } else {
                // For a model object the decision comes from this scan. A declared field counts
                // when it reads non-null and its name lacks CREATOR. A primitive field always
                // reads as a non-null boxed value, so it counts as set.
                boolean hasField = false;
                // A null plate skips the scan, leaving hasPlate false.
                if (plate != null) {
                    for (Field field : plate.getClass().getDeclaredFields()) {
                        try {
                            field.setAccessible(true);
                            // getDeclaredFields also returns static fields, and their shared
                            // values count the same way.
                            if (field.get(plate) != null && !field.getName().contains("CREATOR")) {
                                hasField = true;
                                break;
                            }
                        } catch (Exception ignored) {
                            // unreadable fields are skipped
                        }
                    }
                }
                hasPlate = hasField && !((Object) plate instanceof String);
            }
        } catch (NullPointerException e) {
            hasPlate = false;
        }
        if (hasPlate) {
            plateBinder.onResult(plate);
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        if (violations != null)
            return violations.size();
        return 0;
    }

    public static class ViolationViewHolder extends RecyclerView.ViewHolder {
        public final ViolationHistoryBinding binding;

        public ViolationViewHolder(ViolationHistoryBinding binding) {
            super(binding.mRoot);
            this.binding = binding;
        }
    }
}

package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.callbacks4.ItemClickListener;
import app.databinding.HighwayPayBinding;

public class HighwayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list; the field is final, so only its contents change, through addItems and
     * clearItems.
     */
    public final List<DataPayHighwayModel> items = new ArrayList<>();
    /**
     * Plate code table used to color plates. It is read on each bind, so rows bound while it is
     * null stay uncolored until they are bound again.
     */
    public EnumPlateModel plateType;
    public ItemClickListener<DataPayHighwayModel> listener;
    public boolean isSelected;
    public boolean isLoading;

    public HighwayListAdapter(ItemClickListener<DataPayHighwayModel> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HighwayViewHolder h = (HighwayViewHolder) holder;
        DataPayHighwayModel model = items.get(position);
        h.binding.setHighway(model);
        // A new listener is made per bind and holds the position passed to this bind.
        h.itemView.setOnClickListener(new HighwayOrStoreFileClickListener(this, model, position, 0));
        EnumPlateModel plateType = this.plateType;
        // Mode 5 reads the model's plate number and the holder's binding views.
        PlateResultConsumer plateCallback =
                new PlateResultConsumer(model, h, 5);
        // Run the callback only when the plate type holds a value or any non-null field.
        boolean hasData = false;
        try {
            if ((Object) plateType instanceof String && !((String) (Object) plateType).isEmpty()
                    || (Object) plateType instanceof Boolean || (Object) plateType instanceof Integer
                    || (Object) plateType instanceof Long) {
                hasData = true;
            } else if (plateType != null) {
                boolean hasField = false;
                // Scans the declared fields by reflection. The first non-null field whose name
                // doesn't contain CREATOR counts as data, and a field that throws while being read
                // is skipped.
                for (Field field : plateType.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        if (field.get(plateType) != null && !field.getName().contains("CREATOR")) {
                            hasField = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
                hasData = hasField && !((Object) plateType instanceof String);
            }
        } catch (NullPointerException e) {
            hasData = false;
        }
        if (hasData) {
            // Runs synchronously inside the bind, so the colors are applied before the row is
            // shown.
            plateCallback.onResult(plateType);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HighwayPayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.row_highway_payments, parent, false);
        return new HighwayViewHolder(binding);
    }

    public void addItems(List<DataPayHighwayModel> list) {
        // begin is read before addAll so the insert notice covers only the new range; for example,
        // 3 existing items plus a list of 2 notifies 2 rows starting at position 3.
        int begin = getItemCount();
        int itemCount = list.size();
        items.addAll(list);
        notifyItemRangeInserted(begin, itemCount);
    }

    public void clearItems() {
        items.clear();
        // All rows are gone, so the whole set is reported as changed.
        notifyDataSetChanged();
    }

    /**
     * Holds the generated binding so each bind can set the model and reach the views that mode 5
     * colors.
     */
    public static class HighwayViewHolder extends RecyclerView.ViewHolder {
        public final HighwayPayBinding binding;

        public HighwayViewHolder(HighwayPayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}

package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.callbacks4.ItemSwipeListener;
import app.databinding.PlateRowBinding;

public class PlateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<RowPlateModel> items = new ArrayList<>();
    public ItemSwipeListener<RowPlateModel> listener;
    /**
     * Chooses between the violation label and the query label for the button. It is read on every
     * bind, so rows already shown keep their old label until they are bound again.
     */
    public boolean isViolationMode = false;
    public EnumPlateModel plateType;
    public boolean isSelected;
    public boolean isLoading;

    public PlateListAdapter(ItemSwipeListener<RowPlateModel> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlateViewHolder h = (PlateViewHolder) holder;
        RowPlateModel model = items.get(position);
        h.binding.setPlate(model);

        if (isViolationMode) {
            // The label is looked up from resources on each bind, so it follows the current
            // configuration.
            h.binding.actionButton.setText(h.itemView.getContext().getResources().getString(R.string.txt_btn_violation));
        } else {
            h.binding.actionButton.setText(h.itemView.getContext().getResources().getString(R.string.txt_btn_query));
        }

        // Both listeners get mode 1 but are different classes, so the inner layout and the action
        // button go to different handlers.
        h.binding.innerLayout.setOnClickListener(new MultiClickListener2(this, model, position, 1));

        h.binding.actionButton.setOnClickListener(new MainItemClickListener(this, model, position, 1));

        EnumPlateModel plateType = this.plateType;
        // Mode 0 reads the plate's number and this holder's binding views.
        PlateResultConsumer plateCallback = new PlateResultConsumer(model, h, 0);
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
        PlateRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.row_plate_tax, parent, false);
        return new PlateViewHolder(binding);
    }


    /**
     * Holds the generated binding so each bind can set the plate, the button label, the listeners
     * and the colored views.
     */
    public static class PlateViewHolder extends RecyclerView.ViewHolder {
        public final PlateRowBinding binding;

        public PlateViewHolder(PlateRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}

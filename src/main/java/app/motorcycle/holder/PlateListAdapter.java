/*
 * RecyclerView adapter that shows a motorcycle plate list, one row per RowPlateModel in plates.
 * Each bound row gets the plate model, its number split across two read-only inputs, and two click
 * handlers carrying the adapter, plate and position. Rows are inflated from RowPlateBinding and
 * held by the inner PlateViewHolder.
 */
package app.motorcycle.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CardRowClickListener;
import app.adapter.WebServiceClickListener;
import app.callbacks4.ItemSwipeListener;
import app.databinding.RowPlateBinding;

import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PlateListAdapter extends RecyclerView.Adapter {

    /**
     * Stored item-action callback for plate rows.
     */
    public ItemSwipeListener<RowPlateModel> listener;
    /**
     * Read by position when binding; getItemCount treats a null list as empty.
     */
    public List<RowPlateModel> plates = new ArrayList<>();
    public boolean loading;

    public PlateListAdapter(ItemSwipeListener<RowPlateModel> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int p) {
        PlateViewHolder h = (PlateViewHolder) viewHolder;
        RowPlateModel plate = plates.get(p);

        h.binding.setRowPlate(plate);
        // The number must have at least 8 characters: for "12345678", the first input shows digits
        // of "123" and the second of "45678"; shorter numbers make substring throw
        // StringIndexOutOfBoundsException.
        h.binding.includedButton.firstInput.setText(ViewUtils.formatDigits(plate.getNumber().substring(0, 3)));
        h.binding.includedButton.secondInput.setText(ViewUtils.formatDigits(plate.getNumber().substring(3, 8)));
        // The button and the whole row both get handlers built from this adapter, the plate and
        // its bound position.
        h.binding.continueButton.setOnClickListener(new WebServiceClickListener(this, plate, p, 3));

        h.binding.layoutRoot.setOnClickListener(new CardRowClickListener(this, plate, p, 3));

        // Disabled on every bind so the inputs only display the plate and cannot be edited.
        h.binding.includedButton.firstInput.setEnabled(false);
        h.binding.includedButton.secondInput.setEnabled(false);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int vt) {
        LayoutInflater inflater = LayoutInflater.from(vg.getContext());

        RowPlateBinding rowPlateMotorcycleBinding = RowPlateBinding.inflate(inflater, vg, false);
        return new PlateViewHolder(rowPlateMotorcycleBinding);
    }


    @Override
    public int getItemCount() {
        // The list field is public and may be replaced, so a null list counts as zero rows.
        if (plates != null) {
            return plates.size();
        }
        return 0;
    }

    /**
     * Inner (non-static) holder that keeps the row binding so binds can reach its views.
     */
    public class PlateViewHolder extends RecyclerView.ViewHolder {
        public final RowPlateBinding binding;

        public PlateViewHolder(RowPlateBinding itemBinding) {

            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}

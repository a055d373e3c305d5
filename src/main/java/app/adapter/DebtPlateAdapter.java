/*
 * Shows debt plate records in a RecyclerView, one data-bound row each. Rows come from the public
 * items list, which nothing in this class adds to, and each bind only hands the record at that
 * position to the binding, so the layout decides how it is displayed.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DebtPlateBinding;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.ListDebtPlateModel;

import java.util.ArrayList;
import java.util.List;

public class DebtPlateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The reference is final, so callers change the contents in place and must notify the adapter
     * afterwards.
     */
    public final List<ListDebtPlateModel> items = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Every row is a DebtPlateBinding over row_highway_query_tax; viewType is not consulted,
        // which keeps the cast in onBindViewHolder valid.
        DebtPlateBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_highway_query_tax, parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListDebtPlateModel debtPlateModel = items.get(position);
        ((ViewHolder) holder).binding.setDebtPlate(debtPlateModel);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Keeps the binding so each bind reaches the layout fields without view lookups; the binding's
     * root is the item view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final DebtPlateBinding binding;

        public ViewHolder(DebtPlateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

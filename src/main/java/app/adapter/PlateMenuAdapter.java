/*
 * Lists menu entries for a plate sheet, where each entry is a RowsSheetModel wrapping a
 * RowPlateModel and is bound into row_item_menu_plate. Binding sets the model on the row and gives
 * the whole row a MultiClickListener3 with kind 1, carrying the entry and its position. The items
 * list is fixed and filled by callers, who must notify the adapter after changing it. Unlike the
 * list, callback is not final and can be assigned after construction.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.RowsSheetBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;

import java.util.ArrayList;
import java.util.List;

public class PlateMenuAdapter extends RecyclerView.Adapter {
    /**
     * Each entry pairs sheet row data with the plate it refers to, through the generic
     * RowsSheetModel.
     */
    public final List<RowsSheetModel<RowPlateModel>> items = new ArrayList<>();
    public ItemClickListener<RowsSheetModel<RowPlateModel>> callback;

    public PlateMenuAdapter(ItemClickListener<RowsSheetModel<RowPlateModel>> listener) {
        super();
        this.callback = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry at this position supplies both the row content and the item passed to the
        // click listener.
        final RowsSheetModel<RowPlateModel> record = items.get(position);
        (((PlateViewHolder) holder)).binding.setModel(record);
        ((PlateViewHolder) holder).itemView.setOnClickListener(new MultiClickListener3(this, record, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final RowsSheetBinding binding = (RowsSheetBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()),
                R.layout.row_item_menu_plate, parent, false, null);
        return new PlateViewHolder(binding);
    }

    /**
     * Keeps the binding so that binding a row does no view lookups.
     */
    public static class PlateViewHolder extends RecyclerView.ViewHolder {
        public final RowsSheetBinding binding;

        public PlateViewHolder(RowsSheetBinding transactionBinding) {
            super(transactionBinding.mRoot);
            this.binding = transactionBinding;
        }
    }


}

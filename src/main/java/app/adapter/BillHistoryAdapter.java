/*
 * Shows bill records in a RecyclerView, one row per entry in items, each inflated from
 * row_bills_history into a binding held by BillViewHolder. Binding a row puts the record into the
 * layout and sets a click listener of ItemClickListener3 with kind 0, which sends the click back
 * to this adapter's callback through onItemBind. Callers fill items directly, and clearItems
 * empties the list and redraws.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.OrderBillBinding;
import app.viewholder.BillViewHolder;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model;

import java.util.ArrayList;
import java.util.List;

public class BillHistoryAdapter extends RecyclerView.Adapter {
    /**
     * The single source of row count and row content; the list object is fixed, so callers change
     * its contents and must notify the adapter themselves, except through clearItems.
     */
    public final List<OrderBillV2Model> items = new ArrayList<>();
    public final ItemClickListener<OrderBillV2Model> callback;
    public boolean empty;
    public boolean loading;

    public BillHistoryAdapter(ItemClickListener<OrderBillV2Model> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The record and position are captured when the row is bound; kind 0 makes
        // ItemClickListener3 pass both, with the clicked view, to callback.onItemBind.
        final OrderBillV2Model record = items.get(position);
        ((BillViewHolder) holder).binding.setOrderBill(record);
        ((BillViewHolder) holder).itemView.setOnClickListener(new ItemClickListener3(this, record, position, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        final OrderBillBinding binding = (OrderBillBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()),
                R.layout.row_bills_history, parent, false, null);
        return new BillViewHolder(binding);
    }

    public void clearItems() {
        items.clear();
        // A full refresh is used because every row is gone at once.
        this.notifyDataSetChanged();
    }


}

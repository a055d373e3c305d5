package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelValue;

import java.util.ArrayList;
import java.util.List;

import app.callbacks4.ItemClickListener;
import app.databinding.ModelValueLayoutBinding;
import app.holder.BillsReceiptViewHolder;

public class ValueListAdapter extends RecyclerView.Adapter<BillsReceiptViewHolder> {

    public final List<ModelValue> items = new ArrayList<>();
    public final ItemClickListener<ModelValue> listener;

    public ValueListAdapter(ItemClickListener<ModelValue> listener) {
        this.listener = listener;
    }

    public void addItems(List<ModelValue> list) {
        // Appends rather than replaces, so adding the same list twice shows each entry twice; the
        // whole-set notify then redraws every row.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BillsReceiptViewHolder holder, int position) {
        ModelValue item = items.get(position);
        holder.binding.setModel(item);
        // Kind 0 ties the click to this adapter's listener, this row's item and the position
        // passed to this bind.
        holder.itemView.setOnClickListener(new ValueItemClickListener(this, item, position, 0));
    }

    @Override
    public BillsReceiptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ModelValueLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.row_bills_receipt, parent, false);
        return new BillsReceiptViewHolder(binding);
    }
}

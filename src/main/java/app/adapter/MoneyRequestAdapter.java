/*
 * Binds money request records into rows of the row_rec_money_request layout. Each bind sets the
 * record on the binding and attaches three click listeners to the first, third and es views. Each
 * listener carries the adapter, the record and the row position, so clicks reach the
 * ItemSwipeListener through those listener classes. The records list is public and nothing here
 * notifies on changes, so code that changes it must call the adapter's notify methods.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemSwipeListener;
import app.databinding.RecordBinding;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.request.RecordRequestModel;

import java.util.ArrayList;
import java.util.List;

public class MoneyRequestAdapter extends RecyclerView.Adapter {

    public final ItemSwipeListener<RecordRequestModel> listener;
    public final List<RecordRequestModel> records = new ArrayList<>();
    public boolean selectable;
    public boolean multiSelect;

    public MoneyRequestAdapter(ItemSwipeListener<RecordRequestModel> listener, Context context) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        RecordBinding binding = (RecordBinding) DataBindingUtil.inflate(
                from, R.layout.row_rec_money_request, parent, false);

        return new MoneyRequestViewHolder(binding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoneyRequestViewHolder h = (MoneyRequestViewHolder) holder;
        RecordRequestModel recordsModel = records.get(position);
        h.binding.setRecord(recordsModel);

        // The position is captured when the row is bound; if rows are inserted or removed without
        // a rebind, these listeners report the old position.
        h.binding.first.setOnClickListener(new RequestClickListener(this,recordsModel, position));

        h.binding.third.setOnClickListener(new ViolationClickListener(this,recordsModel, position, 0));

        // Type 1 makes ContactClickListener call the listener's onItemSwipe for this record.
        h.binding.es.setOnClickListener(new ContactClickListener(this,recordsModel, position, 1));

    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    public static class MoneyRequestViewHolder extends RecyclerView.ViewHolder {
        public final RecordBinding binding;

        public MoneyRequestViewHolder(RecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}

/*
 * Binds settlement transaction records into row_rec_transaction_related rows held by
 * RelatedTransactionViewHolder, setting each record as the binding's model. Row taps are handled
 * by CopyClickListener with type 1, which receives the adapter, the record and its position when
 * bound. Unlike SettlementAdapter, this class has no add or clear methods. Callers change the
 * public records list directly and must notify the adapter themselves.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.RecordSettlementBinding2;
import app.holder.RelatedTransactionViewHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;

import java.util.ArrayList;
import java.util.List;

public class SettlementV2Adapter extends RecyclerView.Adapter {

    public final ItemClickListener<RecordSettlementV2TransModel> listener;
    public final List<RecordSettlementV2TransModel> records = new ArrayList<>();


    public SettlementV2Adapter(ItemClickListener<RecordSettlementV2TransModel> listener, Context context) {
            this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        RecordSettlementBinding2 binding = (RecordSettlementBinding2) DataBindingUtil.inflate(
                from, R.layout.row_rec_transaction_related, parent, false);

        return new RelatedTransactionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RelatedTransactionViewHolder h = (RelatedTransactionViewHolder) holder;
        RecordSettlementV2TransModel recordsModel = records.get(position);
        h.binding.setModel(recordsModel);

        // The position is fixed when the row is bound; inserting rows above it without a rebind
        // leaves the listener with an old position.
        h.itemView.setOnClickListener(new CopyClickListener(this,recordsModel,position, 1));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

}

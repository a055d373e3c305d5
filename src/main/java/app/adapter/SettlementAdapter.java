/*
 * Pages settlement transaction records into row_rec_settlement rows. addRecords appends a page and
 * notifies only the inserted range. clearRecords empties the list and redraws every row. Each
 * row's tap goes through InternetPackClickListener with type 1, which carries the record and the
 * position it had when bound.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.SettlementRecordBinding;
import app.holder.SettlementViewHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.transactions.RecordSettlementV2TransModel;

import java.util.ArrayList;
import java.util.List;

public class SettlementAdapter extends RecyclerView.Adapter {

    public final ItemClickListener<RecordSettlementV2TransModel> listener;
    public final List<RecordSettlementV2TransModel> records = new ArrayList<>();
    public boolean selectable;
    public boolean multiSelect;

    public SettlementAdapter(ItemClickListener<RecordSettlementV2TransModel> listener, Context context) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        SettlementRecordBinding binding = DataBindingUtil
                .inflate(from, R.layout.row_rec_settlement, parent, false);

        return new SettlementViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettlementViewHolder h = (SettlementViewHolder) holder;
        RecordSettlementV2TransModel record = records.get(position);
        h.binding.setRecord(record);

        h.itemView.setOnClickListener(new InternetPackClickListener(this,record,position, 1));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * The inserted range starts at the old size: with 10 rows and a page of 5, positions 10 to 14
     * are notified. The size must be read before addAll, or the start would already count the new
     * rows. An empty page notifies a zero-length range, and a null page throws at models.size()
     * before the list changes.
     */
    public void addRecords(final List<RecordSettlementV2TransModel> models) {
        final int initPosition = getItemCount();
        final int itemCount = models.size();
        records.addAll(models);
        notifyItemRangeInserted(initPosition, itemCount);
    }

    public void clearRecords() {
        records.clear();
        notifyDataSetChanged();
    }

}

/*
 * Pages transaction records into row_rec_transaction_payment rows. addRecords appends and notifies
 * only the new range, and clearRecords empties the list and redraws all rows. Each bind attaches a
 * TransactionClickListener that reports taps to the listener with the record and position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.RecordTransactionsBinding;
import app.holder.TransactionViewHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TransactionsAdapter extends RecyclerView.Adapter {

    public final ItemClickListener<RecordTransactionsModel> listener;
    public final List<RecordTransactionsModel> records = new ArrayList<>();
    public boolean selectable;
    public boolean multiSelect;

    public TransactionsAdapter(ItemClickListener<RecordTransactionsModel> listener, Context context) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        RecordTransactionsBinding binding = (RecordTransactionsBinding) DataBindingUtil.inflate(
                from, R.layout.row_rec_transaction_payment, parent, false);

        return new TransactionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder h = (TransactionViewHolder) holder;
        RecordTransactionsModel recordsModel = records.get(position);
        h.binding.setModel(recordsModel);

        // Binding needs the record's payment info and its date to be non-null, or a
        // NullPointerException is thrown here. The date is narrowed to an int with intValue before
        // it is formatted.
        ViewUtils.formatDate(recordsModel.getPaymentInfo().getDate().intValue());

        h.itemView.setOnClickListener(new TransactionClickListener(this,recordsModel,position));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * The insert range starts at the size before addAll: with 20 rows and a page of 10, positions
     * 20 to 29 are notified. An empty page notifies a zero-length range, and a null page throws
     * before the list changes.
     */
    public void addRecords(final List<RecordTransactionsModel> models) {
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

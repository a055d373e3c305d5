/*
 * Lists deposit transactions in a RecyclerView, one data-bound row per
 * RecordTransactionsDepositModel. Each row's click goes through an ActionClickListener of type 1
 * that carries this adapter, the item and its position. addDeposits appends a page and reports
 * only the inserted range, while clearDeposits empties the list and redraws everything.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.DepositTransactionBinding;
import app.viewholder.DepositViewHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;

import java.util.ArrayList;
import java.util.List;

public class DepositAdapter extends RecyclerView.Adapter {
    public final List<RecordTransactionsDepositModel> deposits = new ArrayList<>();
    public final ItemClickListener<RecordTransactionsDepositModel> listener;
    /**
     * Paging state flags held for other code; within this class only loading is written, by
     * removeLoading, and none of them is read.
     */
    public boolean loading, lastPage;
    public boolean shimmerEnabled, needResetList;

    public DepositAdapter(ItemClickListener<RecordTransactionsDepositModel> listener, Context context) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return deposits.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DepositTransactionBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_rec_transaction_deposit, parent, false);
        return new DepositViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DepositViewHolder viewHolder = (DepositViewHolder) holder;
        RecordTransactionsDepositModel depositModel = deposits.get(position);
        viewHolder.binding.setDepositModel(depositModel);
        // The position captured here is the one at bind time.
        viewHolder.itemView.setOnClickListener(new ActionClickListener(this, depositModel, position, 1));
    }

    public void addDeposits(List<RecordTransactionsDepositModel> newDeposits) {
        // The range starts at the size before addAll: with 10 rows and 5 new ones, rows 10 to 14
        // are reported as inserted.
        int oldDepositsCount = getItemCount();
        int newItemsCount = newDeposits.size();
        deposits.addAll(newDeposits);
        notifyItemRangeInserted(oldDepositsCount, newItemsCount);
    }

    public void clearDeposits() {
        deposits.clear();
        notifyDataSetChanged();
    }

    public void removeLoading() {
        loading = false;
    }

}

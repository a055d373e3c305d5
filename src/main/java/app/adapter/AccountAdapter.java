/*
 * Shows a list of AccountIndexData in a RecyclerView. Each row is inflated from
 * RowRecCreditCardBinding into a CreditCardViewHolder and bound to its account. A click on a row
 * goes through AccountClickListener with type 0, which hands the view, the account and its bound
 * position to the listener given to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.business.account.v2.index.AccountIndexData;

import java.util.ArrayList;
import java.util.List;

import app.callbacks4.ItemClickListener;
import app.databinding.RowRecCreditCardBinding;
import app.holder.CreditCardViewHolder;

public class AccountAdapter extends RecyclerView.Adapter {
    /**
     * Public and not final, so callers may replace the list. getItemCount treats a null list as
     * empty, but onBindViewHolder reads it directly.
     */
    public List<AccountIndexData> items = new ArrayList<>();
    public boolean multiSelect;
    public boolean selectable;
    public final ItemClickListener<AccountIndexData> listener;

    public AccountAdapter(ItemClickListener<AccountIndexData> listener, Context context) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only builds CreditCardViewHolder.
        CreditCardViewHolder holder = (CreditCardViewHolder) viewHolder;
        AccountIndexData data = items.get(position);
        holder.binding.setAccount(data);
        // The row's heading is the account's title; the row binding fills the bank, owner, IBAN and balance.
        ((android.widget.TextView) holder.itemView.findViewById(ir.normevia.idpay.R.id.txt_account_title)).setText(data.getTitle());

        holder.itemView.setOnClickListener(new AccountClickListener(this, data, position, 0));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CreditCardViewHolder(RowRecCreditCardBinding.inflate(inflater, parent, false));
    }
}

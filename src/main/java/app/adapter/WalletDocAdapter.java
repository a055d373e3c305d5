/*
 * Lists wallet document records in row_wallet_doc rows. Each bind gives the binding the record and
 * the adapter itself as its callback, so the layout can reach the adapter, and it sends row clicks
 * to MultiItemClickListener with kind 2. items may be reassigned, and getItemCount reports 0 when
 * it is null.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemClickListener;
import app.databinding.WalletDocBinding;
import app.viewholder.WalletDocViewHolder;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.wallet.docv3.WalletDocDataV3;

import java.util.ArrayList;
import java.util.List;

public class WalletDocAdapter extends RecyclerView.Adapter {
    /**
     * May be set to null; getItemCount then reports no rows, so onBindViewHolder is not reached
     * with a null list.
     */
    public List<WalletDocDataV3> items = new ArrayList<>();
    public final ItemClickListener<WalletDocDataV3> callback;

    public WalletDocAdapter(ItemClickListener<WalletDocDataV3> callback, Context context) {
        super();
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position comes from RecyclerView, which asks only for positions below getItemCount.
        final WalletDocDataV3 record = items.get(position);
        (((WalletDocViewHolder) holder)).binding.setWalletDocData(record);
        (((WalletDocViewHolder) holder)).binding.setCallback(this);
        ((WalletDocViewHolder) holder).itemView.setOnClickListener(new MultiItemClickListener(this, record, position, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through ProfileBindingUtils with attachToRoot false.
        WalletDocBinding binding = (WalletDocBinding) ProfileBindingUtils.inflateBinding(parent, R.layout.row_wallet_doc, parent, false);
        return new WalletDocViewHolder(binding);
    }

}

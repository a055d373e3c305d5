/*
 * Shows top-up options as data-bound rows from row_top_up_list, setting each RowTopUpModel on its
 * binding. Only the title text responds to clicks, through a CardRowClickListener built with this
 * adapter, the model, its position and type code 2. setItems replaces the whole list and reports
 * the change as a full removal followed by a full insertion.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.AbstractRowTopUpBinding;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.RowTopUpModel;

import java.util.ArrayList;
import java.util.List;

public class TopUpAdapter extends RecyclerView.Adapter {
    public final List<RowTopUpModel> items = new ArrayList<>();
    /**
     * Not final, so other code may replace the listener after construction.
     */
    public ItemClickListener<RowTopUpModel> listener;

    public TopUpAdapter(ItemClickListener<RowTopUpModel> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        final TopUpViewHolder vHolder = (TopUpViewHolder) holder;
        final RowTopUpModel model = items.get(position);
        vHolder.binding.setModel(model);
        // The listener is set on titleText rather than on the whole itemView, so taps elsewhere in
        // the row do nothing.
        vHolder.binding.titleText.setOnClickListener(new CardRowClickListener(this, model, position, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AbstractRowTopUpBinding b = DataBindingUtil.inflate(layoutInflater, R.layout.row_top_up_list, parent, false);
        return new TopUpViewHolder(b);
    }

    /**
     * Because there is no diffing, every row is rebound on each call. An empty new list reports
     * the removal of all old rows and an insertion of zero rows.
     */
    public void setItems(List<RowTopUpModel> list) {
        // The old count must be read before clear, or it would always be 0. For example, 5 old and
        // 3 new items report rows 0-4 removed and rows 0-2 inserted.
        int countO = getItemCount();
        int countN = list.size();
        this.items.clear();
        this.items.addAll(list);
        notifyItemRangeRemoved(0, countO);
        notifyItemRangeInserted(0, countN);
    }

    public static class TopUpViewHolder extends RecyclerView.ViewHolder {
        public final AbstractRowTopUpBinding binding;

        public TopUpViewHolder(final AbstractRowTopUpBinding binding) {
            // The binding's root view becomes the holder's itemView.
            super(binding.mRoot);
            this.binding = binding;
        }
    }
}

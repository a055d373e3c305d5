package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.LastPurchaseModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks4.ItemClickListener;
import app.databinding.LastPurchaseItemBinding;

public class LastPurchaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<LastPurchaseModel> items = new ArrayList<>();
    /**
     * Click target reached through AccountClickListener. It is not final, so it can be replaced
     * after construction.
     */
    public ItemClickListener<LastPurchaseModel> listener;


    public LastPurchaseListAdapter(ItemClickListener<LastPurchaseModel> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LastPurchaseViewHolder h = (LastPurchaseViewHolder) holder;
        LastPurchaseModel model = items.get(position);
        h.binding.setModel(model);
        // A new listener per bind carries this row's model and position; mode 1 selects how
        // AccountClickListener handles them.
        h.itemView.setOnClickListener(new AccountClickListener(this, model, position, 1));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LastPurchaseItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.row_main_city_service_his_, parent, false);
        return new LastPurchaseViewHolder(binding);
    }


    /**
     * Keeps the binding so each bind can set the model without looking up views again.
     */
    public static class LastPurchaseViewHolder extends RecyclerView.ViewHolder {
        public final LastPurchaseItemBinding binding;

        public LastPurchaseViewHolder(LastPurchaseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}

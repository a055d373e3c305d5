/*
 * Lists internet package offers by handing each PackInternetModel to a data-bound
 * row_internet_pack layout, which renders its fields. onCreateViewHolder inflates the binding and
 * wraps it in the nested view holder. onBindViewHolder sets the model and installs an
 * InternetPackClickListener carrying this adapter, the model, its position and type code 0.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.PackInternetBinding;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;

import java.util.ArrayList;
import java.util.List;

public class InternetPackAdapter extends RecyclerView.Adapter {
    /**
     * Filled by callers; this class issues no change notifications itself.
     */
    public final List<PackInternetModel> items = new ArrayList<>();
    public final ItemClickListener<PackInternetModel> listener;

    public InternetPackAdapter(ItemClickListener<PackInternetModel> listener) {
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
        final InternetPackViewHolder vHolder = (InternetPackViewHolder) holder;
        final PackInternetModel model = items.get(position);
        vHolder.binding.setPackInternet(model);

        // A new listener on every bind keeps the model and position current when a row view is
        // recycled.
        vHolder.itemView.setOnClickListener(new InternetPackClickListener(InternetPackAdapter.this, model, position, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        PackInternetBinding b = DataBindingUtil.inflate(layoutInflater, R.layout.row_internet_pack, parent, false);
        return new InternetPackViewHolder(b);
    }


    public static class InternetPackViewHolder extends RecyclerView.ViewHolder {
        public final PackInternetBinding binding;

        public InternetPackViewHolder(final PackInternetBinding binding) {
            // The binding's root view becomes the holder's itemView, and the click listener is
            // attached to that view.
            super(binding.mRoot);
            this.binding = binding;
        }
    }
}

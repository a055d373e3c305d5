/*
 * Shows taxi payment records, binding each whole model to a data-bound expandable ticket row
 * layout. onCreateViewHolder inflates the binding and wraps it in TaxiViewHolder. onBindViewHolder
 * sets the model and attaches a CardTaxiClickListener built with this adapter, the model, its
 * position and type code 2. The swipe listener given to the constructor is kept so click handlers
 * can reach it through this adapter.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemSwipeListener;
import app.databinding.PaymentTaxiBinding;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;

import java.util.ArrayList;
import java.util.List;

public class TaxiPaymentAdapter extends RecyclerView.Adapter {
    /**
     * Callers fill this list directly, and no notify calls are made here.
     */
    public final List<PaymentTaxiModel> items = new ArrayList<>();
    public final ItemSwipeListener<PaymentTaxiModel> listener;
    public boolean selectable;
    public boolean loading;

    public TaxiPaymentAdapter(Context c, ItemSwipeListener<PaymentTaxiModel> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint({"DefaultLocale", "UseCompatLoadingForColorStateLists"})
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        final TaxiViewHolder tHolder = (TaxiViewHolder) holder;
        final PaymentTaxiModel model = items.get(position);
        tHolder.binding.setModel(model);
        // A new listener on each bind makes a recycled row report its current model and position.
        tHolder.itemView.setOnClickListener(new CardTaxiClickListener(TaxiPaymentAdapter.this, model, position, 2));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The row layout must produce a PaymentTaxiBinding, because the result is assigned to that
        // type.
        PaymentTaxiBinding b = DataBindingUtil.inflate(layoutInflater,
                R.layout.row_ticket_taxi_expandable, parent, false);
        return new TaxiViewHolder(b);
    }

    public static class TaxiViewHolder extends RecyclerView.ViewHolder {
        public final PaymentTaxiBinding binding;

        public TaxiViewHolder(final PaymentTaxiBinding binding) {
            // The binding's root view becomes the itemView that receives clicks.
            super(binding.mRoot);
            this.binding = binding;
        }
    }
}

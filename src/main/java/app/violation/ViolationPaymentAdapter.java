/*
 * RecyclerView adapter for the direct payment history rows. Each row is a data-bound card showing
 * one ViolationPaymentData, and a tap goes through ViolationClickListener to clickListener. The
 * items list is assigned directly, so whoever sets it must also call a notify method for the list
 * to refresh.
 */
package app.violation;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.ViolationPaymentBinding;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.violation.payment.ViolationPaymentData;

import java.util.List;

public class ViolationPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case the list shows no rows.
     */
    public List<ViolationPaymentData> items;
    public ItemClickListener<ViolationPaymentData> clickListener;

    public ViolationPaymentAdapter(ItemClickListener<ViolationPaymentData> clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViolationViewHolder vh = (ViolationViewHolder) holder;
        // Assumes items is non-null here, which holds because getItemCount reports zero rows when
        // it is null.
        ViolationPaymentData item = items.get(position);
        vh.binding.setData(item);
        vh.binding.cardRoot.setOnClickListener(new ViolationClickListener(this, item , position));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Every row uses the same layout, so viewType is ignored.
        ViolationPaymentBinding binding = (ViolationPaymentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_history_direct_payment, parent, false, null);
        return new ViolationViewHolder(binding);
    }
    /**
     * Keeps the row binding so onBindViewHolder can set the data and click target without looking
     * views up again.
     */
    public class ViolationViewHolder extends RecyclerView.ViewHolder {
        public ViolationPaymentBinding binding;

        public ViolationViewHolder(ViolationPaymentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows city service models as cards in row_main_city_service rows. Each bind gives the binding
 * both the adapter itself and the service. It also attaches a ServiceClickListener that receives
 * the adapter, the holder, the service and its position. One service id is handled separately: its
 * title is replaced with a string resource before binding.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.ServiceCardBinding;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;

import java.util.ArrayList;
import java.util.List;

public class ZaldeRaAdapter extends RecyclerView.Adapter {

    public final ItemClickListener<ServiceModel> listener;
    public final List<ServiceModel> records = new ArrayList<>();


    public ZaldeRaAdapter(ItemClickListener<ServiceModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ServiceCardBinding binding = (ServiceCardBinding) DataBindingUtil.inflate(
                from, R.layout.row_main_city_service, parent, false);

        return new CityServiceViewHolder(binding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZaldeRaAdapter.CityServiceViewHolder h = (ZaldeRaAdapter.CityServiceViewHolder) holder;
        ServiceModel service = records.get(position);
        // The new title is written into the model held in records, so it stays changed for later
        // binds and for any other holder of that model. getId() must be non-null, or equals
        // throws.
        if (service.getId().equals("3959"))
            service.setTitle(h.itemView.getContext().getResources().getString(R.string.subway_title));
        // Both variables are set on every bind, so a recycled card does not keep the previous
        // row's service.
        h.binding.setServiceItem(this);
        h.binding.setService(service);
        h.itemView.setOnClickListener(new ServiceClickListener(this,h,service, position));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class CityServiceViewHolder extends RecyclerView.ViewHolder {
        public final ServiceCardBinding binding;

        public CityServiceViewHolder(ServiceCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Lists service models in row_sheet_city rows held by CitySheetViewHolder. A tap on a whole row
 * goes through ServiceClickListener2 type 0, which calls the listener's onItemBind with the
 * service and its position. The items list is public and has no notifying method here, so code
 * that changes it must notify the adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.ItemClickListener;
import app.databinding.ServiceItemBinding;
import app.holder.CitySheetViewHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter{

    public final List<ServiceModel> items = new ArrayList<>();
    public final ItemClickListener<ServiceModel> listener;

    public ServiceAdapter(ItemClickListener<ServiceModel> listener) {this.listener = listener;}

    @Override
    public int getItemCount() { return items.size();}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ServiceItemBinding binding = (ServiceItemBinding) DataBindingUtil.inflate(
                from, R.layout.row_sheet_city, parent, false);

        return new CitySheetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CitySheetViewHolder h = (CitySheetViewHolder) holder;
        ServiceModel service = items.get(position);
        h.binding.setService(service);

        // Only the last row gets setRowVisible(false): with 3 items, positions 0 and 1 pass true
        // and position 2 passes false. A row that was last keeps false until it is bound again.
        if (position == getItemCount() - 1)
            h.binding.infoView.setRowVisible(false);
        else
            h.binding.infoView.setRowVisible(true);
        h.itemView.setOnClickListener(new ServiceClickListener2(this,service,position, 0));
    }

}

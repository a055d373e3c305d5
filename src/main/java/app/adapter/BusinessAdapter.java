/*
 * Shows business entries in a RecyclerView by binding each entry's title, formatted subtitle and
 * icon resource into a row_business layout. Callers fill the public items list directly. A click
 * on a row is handed to a ModelClickListener built from this adapter, the row's item and its
 * position.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBindingUtils;
import app.callbacks4.ItemClickListener;
import app.databinding.SheetHeaderBinding;
import app.viewholder.BusinessViewHolder;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelBusiness;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;

public class BusinessAdapter extends RecyclerView.Adapter {
    public final ItemClickListener<ModelBusiness> listener;
    /**
     * Callers fill this list, and nothing in this class raises change notifications, so whoever
     * edits it must notify the adapter.
     */
    public final ArrayList<ModelBusiness> items = new ArrayList<>();

    public BusinessAdapter(ItemClickListener<ModelBusiness> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final BusinessViewHolder vHodler = (BusinessViewHolder) holder;
        final ModelBusiness model = items.get(position);
        vHodler.binding.title.setText(model.getTitle());
        vHodler.binding.subtitle.setText(ViewUtils.formatText(model.getSubTitle()));
        vHodler.binding.image.setImageResource(model.getIcon());

        // A new listener is set on each bind because a recycled view would otherwise keep the
        // previous row's item and position.
        vHodler.itemView.setOnClickListener(new ModelClickListener(this,model,position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated binding is cast to SheetHeaderBinding, so row_business must produce that
        // binding type or the cast fails at runtime.
        return new BusinessViewHolder((SheetHeaderBinding) ProfileBindingUtils.inflateBinding(parent, R.layout.row_business, parent, false));
    }

}

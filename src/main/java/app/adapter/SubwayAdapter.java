/*
 * Lists SubwayData rows bound into SubwayViewHolder, each with three click targets. The whole row
 * goes through ProfileSubwayClickListener with type 1. The icon goes through
 * SubwayDetailClickListener to the listener's onItemClick, and the submit button goes through
 * SubwayPayClickListener to onItemSwipe.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.services.model.subway.SubwayData;

import java.util.ArrayList;
import java.util.List;

import app.callbacks4.ItemSwipeListener;
import app.databinding.SubwayBinding;
import app.holder.SubwayViewHolder;

public class SubwayAdapter extends RecyclerView.Adapter {

    public SubwayBinding binding;
    public List<SubwayData> items = new ArrayList<>();
    public final ItemSwipeListener<SubwayData> listener;

    public SubwayAdapter(ItemSwipeListener<SubwayData> listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubwayViewHolder holder = (SubwayViewHolder) viewHolder;
        SubwayData data = items.get(position);
        holder.binding.setSubway(data);

        holder.itemView.setOnClickListener(new ProfileSubwayClickListener(this, data, position, 1));
        // The icon and submit listeners keep the holder and read its adapter position at click
        // time. The row listener instead keeps the position given to this bind.
        holder.binding.imageIcon.setOnClickListener(new SubwayDetailClickListener(this, data, holder));

        holder.binding.buttonSubmit.setOnClickListener(new SubwayPayClickListener(this, data, holder));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // binding holds only the most recently inflated row's binding.
        binding = SubwayBinding.inflate(inflater, parent, false);
        return new SubwayViewHolder(binding);
    }
}

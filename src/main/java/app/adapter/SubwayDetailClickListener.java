/*
 * Sends a click on a subway row's icon to the adapter's listener as onItemClick. The position is
 * read from the holder when clicked rather than when bound.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.subway.SubwayData;

import app.holder.SubwayViewHolder;

public class SubwayDetailClickListener implements View.OnClickListener {
    public final SubwayAdapter adapter;
    public final SubwayData data;
    public final SubwayViewHolder holder;

    public SubwayDetailClickListener(SubwayAdapter adapter, SubwayData data, SubwayViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, data, holder.getAdapterPosition());
    }
}

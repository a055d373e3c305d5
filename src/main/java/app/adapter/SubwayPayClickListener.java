/*
 * Sends a click on a subway row's submit button to the adapter's listener as onItemSwipe. It
 * passes the holder's adapter position at click time, which is NO_POSITION if the row has been
 * removed.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.subway.SubwayData;

import app.holder.SubwayViewHolder;

public class SubwayPayClickListener implements View.OnClickListener {
    public final SubwayAdapter adapter;
    public final SubwayData data;
    public final SubwayViewHolder holder;

    public SubwayPayClickListener(SubwayAdapter adapter, SubwayData data, SubwayViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemSwipe(v, data, holder.getAdapterPosition());
    }
}

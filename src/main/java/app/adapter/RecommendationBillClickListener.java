/*
 * Forwards a click to the recommendation adapter listener's onItemLongClick, even though it is
 * registered as a plain click listener. It passes the holder's backButton instead of the clicked
 * view, along with the bill and the position given at construction.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.dashboard.bills.RecommendationBillModel;

public final class RecommendationBillClickListener implements View.OnClickListener {
    public final RecommendationAdapter adapter;
    public final RecommendationBillModel model;
    public final int position;
    public final RecommendationAdapter.RecommendationViewHolder holder;

    public RecommendationBillClickListener(RecommendationAdapter adapter, RecommendationAdapter.RecommendationViewHolder holder, RecommendationBillModel model, int position){
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onItemLongClick(holder.binding.backButton, model, position);
    }
}

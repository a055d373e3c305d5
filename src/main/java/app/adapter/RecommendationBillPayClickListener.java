/*
 * Forwards a click to the recommendation adapter listener's onItemSwipe with the bill model and
 * the position fixed at construction. It passes the holder's continueButton instead of the clicked
 * view, reading it through the holder's binding when the click happens.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.dashboard.bills.RecommendationBillModel;

public final class RecommendationBillPayClickListener implements View.OnClickListener {
    public final RecommendationAdapter adapter;
    public final RecommendationBillModel model;
    public final int position;
    public final RecommendationAdapter.RecommendationViewHolder holder;

    public RecommendationBillPayClickListener (RecommendationAdapter adapter, RecommendationAdapter.RecommendationViewHolder holder, RecommendationBillModel model, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.listener.onItemSwipe(holder.binding.continueButton, model, position);
    }

}

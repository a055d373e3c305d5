/*
 * Forwards a click to the recommendation adapter listener's onItemClick with the bill and the
 * position given at construction. The view it passes is the holder's nextButton, not the view that
 * was clicked.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.dashboard.bills.RecommendationBillModel;

public final class RecommendationBillAdapterClickListener implements View.OnClickListener {
    public final RecommendationAdapter adapter;
    public final RecommendationAdapter.RecommendationViewHolder holder;
    public final RecommendationBillModel model;
    public final int position;

    public RecommendationBillAdapterClickListener (RecommendationAdapter adapter, RecommendationAdapter.RecommendationViewHolder holder, RecommendationBillModel model, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The button is read through the holder's binding when the click happens, while the model
        // and position stay fixed.
        this.adapter.listener.onItemClick(holder.binding.nextButton,model,position);
    }
}

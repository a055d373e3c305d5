/*
 * Starts loading the next page of store plans when the list is scrolled to its end.
 */
package app.hilt.fragment;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;

import app.adapter.StorePlanAdapter;

public class StorePlanScrollListener extends RecyclerView.OnScrollListener {
    public final StorePlanFrg fragment;

    public StorePlanScrollListener(StorePlanFrg storePlanFrg) {
        this.fragment = storePlanFrg;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int childCount = this.fragment.layoutManager.getChildCount();
        int totalItems = this.fragment.layoutManager.getItemCount();
        int firstVisible = this.fragment.layoutManager.findFirstVisibleItemPosition();
        StorePlanFrg storePlanFrg = this.fragment;
        // All conditions must hold: no load running, pages remaining, the last visible row
        // reaching the end, and no more items than totalCount. For example, 6 children from
        // position 14 of 20 items gives 20 >= 20, so a fetch starts.
        if (!storePlanFrg.loading && storePlanFrg.currentPage < storePlanFrg.pageCount.intValue() && childCount + firstVisible >= totalItems && firstVisible >= 0 && totalItems <= this.fragment.totalCount.intValue()) {
            StorePlanFrg storePlanFrg2 = this.fragment;
            Integer num = storePlanFrg2.itemCount;
            // Loading is set before fetching so later scroll events do not request the same page
            // again; the adapter's hasMore and refreshing flags are cleared.
            storePlanFrg2.loading = true;
            StorePlanAdapter storePlanAdapter = storePlanFrg2.adapter;
            storePlanAdapter.hasMore = false;
            storePlanAdapter.refreshing = false;
            storePlanFrg2.fetchPlans(false, false);
        }
    }
}

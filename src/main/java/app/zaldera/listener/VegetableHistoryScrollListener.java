/*
 * Scroll listener that pages HistoryVegetableFrg. On every scroll it checks whether the last
 * loaded row is on screen; if no load is running and firstPage is below lastPage, it marks the
 * fragment loading, clears the adapter's loading and empty flags, and calls fetchPage(false,
 * false).
 */
package app.zaldera.listener;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryVegetableFrg;

public class VegetableHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final HistoryVegetableFrg frg;

    public VegetableHistoryScrollListener(HistoryVegetableFrg historyVegetableFrg) {
        this.frg = historyVegetableFrg;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int childCount = this.frg.layoutManager.getChildCount();
        int itemCount = this.frg.layoutManager.getItemCount();
        int findFirstVisibleItemPosition = this.frg.layoutManager.findFirstVisibleItemPosition();
        HistoryVegetableFrg historyVegetableFrg = this.frg;
        int i3 = historyVegetableFrg.currentPage;
        int i4 = historyVegetableFrg.firstPage;
        Integer num = historyVegetableFrg.lastPage;
        // Example: with 20 rows loaded and 5 visible from position 15, 5+15 >= 20, so it fires
        // when 20 does not exceed total; a negative first position such as -1 blocks it, and
        // lastPage and total must be non-null.
        if (!historyVegetableFrg.isLoading && i4 < num.intValue() && childCount + findFirstVisibleItemPosition >= itemCount && findFirstVisibleItemPosition >= 0 && itemCount <= this.frg.total.intValue()) {
            this.frg.isLoading = true;
            this.frg.adapter.loading = false;
            this.frg.adapter.empty = false;
            HistoryVegetableFrg historyVegetableFrg2 = this.frg;
            historyVegetableFrg2.fetchPage(false, false);
        }
    }
}

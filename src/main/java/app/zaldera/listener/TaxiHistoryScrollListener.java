/*
 * Scroll listener that pages HistoryTaxiFrg. On every scroll it checks whether the last loaded row
 * is on screen; if no load is running and firstPage is below lastPage, it marks the fragment
 * loading, clears the adapter's loading and selectable flags, and calls fetchPage(false, false).
 */
package app.zaldera.listener;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryTaxiFrg;

public class TaxiHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final HistoryTaxiFrg frg;

    public TaxiHistoryScrollListener(HistoryTaxiFrg historyTaxiFrg) {
        this.frg = historyTaxiFrg;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int childCount = this.frg.layoutManager.getChildCount();
        int itemCount = this.frg.layoutManager.getItemCount();
        int findFirstVisibleItemPosition = this.frg.layoutManager.findFirstVisibleItemPosition();
        HistoryTaxiFrg historyTaxiFrg = this.frg;
        int i3 = historyTaxiFrg.currentPage;
        int i4 = historyTaxiFrg.firstPage;
        Integer num = historyTaxiFrg.lastPage;
        // Example: with 10 rows loaded and 4 visible from position 6, 4+6 >= 10, so it fires when
        // 10 does not exceed total; lastPage and total are unboxed and must be non-null.
        if (!historyTaxiFrg.isLoading && i4 < num.intValue() && childCount + findFirstVisibleItemPosition >= itemCount && findFirstVisibleItemPosition >= 0 && itemCount <= this.frg.total.intValue()) {
            this.frg.isLoading = true;
            this.frg.adapter.loading = false;
            this.frg.adapter.selectable = false;
            HistoryTaxiFrg historyTaxiFrg2 = this.frg;
            historyTaxiFrg2.fetchPage(false, false);
        }
    }
}

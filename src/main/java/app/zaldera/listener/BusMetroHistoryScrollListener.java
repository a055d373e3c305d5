package app.zaldera.listener;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistoryBusMetroCSFrg;

public class BusMetroHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final HistoryBusMetroCSFrg frg;

    public BusMetroHistoryScrollListener(HistoryBusMetroCSFrg busMetroCSFrg) {
        this.frg = busMetroCSFrg;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int childCount = this.frg.layoutManager.getChildCount();
        int itemCount = this.frg.layoutManager.getItemCount();
        int findFirstVisibleItemPosition = this.frg.layoutManager.findFirstVisibleItemPosition();
        HistoryBusMetroCSFrg busMetroCSFrg = this.frg;
        int firstPage = busMetroCSFrg.nextPage;
        // While a cached list waits for its page-0 reload (adapter.empty), no next page: its
        // number would come from the cached page, and its rows would be added to the reload's.
        if (busMetroCSFrg.adapter.empty) return;
        // The next page loads only when all of these hold: not already loading, currentPage below
        // lastPage, the end of the list reached, a valid first position, and itemCount within
        // total. For example, 10 children from 40 of 50 items triggers a load. A null lastPage or
        // total throws on unboxing.
        if (!busMetroCSFrg.loading && busMetroCSFrg.currentPage < busMetroCSFrg.totalRecords.intValue() && childCount + findFirstVisibleItemPosition >= itemCount && findFirstVisibleItemPosition >= 0 && itemCount <= this.frg.total.intValue()) {
            // isLoading is set before fetching, so later scroll events fail the guard until it is
            // cleared.
            this.frg.loading = true;
            this.frg.adapter.loading = false;
            this.frg.adapter.empty = false;
            this.frg.loadHistory(false, false);
        }
    }
}

/*
 * Scroll listener that asks the bills history fragment for its next page once the user reaches the
 * end of the list. It reads visible and total counts from the fragment's layout manager and paging
 * fields from the fragment itself, so those fields must be set before scrolling starts.
 */
package app.actions;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsHistoryFrg;

public class BillsHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final BillsHistoryFrg fragment;

    public BillsHistoryScrollListener(BillsHistoryFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int childCount = this.fragment.layoutManager.getChildCount();
        int totalItemCount = this.fragment.layoutManager.getItemCount();
        int firstVisibleItemPosition = this.fragment.layoutManager.findFirstVisibleItemPosition();
        // Example: 10 visible children starting at position 40 of 50 items give 50 >= 50, so a
        // page loads if nothing is already loading and nextPage is below lastPage. A first
        // position of -1 means nothing is laid out, which blocks the load.
        if (!this.fragment.loading && this.fragment.nextPage < this.fragment.lastPage.intValue() && childCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount <= this.fragment.total.intValue()) {
            Integer loadedCount = this.fragment.loadedCount;
            this.fragment.adapter.loading = false;
            this.fragment.adapter.empty = false;
            // Setting loading before the request makes later scroll events skip this branch until
            // the fragment clears the flag.
            this.fragment.loading = true;
            this.fragment.loadPage(false, false);
        }
    }
}

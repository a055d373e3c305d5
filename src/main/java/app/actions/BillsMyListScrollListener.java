/*
 * Scroll listener that starts loading the next batch of the user's bills once the end of the list
 * is visible. It reads item counts from the fragment's layout manager and paging state from
 * fragment fields. It sets the fragment's isLoading flag itself, so repeated scroll events do not
 * start another load until the fragment clears that flag.
 */
package app.actions;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillsMyListFrg;

import java.util.Objects;

public class BillsMyListScrollListener extends RecyclerView.OnScrollListener {
    public final BillsMyListFrg fragment;

    public BillsMyListScrollListener(BillsMyListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int childCount = this.fragment.layoutManager.getChildCount();
        int totalItemCount = this.fragment.layoutManager.getItemCount();
        int firstVisibleItemPosition = this.fragment.layoutManager.findFirstVisibleItemPosition();
        // Bills load more only when not loading, totalItems is below initialPage, the list end is
        // visible and totalItemCount does not exceed lastPage.
        if (!this.fragment.isLoading && this.fragment.totalItems < this.fragment.initialPage.intValue() && childCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount <= this.fragment.lastPage.intValue()) {
            this.fragment.isLoading = true;
            // Either check throws NullPointerException if the bills adapter is not yet assigned,
            // which stops the load before loadBills runs.
            Objects.requireNonNull(this.fragment.billsAdapter);
            Objects.requireNonNull(this.fragment.billsAdapter);
            this.fragment.loadBills(false, false);
        }
    }
}

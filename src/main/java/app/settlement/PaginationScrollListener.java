/*
 * Requests the next page of settlements when the list is scrolled to its last item, unless a load
 * is running or the last page has been reached.
 */
package app.settlement;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.business.transaction.settlement.TransactionsSettlementFrg;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final TransactionsSettlementFrg fragment;

    public PaginationScrollListener(TransactionsSettlementFrg fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = this.fragment.layoutManager.getChildCount();
        int totalItemCount = this.fragment.layoutManager.getItemCount();
        int firstVisibleItemPosition = this.fragment.layoutManager.findFirstVisibleItemPosition();

        if (this.fragment.loading || this.fragment.nextPage >= this.fragment.lastPage)
            return;

        // Example: 10 children visible from position 30 with 40 items gives 40 >= 40, so a load
        // starts; a first position of -1 means nothing is laid out yet.
        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0
                && totalItemCount <= this.fragment.total) {
            int current = fragment.loadedCount;
            // Set before the request so later scroll events return early.
            fragment.loading = true;
            fragment.adapter.selectable = false;
            fragment.adapter.multiSelect = false;
            fragment.loadSettlements(false, false);
        }
    }
}

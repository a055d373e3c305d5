/*
 * Pages the transaction payment list. While the user scrolls, it asks the fragment for the next
 * page once the last item is visible. It sets the fragment's loading flag, so further scroll
 * events skip requesting until that flag is cleared.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.business.transaction.payment.TransactionPaymentFrg;

public class TransactionPaymentScrollListener extends RecyclerView.OnScrollListener {

    public final TransactionPaymentFrg fragment;

    public TransactionPaymentScrollListener(TransactionPaymentFrg frg) {
        fragment = frg;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = fragment.layoutManager.getChildCount();
        int totalItemCount = fragment.layoutManager.getItemCount();
        int firstVisibleItem = fragment.layoutManager.findFirstVisibleItemPosition();
        // Request the next page once the end of the list is reached.
        if (!fragment.loading && fragment.page < fragment.pageCount) {
            // For example, 10 visible children starting at position 40 of 50 items gives 50 >= 50,
            // which requests more. firstVisibleItem is negative when nothing is laid out, and the
            // item count must not exceed fragment.totalCount.
            if ((visibleItemCount + firstVisibleItem) >= totalItemCount &&
                    firstVisibleItem >= 0 && totalItemCount <= fragment.totalCount) {
                Integer currentPage = fragment.currentPage;
                fragment.loading = true;
                // Selection is turned off while the page loads, and requestTransactions is called
                // with (false, false), unlike the resume path's (true, true).
                fragment.adapter.selectable = false;
                fragment.adapter.multiSelect = false;
                fragment.requestTransactions(false, false);
            }
        }
    }
}

/*
 * Loads the next page of deposit records for an account screen when the user scrolls to the end of
 * its list. On each scroll it reads the fragment's layout manager counts. A request is sent only
 * when the last item is visible, no load is running, itemCount is below pageNumber, and the item
 * total is within pageLimit. It then marks the fragment as refreshing, pads the swipe layout,
 * shows emptyGroup and requests the page, handing the response to TransactionResponseObserver.
 */
package app.observers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.TransactionResponseObserver;

import ir.normevia.idpay.view.ui.fragment.business.account.RetrieveAccountBFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;
import java.util.Objects;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {


    public final RetrieveAccountBFrg fragment;
    public boolean refresh, loading;

    public PaginationScrollListener(RetrieveAccountBFrg mFragment) {
        super();
        this.fragment = mFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        {
            int visibleItemCount = fragment.layoutManager.getChildCount();
            int totalItemCount = fragment.layoutManager.getItemCount();
            int firstVisibleItemPosition = fragment.layoutManager.findFirstVisibleItemPosition();
            // isRefreshing blocks further requests until it is cleared. For example, with 5 items
            // visible from position 15 of 20, 5 + 15 >= 20 counts as reaching the end. A negative
            // first position means nothing is laid out yet.
            if (!fragment.isRefreshing && (fragment.itemCount < fragment.pageNumber))
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0) {
                    if (totalItemCount <= fragment.pageLimit) {
                        Integer offset = fragment.pageOffset;
                        fragment.isRefreshing = true;
                        Objects.requireNonNull(fragment.adapter);
                        fragment.swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(fragment.requireContext(), 60));
                        fragment.emptyGroup.setVisibility(View.VISIBLE);
                        HashMap<String, Object> fields = new HashMap<>();
                        fields.put("page_size", "100");
                        // itemCount is sent as the page parameter, so it serves as the next page
                        // index; the page size is 100.
                        fields.put("page", String.valueOf(fragment.itemCount));
                        fields.put("parameters[action]", "deposits");
                        fields.put("parameters[account]", fragment.recordAccountBModel.getId());
                        // The observer gets the fragment and type 1, and runs only while the
                        // fragment's view lifecycle is active.
                        fragment.transactionsViewModel.loadDepositRecords("api/app/v1/transaction", fragment.authToken, null, fields).observe(fragment.getViewLifecycleOwner(), new TransactionResponseObserver(fragment,1));
                    }
                }
        }
    }

}

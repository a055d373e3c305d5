/*
 * Scroll listener that asks IndexRequestFrg for its next page of requests once the last row comes
 * into view, as long as more pages remain and no load is running.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.business.request.IndexRequestFrg;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final IndexRequestFrg fragment;

    public LoadMoreScrollListener(IndexRequestFrg fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView navigation, int dx, int dy) {
        // Despite the local names, these hold the count of rows on screen, the count of adapter
        // items and the first visible position.
        int scrollableSpace = fragment.layoutManager.getChildCount();
        int maxScroll = fragment.layoutManager.getItemCount();
        // Example: 10 rows on screen from position 40 with 50 items gives 50 >= 50, so a page
        // loads. An empty list reports position -1, which the >= 0 test rejects.
        int currentScroll = fragment.layoutManager.findFirstVisibleItemPosition();
        // Load the next page once the end of the list is reached and no load is running
        if ((!fragment.isLoading) && (fragment.currentPage < fragment.pageCount) && (((scrollableSpace + currentScroll) >= maxScroll) && (currentScroll >= 0) && (maxScroll <= fragment.totalCount))) {
            Integer itemCount = fragment.itemCount;
            // Selection is switched off and isLoading is set before fetching, so further scroll
            // events cannot start a second load until the fragment clears the flag.
            fragment.adapter.selectable = false;
            fragment.adapter.multiSelect = false;
            fragment.isLoading = true;
            fragment.fetchRequests(false, false);
        }
    }
}

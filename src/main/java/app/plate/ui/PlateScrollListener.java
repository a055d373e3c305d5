/*
 * Requests the next page when the list is scrolled to its end and more pages remain.
 */
package app.plate.ui;

import androidx.recyclerview.widget.RecyclerView;

public class PlateScrollListener extends RecyclerView.OnScrollListener {

    public final PlateListFragment fragment;

    public PlateScrollListener(PlateListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        int visibleItems = fragment.layoutManager.getChildCount();
        int totalItems   = fragment.layoutManager.getItemCount();
        int first        = fragment.layoutManager.findFirstVisibleItemPosition();

        // Use explicit conditions for loading more
        boolean isNotLoading   = !fragment.isLoadingMore;
        boolean hasMorePages   = fragment.currentPage < fragment.lastPage;
        // The end is reached when the last visible position meets the item count, e.g. 10 visible
        // from position 90 with 100 items.
        boolean reachedEnd     = (visibleItems + first) >= totalItems;
        // Requires a valid first position and no more rows than the server's total.
        boolean validScroll    = first >= 0 && totalItems <= fragment.totalItems;

        if (isNotLoading && hasMorePages && reachedEnd && validScroll) {

            // isLoadingMore blocks repeat requests until hideLoading; clearing both adapter flags
            // makes fetchPlatesPage send currentPage.
            fragment.isLoadingMore         = true;
            fragment.adapter.isLoading     = false;
            fragment.adapter.isSelected    = false;

            fragment.fetchPlatesPage(false, false);
        }
    }
}

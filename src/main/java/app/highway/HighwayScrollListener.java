/*
 * Drives paging for the highway history list. On each scroll it reads the fragment's layout
 * manager and, when pages remain and no load is running, starts the next page.
 */
package app.highway;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.HighwayHistoryFrg;

public class HighwayScrollListener extends RecyclerView.OnScrollListener {

    public final HighwayHistoryFrg fragment;

    public HighwayScrollListener(HighwayHistoryFrg fragment) {
        this.fragment= fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount= fragment.layoutManager.getChildCount();
        int totalItemCount= fragment.layoutManager.getItemCount();
        int firstVisibleItemPosition= fragment.layoutManager.findFirstVisibleItemPosition();

        // Requests the next page once the end of the loaded list comes into view
        if (!fragment.loading && fragment.currentPage< fragment.lastPage
                && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                && firstVisibleItemPosition >= 0
                && totalItemCount <= fragment.totalCount) {

            // loading is set before loadPage, so later scroll events skip this block until loading
            // is cleared. Example: 10 visible children from position 40 with 50 items loaded gives
            // 10 + 40 = 50 >= 50, so the end test passes.
            fragment.loading= true;
            fragment.adapter.isLoading= false;
            fragment.adapter.isSelected= false;
            fragment.loadPage(false, false);
        }
    }
}

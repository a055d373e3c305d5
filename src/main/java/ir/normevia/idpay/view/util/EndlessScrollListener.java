package ir.normevia.idpay.view.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to within a few rows of its end. Pages count
 * from 1; a page is asked for once, until the list has grown.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public static final int VISIBLE_THRESHOLD = 5;

    public final LinearLayoutManager layoutManager;
    public int currentPage = 0;
    public int previousTotalItemCount = 0;
    public boolean loading = true;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Loads page, for example page 2 once the rows of page 1 are on screen.
     */
    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        // The list was emptied: start again.
        if (totalItemCount < previousTotalItemCount) {
            resetState();
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD > totalItemCount) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }
    }

    public void resetState() {
        currentPage = 0;
        previousTotalItemCount = 0;
        loading = true;
    }
}

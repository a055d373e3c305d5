/*
 * Loads the next page of cards as the user scrolls. Each scroll event reads counts from the
 * fragment's layout manager, and when the list end is in view, no load is running and more pages
 * remain, it turns off adapter selection and calls fetchCards.
 */
package app.ui.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.ListCardFrg;

public class ListCardScrollListener extends RecyclerView.OnScrollListener {
    public final ListCardFrg listFragment;

    public ListCardScrollListener(ListCardFrg listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = listFragment.layoutManager.getChildCount();
        int totalItemCount = listFragment.layoutManager.getItemCount();
        // NO_POSITION is negative and fails the check; e.g. first item 15 plus 5 visible reaches a
        // total of 20 and triggers a fetch.
        int firstVisibleItem = listFragment.layoutManager.findFirstVisibleItemPosition();
        // request the next page once the end of the list has been scrolled into view
        if (!listFragment.loading && listFragment.currentPage < listFragment.lastPageNumber
                && (visibleItemCount + firstVisibleItem >= totalItemCount)
                && firstVisibleItem >= 0 && totalItemCount <= listFragment.lastPage) {
            Integer count = listFragment.itemCount;
            listFragment.adapter.hasSelection = false;
            listFragment.adapter.isSelectable = false;
            // Setting loading first makes further scroll events skip the request until the flag is
            // cleared.
            listFragment.loading = true;
            listFragment.fetchCards(false, false);
        }
    }
}

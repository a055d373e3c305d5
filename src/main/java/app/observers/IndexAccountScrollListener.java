/*
 * Loads the next page of accounts when the list reaches its end, reading the layout manager and
 * paging state held by IndexAccountFrg.
 */
package app.observers;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.business.account.IndexAccountFrg;

import java.util.Objects;

public class IndexAccountScrollListener extends RecyclerView.OnScrollListener {

    public final IndexAccountFrg fragment;

    public IndexAccountScrollListener(IndexAccountFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {

        int visibleItemCount = fragment.layoutManager.getChildCount();
        int totalCount = fragment.layoutManager.getItemCount();
        int firstVisibleItemPosition = fragment.layoutManager.findFirstVisibleItemPosition();

        // Example: 10 visible children starting at position 40 with 50 items gives 50 >= 50, so a
        // fetch starts; setting isLoading first stops further scroll events from starting a second
        // fetch.
        if (!fragment.isLoading && fragment.pageNumber > 0 && (visibleItemCount + firstVisibleItemPosition >= totalCount && firstVisibleItemPosition >= 0)) {
            // Reached the end of the list while more pages remain
            Objects.requireNonNull(fragment);
            fragment.isLoading = true;
            fragment.fetchAccounts(false, false);
        }

    }

}

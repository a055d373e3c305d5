/*
 * Scroll listener for TicketFrg's list that requests the next page once the last item is on
 * screen. It fires only when the fragment is not already loading and more pages remain.
 */
package ticketui;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.profile.ticket.TicketFrg;

public class TicketScrollListener extends RecyclerView.OnScrollListener {

    public final TicketFrg fragment;

    public TicketScrollListener(TicketFrg fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // Child count, total count and first visible position come from the fragment's layout
        // manager on every scroll event.
        int visibleItemCount = fragment. layoutManager.getChildCount();
        int totalItemCount = fragment.  layoutManager. getItemCount();
        int pastVisibleItems = fragment.    layoutManager. findFirstVisibleItemPosition();


        // Request the next page once the end of the list has been reached.
        if (!fragment.loading && fragment.currentPage < fragment.pageCount) {

            // End-of-list test. For example, 5 visible from position 15 with 20 items gives 5 + 15
            // = 20 ≥ 20, so the next page is requested.
            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {

                // A negative first position means nothing is laid out, so no request is made.
                if (pastVisibleItems >= 0 && totalItemCount <= fragment.totalCount) {
                    Integer pageToken = fragment. pageToken;
                    // Setting loading before reload blocks duplicate requests from further scroll
                    // events until the fragment clears it.
                    fragment. loading = true;
                    // Clearing hasUnread makes RetrieveTicketObserver append the next page to the
                    // current items instead of replacing them.
                    fragment.ticketAdapter.hasUnread = false;
                    fragment. reload(false);
                }
            }
        }
    }
}

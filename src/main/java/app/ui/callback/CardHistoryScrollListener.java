/*
 * Starts loading the next page of card history when the list is scrolled to its end and more items
 * remain on the server side.
 */
package app.ui.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.dashboard.card.CardHistoryFrg;

public class CardHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final CardHistoryFrg frg;

    public CardHistoryScrollListener(CardHistoryFrg frg) {
        this.frg = frg;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = this.frg.layoutManager.getChildCount();
        int totalItemCount = this.frg.layoutManager.getItemCount();
        int pastVisibleItems = this.frg.layoutManager.findFirstVisibleItemPosition();
        // Does nothing while a load is running, and until currentPage has moved past
        // firstPageNumber.
        if (!this.frg.loading && this.frg.firstPageNumber < this.frg.currentPage) {
            // True once the last item is on screen: for example, 5 visible children starting at
            // position 15 give 20, which reaches a total of 20.
            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                // A position of -1 means no item is shown, and loading stops once totalCount items
                // are held.
                if (pastVisibleItems >= 0 && totalItemCount < this.frg.totalCount) {
                    this.frg.loading = true;
                    this.frg.adapter.selectable = false;
                    this.frg.adapter.multiSelect = false;
                    this.frg.loadTransactions(false,false);
                }
            }
        }
    }
}

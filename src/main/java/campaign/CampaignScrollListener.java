/*
 * Starts fetching the next page of campaigns once the list is scrolled to its end, reading and
 * changing paging state that is kept on the IndexCampaign fragment.
 */
package campaign;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;

public class CampaignScrollListener extends RecyclerView.OnScrollListener {

    public final IndexCampaign fragment;

    public CampaignScrollListener(IndexCampaign ctx) {
        this.fragment = ctx;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        int visibleItemCount = fragment.layoutManager.getChildCount();
        int totalItemCount = fragment.layoutManager.getItemCount();
        int pastVisibleItems = fragment.layoutManager.findFirstVisibleItemPosition();
        // Every condition must hold: no load running, offset below pageStep, last item reached, a
        // real first position (not -1 for none), and total not above pageCursor; 3 visible from
        // position 17 of 20 gives 20 >= 20.
        if (!fragment.loading && fragment.offset < fragment.pageStep
                && (visibleItemCount + pastVisibleItems) >= totalItemCount
                && pastVisibleItems >= 0
                && totalItemCount <= fragment.pageCursor) {
            fragment.adapter.hasMore = false;
            fragment.adapter.refreshing = false;
            // Set before the fetch so later scroll events do nothing until loading is reset.
            fragment.loading = true;
            fragment.fetchCampaigns(false, false);
        }
    }
}

package campaign;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.business.campaign.IndexCampaign;

/**
 * Asks the fragment for the next page once the list is scrolled to its end.
 */
public class CampaignScrollListener extends RecyclerView.OnScrollListener {

    public final IndexCampaign f;

    public CampaignScrollListener(IndexCampaign ctx) {
        this.f = ctx;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        int visibleItemCount = f.layoutManager.getChildCount();
        int totalItemCount = f.layoutManager.getItemCount();
        int pastVisibleItems = f.layoutManager.findFirstVisibleItemPosition();
        // Fetches only when idle, offset is below pageStep, the last item is in view and the count
        // has not passed pageCursor.
        if (!f.loading && f.offset < f.pageStep
                && (visibleItemCount + pastVisibleItems) >= totalItemCount
                && pastVisibleItems >= 0
                && totalItemCount <= f.pageCursor) {
            Integer firstPage = f.firstPage;
            f.adapter.hasMore = false;
            f.adapter.refreshing = false;
            // Set before the fetch so scroll events in the meantime cannot start a second request.
            f.loading = true;
            f.fetchCampaigns(false, false);
        }
    }
}

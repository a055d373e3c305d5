/*
 * Pages the gateway list: on each scroll it reads positions from the fragment's layout manager
 * and, when the last loaded item is visible and more pages remain, asks the fragment to load the
 * next page.
 */
package app.observer;

import androidx.recyclerview.widget.RecyclerView;

import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;

import app.adapter.GatewayAdapter;

public class GatewayScrollListener extends RecyclerView.OnScrollListener {
    public final IndexGatewayFrg fragment;

    public GatewayScrollListener(IndexGatewayFrg indexGatewayFrg) {
        this.fragment = indexGatewayFrg;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int childCount = this.fragment.layoutManager.getChildCount();
        int itemCount = this.fragment.layoutManager.getItemCount();
        int firstVisible = this.fragment.layoutManager.findFirstVisibleItemPosition();
        IndexGatewayFrg indexGatewayFrg = this.fragment;
        // Load the next page once the end of the list is reached.
        if (!indexGatewayFrg.isLoading && indexGatewayFrg.currentPage < indexGatewayFrg.pageCount.intValue() && childCount + firstVisible >= itemCount && firstVisible >= 0 && itemCount <= this.fragment.totalCount.intValue()) {
            IndexGatewayFrg indexGatewayFrg2 = this.fragment;
            Integer adapterPosition = indexGatewayFrg2.adapterPosition;
            // Setting isLoading before the load blocks further triggers from later scroll events;
            // for example, 10 visible children from position 15 of 25 items reach the end and
            // start one load.
            indexGatewayFrg2.isLoading = true;
            GatewayAdapter gatewayAdapter = indexGatewayFrg2.adapter;
            gatewayAdapter.isChecked = false;
            gatewayAdapter.busy = false;
            indexGatewayFrg2.loadGateways(false, false);
        }
    }
}

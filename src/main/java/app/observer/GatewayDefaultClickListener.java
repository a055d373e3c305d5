/*
 * Dialog confirmation that flips a gateway's default flag on the server: it turns on the toolbar
 * loading state, sends the new value for the gateway id and lets a FiltersObserver of kind 1 on
 * the same fragment handle the response.
 */
package app.observer;

import android.content.DialogInterface;

import campaign.FiltersObserver;

import ir.normevia.idpay.services.model.business.gateway.RecordGatewayModel;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;

import java.util.HashMap;
import java.util.Objects;

public final class GatewayDefaultClickListener implements DialogInterface.OnClickListener {
    public final IndexGatewayFrg fragment;
    public final RecordGatewayModel gateway;
    public final Boolean isDefault;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initialValue = IndexGatewayFrg.INITIAL_VALUE;
        Objects.requireNonNull(this.fragment);
        String ids = this.gateway.getId();
        Boolean current = this.isDefault;
        String val = "1";
        // Only an explicit TRUE sends "0"; false and null both send "1", so a missing flag counts
        // as not default.
        if (Boolean.TRUE.equals(current)) {
            val = "0";
        }

        IndexGatewayFrg target = this.fragment;
        boolean loading = true;
        target.toolbar.setLoading(loading);
        HashMap<String, Object> params = new HashMap<>();
        params.put("default", val);
        if (!params.isEmpty()) {
            // The request path ends with the gateway id, and the observer follows the activity's
            // lifecycle rather than the fragment's view.
            this.fragment.viewModel.fetchMessage("api/app/v1/gateway/" + ids, this.fragment.authHeader, params).observe(this.fragment.requireActivity(), new FiltersObserver(this.fragment, 1));
        }

    }

    public GatewayDefaultClickListener(IndexGatewayFrg fragment, RecordGatewayModel gateway, Boolean isDefault) {
        this.fragment = fragment;
        this.gateway = gateway;
        this.isDefault = isDefault;
    }
}

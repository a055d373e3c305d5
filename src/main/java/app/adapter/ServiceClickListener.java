/*
 * Forwards a click on a ZaldeRaAdapter row to the adapter's listener as onItemBind. It passes the
 * holder's animation view instead of the clicked view, along with the ServiceModel and position
 * captured when this listener was made.
 */
package app.adapter;

import android.view.View;

import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;

public final class ServiceClickListener implements View.OnClickListener {

    public final ZaldeRaAdapter adapter;

    /**
     * The holder is kept so the click can reach its binding's animation view. The model and
     * position stay those given at construction, even if the holder is rebound.
     */
    public final ZaldeRaAdapter.CityServiceViewHolder cityServiceViewHolder;

    public final ServiceModel serviceModel;

    public final int position;

    public ServiceClickListener(ZaldeRaAdapter adapter, ZaldeRaAdapter.CityServiceViewHolder cityServiceViewHolder, ServiceModel serviceModel, int position) {
        this.adapter = adapter;
        this.cityServiceViewHolder = cityServiceViewHolder;
        this.serviceModel = serviceModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ZaldeRaAdapter adapter = this.adapter;
        ZaldeRaAdapter.CityServiceViewHolder cityServiceViewHolder = this.cityServiceViewHolder;
        ServiceModel serviceModel = this.serviceModel;
        adapter.listener.onItemBind(cityServiceViewHolder.binding.animation, serviceModel, this.position);
    }
}

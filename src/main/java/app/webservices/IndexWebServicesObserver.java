package app.webservices;

import androidx.lifecycle.Observer;

import app.response.Event;
import ir.normevia.idpay.services.model.business.webServices.v2.services.WebServiceModelV2;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;

/**
 * Shows a web service list delivered through the view model's indexResult, the same way the
 * network list is shown: the adapter's list is replaced whole. Content is taken only once.
 */
public final class IndexWebServicesObserver implements Observer<Event<Object>> {
    public final IndexWebServicesFrg fragment;

    public IndexWebServicesObserver(IndexWebServicesFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Event<Object> event) {
        Object content = event.getContentIfNotHandled();
        if (content instanceof WebServiceModelV2 && fragment.binding != null) {
            fragment.adapter.webServices = ((WebServiceModelV2) content).getData();
            fragment.adapter.notifyDataSetChanged();
        }
    }
}

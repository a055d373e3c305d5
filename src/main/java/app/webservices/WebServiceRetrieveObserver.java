/*
 * Turns one retrieve response from the web service list into either navigation or a message. It
 * reads the fragment's adapter animation, binding, dataLoaded flag, view and activity.
 */
package app.webservices;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.webServices.v2.retrieve.WebServiceRetrieve;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Opens the fetched web service under "data": the detail screen after the show button
 * (dataLoaded set), the edit screen after the edit button. Stops the clicked button's animation.
 */
public final class WebServiceRetrieveObserver implements Observer<Event<WebServiceRetrieve>> {
    public final IndexWebServicesFrg fragment;

    public WebServiceRetrieveObserver(IndexWebServicesFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Event<WebServiceRetrieve> event) {
        // The clicked row's animation is stopped before the event is checked, so it ends even when
        // the content is null or the binding is gone.
        if (fragment.adapter.selectedAnimation != null) fragment.adapter.selectedAnimation.showContent(false);
        WebServiceRetrieve content = event.getContentIfNotHandled();
        if (content == null || fragment.binding == null) return;
        if (content.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", content.getData());
            // With dataLoaded true the destination is retrieveWebServicesFrg; with false it is
            // updateWebservicesFrg. Both routes start from indexWebServicesFrg.
            ViewUtils.navigate(fragment.getView(), R.id.indexWebServicesFrg,
                    fragment.dataLoaded ? R.id.retrieveWebServicesFrg : R.id.updateWebservicesFrg, bundle);
        } else {
            // The event's message is shown if present; otherwise the first error's localized
            // detail is shown.
            ApplicationC.showMessage(fragment.requireActivity(), event.message != null ? event.message : event.errors.get(0).getDetailLocale());
        }
    }
}

package base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ir.normevia.idpay.services.model.business.webServices.v2.aggregator.WebServiceAggregatorDataV2;
import ir.normevia.idpay.view.ui.fragment.business.webServices.UpdateWebservicesFrg;

/**
 * Watches UpdateWebservicesFrg's back stack entry: on resume, aggregator data handed back under
 * "notif" by the screen opened from it replaces the fragment's.
 */
public final class BackStackEntryObserver implements LifecycleEventObserver {
    public final UpdateWebservicesFrg fragment;

    public BackStackEntryObserver(UpdateWebservicesFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event.equals(Lifecycle.Event.ON_RESUME) && fragment.backStackEntry.getSavedStateHandle().contains("notif")) {
            fragment.aggregatorData = (WebServiceAggregatorDataV2) fragment.backStackEntry.getSavedStateHandle().get("notif");
        }
    }
}

/*
 * Observes a boolean result for StorePlanFrg. A 200 status with true content triggers the
 * Refreshable callback, while any other status or false content only hides the fragment's loading.
 */
package app.hilt.fragment;

import androidx.lifecycle.Observer;

import ir.normevia.idpay.view.ui.fragment.business.store.plan.StorePlanFrg;

import app.callbacks4.Refreshable;
import app.response.Event;

public final class StorePlanObserver implements Observer {
    public final StorePlanFrg fragment;
    public final Refreshable callback;

    public StorePlanObserver(StorePlanFrg fragment, Refreshable callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object p) {
        Event result = (Event) p;
        Integer code = result.status;
        Boolean success = (Boolean) result.content;
        // A null content returns without hiding the loading, so the indicator stays visible.
        if (success != null) {
            if (code.intValue() == 200) {
                if (success) {
                    callback.refresh();
                } else {
                    fragment.hideLoading();
                }
            } else {
                fragment.hideLoading();
            }
        }
    }
}

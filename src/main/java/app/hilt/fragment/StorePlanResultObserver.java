/*
 * Reacts to a store-plan result delivered to this androidx Observer. A 200 code with data true
 * runs the given Refreshable, a 200 with false does nothing, and any other code turns off the
 * continue button's loading state.
 */
package app.hilt.fragment;

import androidx.lifecycle.Observer;

import app.callbacks4.Refreshable;
import ir.normevia.idpay.services.model.ModelCodeBase;
import ir.normevia.idpay.view.ui.fragment.business.store.plan.CreateStorePlanFrg;

public final class StorePlanResultObserver implements Observer {

    public final CreateStorePlanFrg fragment;

    public final Refreshable priceCallback;

    public StorePlanResultObserver(CreateStorePlanFrg fragment, Refreshable priceCallback) {
        this.fragment = fragment;
        this.priceCallback = priceCallback;
    }

    @Override
    public final void onChanged(Object o) {
        ModelCodeBase base = (ModelCodeBase) o;
        // getCode() must be non-null, and for 200 getData() must be a non-null Boolean, or
        // unboxing throws NullPointerException.
        if (base.getCode().intValue() == 200) {
            if ((Boolean) base.getData()) {
                priceCallback.refresh();
            }
        } else {
            fragment.binding.continueButton.setLoading(false);
        }
    }
}

/*
 * Reacts to a ModelCodeBase emitted for StoreFileCreateFragment: code 200 with a true Boolean
 * payload calls the Refreshable, and any other code turns off the toolbar loading state.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import app.callbacks4.Refreshable;

import ir.normevia.idpay.services.model.ModelCodeBase;

import java.util.Objects;

public final class PlatesObserver implements Observer {
    public final StoreFileCreateFragment fragment;
    public final Refreshable callback;


    @Override
    public final void onChanged(Object object) {
        StoreFileCreateFragment fragment = this.fragment;
        Refreshable refreshable = this.callback;
        ModelCodeBase result = (ModelCodeBase) object;
        int pickImage = StoreFileCreateFragment.PICK_IMAGE;
        Objects.requireNonNull(fragment);
        // A 200 response whose data is false does nothing, leaving the toolbar loading state as it
        // was.
        if (result.getCode() == 200) {
            if ((Boolean) result.getData()) {
                refreshable.refresh();
            }
        } else {
            fragment.toolbar.setLoading(false);
        }
    }

    public PlatesObserver(StoreFileCreateFragment fragment, Refreshable refreshable) {
        this.fragment = fragment;
        this.callback = refreshable;
    }
}

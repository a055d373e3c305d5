/*
 * Reacts to a code and data response for StoreFileUpdateFragment. A 200 code with true data
 * triggers the listener's refresh; any other code stops the continue button's loading state.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import app.callbacks4.Refreshable;

import ir.normevia.idpay.services.model.ModelCodeBase;

public final class PaymentCodeObserver implements Observer {

    public final StoreFileUpdateFragment fragment;
    public final Refreshable listener;

    public PaymentCodeObserver(StoreFileUpdateFragment paymentCodeFragment, Refreshable paymentCodeListener) {
        this.fragment = paymentCodeFragment;
        this.listener = paymentCodeListener;
    }

    @Override
    public final void onChanged(Object obj) {
        ModelCodeBase base = (ModelCodeBase) obj;
        if (base.getCode().intValue() == 200) {
            // With code 200 and false data nothing changes, so the button keeps its loading state;
            // null data fails when it is unboxed.
            if ((Boolean) base.getData()) {
                this.listener.refresh();
            }
        } else {
            this.fragment.binding.continueButton.setLoading(false);
        }
    }
}

/*
 * Receives a merchant QR result for HomeActivity; onChanged() casts the value to Event and its
 * content to QrMerchantResponse, and any other type throws ClassCastException.
 */
package app.base;

import app.response.Event;
import ir.normevia.idpay.services.model.dashboard.qr.v2.merchant.QrMerchantResponse;
import ir.normevia.idpay.view.ui.activity.HomeActivity;

import androidx.lifecycle.Observer;

public class QrMerchantObserver implements Observer {

    public QrMerchantObserver(final HomeActivity homeActivity) {
    }

    @Override
    public void onChanged(Object o) {
        Event data = (Event) o;
        // Unboxing throws NullPointerException if the event has no status.
        data.status.intValue();
        QrMerchantResponse merchantResponse = (QrMerchantResponse) data.getContentIfNotHandled();
    }

}

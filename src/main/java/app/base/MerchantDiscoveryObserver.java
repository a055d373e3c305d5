/*
 * Handles a merchant-discovery result for HomeActivity by first clearing scan loading. On status
 * 200 or 201 with data, it opens QrScannerActivity at the qrIdpayFrg destination, with the
 * discovery data as a parcelable in a bundle under "data". Any other status shows a server-error
 * snackbar.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;

import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.qridpay.MerchantDiscovery;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;

import java.util.HashMap;

import androidx.lifecycle.Observer;

public class MerchantDiscoveryObserver implements Observer {

    public final HomeActivity activity;

    public MerchantDiscoveryObserver(final HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void onChanged(Object o) {
        Event merchantEvent = (Event) o;
        try {
            // Wrapped so that a failure in this UI update does not stop the result from being
            // handled.
            activity.setScanLoading(false);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        int status = merchantEvent.status;
        // Content is read on every status; success with null content or null data opens nothing.
        MerchantDiscovery data = (MerchantDiscovery) merchantEvent.getContentIfNotHandled();
        if (status == 200 || status == 201) {
            if (data != null && data.getData() != null) {
                Intent intent = new Intent(activity, QrScannerActivity.class);
                Bundle args = new Bundle();
                HashMap<String, Object> _args = new HashMap<>();
                _args.put("merchant_name", data.getData().getTitle());
                _args.put("merchant_url", data.getData().getUrl());
                args.putParcelable("data", data.getData());
                intent.putExtra("data", args);
                // The destination id travels as a separate extra next to the bundle.
                intent.putExtra("id_dest", R.id.qrIdpayFrg);
                activity.startActivity(intent);
            }
        } else {
            try {
                // Any status other than 200 or 201, for example 404 or 500, takes this branch;
                // exceptions are printed and swallowed.
                ApplicationC.showSnackbar(activity, null, "خطایی در ارتباط با سرور رخ داده");
                activity.setScanLoading(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}

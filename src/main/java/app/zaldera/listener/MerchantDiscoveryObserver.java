/*
 * Reacts to merchant lookup results for ZaldeRaFrg. A 200 or 201 status with data starts
 * QrScannerActivity, carrying the merchant data and the qrIdpayFrg destination id. Any other
 * status shows a fixed error snackbar. A success status whose content or data is null does
 * nothing.
 */
package app.zaldera.listener;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.qridpay.MerchantDiscovery;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ZaldeRaFrg;

import java.util.HashMap;

public class MerchantDiscoveryObserver implements Observer {

    public final ZaldeRaFrg fragment;

    public MerchantDiscoveryObserver(ZaldeRaFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object item) {
        Event event = (Event) item;


        // The comparisons below unbox this Integer, so a null status throws NullPointerException.
        Integer status =event.status;
        MerchantDiscovery response = (MerchantDiscovery) event.getContentIfNotHandled();

        if (status ==200 || status ==201){
            if (response != null && response.getData() != null) {
                Intent intent = new Intent(fragment.requireActivity(), QrScannerActivity.class);
                Bundle bundle = new Bundle();
                HashMap<String, Object> extra = new HashMap<>();
                extra.put("merchant_name", response.getData().getTitle());
                extra.put("merchant_url", response.getData().getUrl());
                // The data object is parcelled into a nested bundle under "data", and that bundle
                // is in turn stored under "data" on the intent.
                bundle.putParcelable("data", response.getData());
                intent.putExtra("data", bundle);
                intent.putExtra("id_dest", R.id.qrIdpayFrg);
                fragment.startActivity(intent);
            }
        }
        else {
            // The try is needed because requireActivity throws once the fragment is detached; in
            // that case the trace is printed and no snackbar appears.
            try {
                ApplicationC.showSnackbar(fragment.requireActivity(), null, "خطایی در ارتباط با سرور رخ داده");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

    }
}

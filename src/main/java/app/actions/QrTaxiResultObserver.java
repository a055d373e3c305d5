/*
 * Opens the taxi ticket screen after a taxi QR inquiry. On status 200 or 201 with a payload it
 * starts QrScannerActivity with the taxi data and taxiBazTicketFrg as the destination id; other
 * statuses and empty payloads are ignored.
 */
package app.actions;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiResponse;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;

public class QrTaxiResultObserver implements Observer {
    public final BillQrFragment qrFragment;

    public QrTaxiResultObserver(BillQrFragment qrFragment) {
        this.qrFragment = qrFragment;
    }

    @Override
    public void onChanged(Object o) {
        Event model = (Event) o;
        int status = model.status;
        QrTaxiResponse data = (QrTaxiResponse) model.getContentIfNotHandled();
        switch (status) {
            case 200:
            case 201:
                if (data == null || data.getData() == null)
                    break;
                Intent intent = new Intent(qrFragment.requireActivity(), QrScannerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", data.getData());
                // Unlike the bill launches, this bundle also marks the launch with is_taxi true
                // and a fixed id_service value.
                bundle.putBoolean("is_taxi", true);
                bundle.putString("id_service", "3896");
                intent.putExtra("data", bundle);
                intent.putExtra("id_dest", R.id.taxiBazTicketFrg);
                qrFragment.startActivity(intent);
                break;
        }
    }
}

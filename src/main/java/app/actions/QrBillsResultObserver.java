/*
 * Reacts to bill QR lookup results: on status 200 or 201 with data it opens QrScannerActivity,
 * passing the bill in a bundle and billAllServicesQrFrg as the destination id; other statuses are
 * ignored.
 */
package app.actions;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.qr.v2.bill.QrBillsResponse;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;

public class QrBillsResultObserver implements Observer {
    public final BillQrFragment qrFragment;

    public QrBillsResultObserver(BillQrFragment qrFragment) {
        this.qrFragment = qrFragment;
    }

    @Override
    public void onChanged(Object o) {
        Event model = (Event) o;
        int status = model.status;
        QrBillsResponse data = (QrBillsResponse) model.getContentIfNotHandled();
        switch (status) {
            case 200:
            case 201:
                // A success without a payload does nothing.
                if (data.getData() == null) break;
                Intent intent = new Intent(qrFragment.requireActivity(), QrScannerActivity.class);
                Bundle bundle = new Bundle();
                // The barcode extra is billId followed directly by payId, so "1234" and "56" give
                // "123456"; both parts also go in separately.
                bundle.putString("barcode", data.getData().getBillId() + data.getData().getPayId());
                bundle.putParcelable("data", data.getData());
                bundle.putString("billId", data.getData().getBillId());
                bundle.putString("payId", data.getData().getPayId());
                intent.putExtra("data", bundle);
                intent.putExtra("id_dest", R.id.billAllServicesQrFrg);
                qrFragment.startActivity(intent);
                break;
        }
    }
}

/*
 * Handles a bill-validation result for HomeActivity by first clearing scan loading and the
 * permission-requested flag. On status 200 or 201 with data, it opens QrScannerActivity at the
 * billAllServicesQrFrg destination, with the bill data and its ids in a bundle under "data". Other
 * statuses are dropped without any feedback.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;

import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.qr.v2.bill.QrBillsResponse;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;

import androidx.lifecycle.Observer;

public class QrBillsObserver implements Observer {

    public final HomeActivity activity;

    public QrBillsObserver(final HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void onChanged(Object o) {
        Event data = (Event) o;
        // Reset before the status check, so every result leaves the loading state.
        activity.setScanLoading(false);
        activity.permissionRequested = false;
        int status = data.status;
        QrBillsResponse responseData = (QrBillsResponse) data.getContentIfNotHandled();
        if (status == 200 || status == 201) {
            if (responseData != null && responseData.getData() != null) {
                Intent intent = new Intent(activity, QrScannerActivity.class);
                Bundle args = new Bundle();
                args.putParcelable("data", responseData.getData());
                // The barcode is the two ids joined with no separator; for example, bill "123" and
                // pay "45" give "12345".
                args.putString("barcode", responseData.getData().getBillId() + responseData.getData().getPayId());
                args.putString("billId", responseData.getData().getBillId());
                args.putString("payId", responseData.getData().getPayId());
                intent.putExtra("data", args);
                intent.putExtra("id_dest", R.id.billAllServicesQrFrg);
                activity.startActivity(intent);
            }
        }
    }
}

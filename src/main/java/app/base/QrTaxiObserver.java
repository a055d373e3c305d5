/*
 * Handles a taxi-inquiry result for HomeActivity by first clearing scan loading and the
 * permission-requested flag. On status 200 or 201 with data, it opens QrScannerActivity at
 * taxiBazTicketFrg, with the response data, its metadata, an is_taxi flag and a fixed service id
 * in a bundle under "data". Any other status shows the first error's localized detail if there is
 * one.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;

import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.dashboard.qr.v2.taxi.QrTaxiResponse;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;

import java.util.List;

import androidx.lifecycle.Observer;

public class QrTaxiObserver implements Observer {

    public final HomeActivity activity;

    public QrTaxiObserver(final HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void onChanged(Object o) {
        Event data = (Event) o;
        // Reset before the status check, so every outcome leaves the loading state.
        activity.setScanLoading(false);
        activity.permissionRequested = false;
        int status = data.status;
        QrTaxiResponse responseData = (QrTaxiResponse) data.getContentIfNotHandled();
        if (status == 200 || status == 201) {
            // Success with null content or null data opens nothing and shows nothing.
            if (responseData != null && responseData.getData() != null) {
                Intent intent = new Intent(activity, QrScannerActivity.class);
                Bundle args = new Bundle();
                args.putParcelable("data", responseData.getData());
                args.putParcelable("mta", responseData.getData().getMetadata());
                args.putBoolean("is_taxi", true);
                // The service id is the same fixed string for every taxi result.
                args.putString("id_service", "3896");
                intent.putExtra("data", args);
                intent.putExtra("id_dest", R.id.taxiBazTicketFrg);
                activity.startActivity(intent);
            }
        } else {
            List errors = data.errors;
            // No snackbar is shown when the error list is null or empty.
            if (errors != null && errors.size() > 0) {
                ApplicationC.showSnackbar(activity, null, ((ErrorsModel) data.errors.get(0)).getDetailLocale());
            }
        }

    }

}

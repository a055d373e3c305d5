/*
 * Routes the result of a scanned-QR lookup for HomeActivity. On status 200 or 201, a QR_CODE
 * result is dispatched by service: TAXI and BILL start follow-up requests through homeViewModel,
 * CO_MERCHANT opens QrScannerActivity at qrTopFrg, and QR_TRANSACTION starts a merchant-discovery
 * request. A URL result goes to ViewUtils.openUrl. Every path except TAXI and BILL clears scan
 * loading and the permission-requested flag here. On failure, the first error's localized detail
 * is shown if there is one.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;

import app.binding.ProfileUtils;
import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedModelV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.Observer;

public class QrScannedObserver implements Observer {

    public final HomeActivity activity;

    public QrScannedObserver(final HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void onChanged(Object o) {
        Event scannedEvent = (Event) o;
        int status = scannedEvent.status;
        QrScannedModelV2 data = (QrScannedModelV2) scannedEvent.getContentIfNotHandled();
        List errors = scannedEvent.errors;
        // Only 200 and 201 count as success; 204, for example, takes the error branches.
        boolean success = status == 200 || status == 201;
        if (success) {
            if (data != null && data.getData() != null) {
                // equals is called on getType(), so a null type throws NullPointerException.
                if (data.getData().getType().equals("QR_CODE")) {
                    // Services are tested in order, and the first match wins.
                    if (ProfileUtils.isService(data, "TAXI")) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("qr_code", data.getData().getMetadata().getQrCode());
                        map.put("municipality", data.getData().getMetadata().getMunicipality());
                        map.put("supplier", data.getData().getMetadata().getSupplier());
                        // Loading and the permission flag are left as they are while the taxi
                        // inquiry runs.
                        activity.homeViewModel.fetchQrTaxi("v2/taxi/inquiry", activity.authHeader, map);
                    } else if (ProfileUtils.isService(data, "BILL")) {
                        final HashMap<String, Object> _args = new HashMap<>();
                        _args.put("bill_id", data.getData().getMetadata().getBillId());
                        _args.put("pay_id", data.getData().getMetadata().getPayId());
                        // As with TAXI, state is not reset here while bill validation runs.
                        activity.homeViewModel.fetchQrBills("v2/bills/validate", activity.authHeader, _args);
                    } else if (ProfileUtils.isService(data, "CO_MERCHANT")) {
                        activity.setScanLoading(false);
                        activity.permissionRequested = false;
                        Intent intent = new Intent(activity, QrScannerActivity.class);
                        Bundle args = new Bundle();
                        HashMap<String, Object> _args = new HashMap<>();
                        _args.put("merchant_name", data.getData().getMetadata().getMerchantName());
                        _args.put("merchant_url", data.getData().getMetadata().getMerchantUrl());
                        args.putParcelable("data", data.getData());
                        intent.putExtra("data", args);
                        intent.putExtra("id_dest", R.id.qrTopFrg);
                        activity.startActivity(intent);
                    } else if (ProfileUtils.isService(data, "QR_TRANSACTION")) {
                        activity.setScanLoading(false);
                        activity.permissionRequested = false;
                        // The transaction id is the last path segment
                        String[] _id = data.getData().getMetadata().getId().split("/");
                        // For example, "qr/tx/123" gives "123"; split drops trailing empty
                        // strings, so "qr/tx/123/" also gives "123", and an id without a slash is
                        // used whole.
                        String __id = _id[_id.length - 1];
                        // The segment is both appended to the path and passed as a separate
                        // argument.
                        activity.homeViewModel.fetchMerchantDiscovery("v2/qr-transactions/merchant-discovery/" + __id, activity.authHeader, __id);
                    } else {
                        activity.setScanLoading(false);
                        activity.permissionRequested = false;
                    }
                } else if (data.getData().getType().equals("URL")) {
                    // The metadata URL is handed to ViewUtils.openUrl before state is reset.
                    ViewUtils.openUrl(activity, data.getData().getMetadata().getUrl());
                    activity.setScanLoading(false);
                    activity.permissionRequested = false;
                } else {
                    // Any other type resets state without feedback.
                    activity.setScanLoading(false);
                    activity.permissionRequested = false;
                }
            } else {
                // Success with null content or null data resets state silently.
                activity.setScanLoading(false);
                activity.permissionRequested = false;
            }
        } else if (errors != null && errors.size() > 0) {
            ApplicationC.showSnackbar(activity, null, ((ErrorsModel) errors.get(0)).getDetailLocale());
            activity.setScanLoading(false);
            activity.permissionRequested = false;
        } else {
            // A failure with a null or empty error list resets state without feedback.
            activity.setScanLoading(false);
            activity.permissionRequested = false;
        }
    }

}

/*
 * Handles the result of decoding a scanned QR code, branching on the response status, then the
 * code's type, then its service. For a QR_CODE, taxi codes trigger a taxi inquiry through the
 * fragment's homeViewModel with its authToken. Bill and co-merchant codes open QrScannerActivity
 * with the scanned data and a destination id, and a URL type opens its address. Failures show the
 * first server error in a snackbar. The launching branches call requireActivity, which throws if
 * the fragment is not attached.
 */
package app.actions;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.binding.ProfileUtils;
import factory.MapFactory;
import app.listeners.ServiceCommandListener;
import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedModelV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;
import java.util.List;

public class QrScanResultObserver implements Observer {
    public final BillQrFragment qrFragment;

    public QrScanResultObserver(BillQrFragment qrFragment) {
        this.qrFragment = qrFragment;
    }

    @Override
    public void onChanged(Object o) {
        Event model = (Event) o;
        int status = model.status;
        QrScannedModelV2 data = (QrScannedModelV2) model.getContentIfNotHandled();
        List<ErrorsModel> errorsModelList = model.errors;
        switch (status) {
            case 200:
            case 201:
                // A success without a payload does nothing.
                if (data == null || data.getData() == null)
                    break;
                // Type and service are tested in order, and an unmatched type or service falls
                // through with no action.
                if (MapFactory.isType(data, "QR_CODE")) {
                    if (ProfileUtils.isService(data, "TAXI")) {

                        HashMap<String, Object> jsonParams = new HashMap<>();
                        jsonParams.put("qr_code", data.getData().getMetadata().getQrCode());
                        jsonParams.put("municipality", data.getData().getMetadata().getMunicipality());
                        jsonParams.put("supplier", data.getData().getMetadata().getSupplier());
                        // Sends the code, municipality and supplier from the scanned metadata as
                        // the inquiry body under these snake_case keys.
                        qrFragment.homeViewModel.fetchQrTaxi("v2/taxi/inquiry", qrFragment.authToken, jsonParams);
                    } else if (ProfileUtils.isService(data, "BILL")) {
                        Intent intent = new Intent(qrFragment.requireActivity(), QrScannerActivity.class);
                        // The barcode extra joins billId and payId with no separator, so billId
                        // "12" and payId "34" give "1234".
                        Bundle bundle = ServiceCommandListener.bundleOf("barcode", data.getData().getMetadata().getBillId() + data.getData().getMetadata().getPayId());
                        bundle.putParcelable("data", data.getData());
                        bundle.putString("billId", data.getData().getMetadata().getBillId());
                        bundle.putString("payId", data.getData().getMetadata().getPayId());
                        intent.putExtra("data", bundle);
                        intent.putExtra("id_dest", R.id.billAllServicesQrFrg);
                        qrFragment.startActivity(intent);

                    } else if (ProfileUtils.isService(data, "CO_MERCHANT")) {
                        Intent intent = new Intent(qrFragment.requireActivity(), QrScannerActivity.class);
                        Bundle bundle = new Bundle();
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("merchant_name", data.getData().getMetadata().getMerchantName());
                        params.put("merchant_url", data.getData().getMetadata().getMerchantUrl());
                        bundle.putParcelable("data", data.getData());
                        intent.putExtra("data", bundle);

                        // Co-merchant codes go to qrTopFrg rather than the bill destination,
                        // carrying only the data parcelable.
                        intent.putExtra("id_dest", R.id.qrTopFrg);
                        qrFragment.startActivity(intent);
                    }
                } else if (MapFactory.isType(data, "URL")) {
                    ViewUtils.openUrl(qrFragment.requireActivity(), data.getData().getMetadata().getUrl());
                }
                break;

            default:
                // Any status other than 200 or 201 lands here; with a null or empty error list
                // nothing is shown, otherwise only the first error's localized detail appears.
                if (errorsModelList != null && errorsModelList.size() > 0) {
                    ApplicationC.showSnackbar(qrFragment.requireActivity(), null, errorsModelList.get(0).getDetailLocale());
                }
                break;
        }
    }
}

/*
 * Handles each result of a QR detection request. On status 200 or 201 with data, it routes by the
 * detected type and service. A taxi QR starts a taxi inquiry on the view model. A bill or merchant
 * QR opens the scanner activity with the parsed data. A URL QR is opened through ViewUtils. On any
 * other status it shows the first error. When getContentIfNotHandled returns null, nothing is
 * routed, even on success.
 */
package ir.normevia.idpay.view.util;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.binding.ProfileUtils;
import app.response.Event;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ErrorsModel;
import ir.normevia.idpay.services.model.dashboard.qr.v2.QrScannedModelV2;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.QrScannerActivity;
import ir.normevia.idpay.viewmodel.HomeViewModel;

import java.util.HashMap;
import java.util.List;

import factory.MapFactory;

public class QrResultObserver implements Observer {
	public final HomeViewModel viewModel;
	public final String sourceTag;
	public final FragmentActivity fragment;

	public QrResultObserver(HomeViewModel viewModel, String sourceTag, FragmentActivity fragment) {
		this.viewModel = viewModel;
		this.sourceTag = sourceTag;
		this.fragment = fragment;

	}

	@Override
	public void onChanged(Object obj) {
		Event event = ((Event) obj);
		int status = event.status;
		QrScannedModelV2 response = (QrScannedModelV2) event.getContentIfNotHandled();
		List<ErrorsModel> errors = event.errors;
		// Only 200 and 201 count as success. Any other status goes to the error branch, which does
		// nothing when the error list is null or empty.
		if (status == 200 || status == 201) {
			if (response != null && response.getData() != null) {
				if (MapFactory.isType(response, "QR_CODE")) {
					if (ProfileUtils.isService(response, "TAXI")) {
						HashMap<String, Object> params = new HashMap<>();
						params.put("qr_code", response.getData().getMetadata().getQrCode());
						params.put("municipality", response.getData().getMetadata().getMunicipality());
						params.put("supplier", response.getData().getMetadata().getSupplier());
						// Only the three metadata values are sent, under snake_case keys. The
						// inquiry's result is handled outside this observer.
						this.viewModel.fetchQrTaxi("v2/taxi/inquiry", sourceTag, params);
					} else if (ProfileUtils.isService(response, "BILL")) {
						Intent intent = new Intent(fragment, QrScannerActivity.class);
						Bundle bundle = new Bundle();
						bundle.putParcelable("data", response.getData());
						// The barcode extra is the bill id followed directly by the pay id, with
						// no separator between them.
						bundle.putString("barcode", response.getData().getMetadata().getBillId() + response.getData().getMetadata().getPayId()
						);
						bundle.putString("billId", response.getData().getMetadata().getBillId());
						bundle.putString("payId", response.getData().getMetadata().getPayId());
						intent.putExtra("data", bundle);
						// id_dest tells QrScannerActivity which screen to show; bills go to
						// billAllServicesQrFrg and merchants to qrTopFrg.
						intent.putExtra("id_dest", R.id.billAllServicesQrFrg);
						fragment.startActivity(intent);
					} else if (ProfileUtils.isService(response, "CO_MERCHANT")) {
						Intent intent = new Intent(fragment, QrScannerActivity.class);
						Bundle bundle = new Bundle();
						HashMap<String, Object> map = new HashMap<>();
						map.put("merchant_name", response.getData().getMetadata().getMerchantName());
						map.put("merchant_url", response.getData().getMetadata().getMerchantUrl());
						bundle.putParcelable("data", response.getData());
						intent.putExtra("data", bundle);
						intent.putExtra("id_dest", R.id.qrTopFrg);
						fragment.startActivity(intent);
					}
				} else if (MapFactory.isType(response, "URL")) {
					ViewUtils.openUrl(fragment, response.getData().getMetadata().getUrl());
				}
			}
		} else if (errors != null && errors.size() > 0) {
			// Only the first error's localized detail reaches the user; any further errors are
			// dropped.
			ApplicationC.showSnackbar(fragment, null, errors.get(0).getDetailLocale());
		}
	}
}

/*
 * One callback type for several screens: the target and kind fixed at construction decide which
 * casts and actions run. onRefresh always treats the target as a store-file fragment, and
 * onItemBind as a web-services fragment. onResult fills a payment-type filter map for kind 5 and
 * drives a card-number field for any other kind. onActivityResult handles a home-screen QR scan
 * for kind 1 and a bills-screen scan otherwise.
 */
package app.tasks;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.activity.HomeActivity;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.ui.fragment.business.webServices.UpdateWebservicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillMiniAllServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.MainCardToCardFrg;

import java.util.HashMap;
import java.util.Objects;

import app.base.MultiCallback;
import app.callbacks4.ItemClickListener;
import app.callbacks4.ResultCallback;
import com.journeyapps.barcodescanner.ScanIntentResult;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.UiUtils;
import ir.normevia.idpay.view.util.ViewUtils;

public final class UiCallbackAdapter implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, ItemClickListener, ResultCallback {
    public final Object target;
    public final int kind;

    public UiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

	@Override
	public void onRefresh() {
	    StoreFileFrg that = (StoreFileFrg)target;
		// The loading flag is set before the request, so a second pull while one is in flight only
		// stops the spinner.
		if (!that.loading) {
			that.loading = true;
			that.adapter.refreshing = true;
			that.requestFilesSince("api/app/v1/shop-file/updated", that.timestamp, new MultiCallback(that, 2));
		} else {
			that.refreshLayout.setRefreshing(false);
		}
	}


	@Override
	public void onItemBind(View view, Object item, int pos) {
		UpdateWebservicesFrg that = (UpdateWebservicesFrg) target;
		String toRemove = (String) item;
		// Removes the bound string from the adapter's items, then redraws the whole list.
		that.websiteAdapter.items.remove(toRemove);
		that.websiteAdapter.notifyDataSetChanged();
	}

	@Override
	public void onResult(Object result) {
		switch (kind) {
			case 5: {
				HashMap<Object, Object> hashMap = (HashMap<Object, Object>) target;
				TitleModel titleModel = (TitleModel) result;
				Optional2 id = titleModel.getId();
				// An absent id stores an empty string, so the filter key is always present.
				hashMap.put("filter[details.payment_type]", id.isPresent() ? id.value : "");
				return;
			}
			default: {
				MainCardToCardFrg fragment = (MainCardToCardFrg) target;
				Integer length = (Integer) result;
				if (fragment.autoCompleteAdapter != null) {
					// The drop-down opens only when its height is below 50 and the adapter is not
					// in show-all mode.
					if (fragment.binding.autoCompleteCard.getDropDownHeight() < 50 && !fragment.autoCompleteAdapter.showAllWhenEmpty) {
						fragment.binding.autoCompleteCard.showDropDown();
					}
					// Show-all mode ends once the length is anything other than 19 or 16, e.g. 5
					// clears it while 16 keeps it.
					if (fragment.autoCompleteAdapter.showAllWhenEmpty && 19 != length && 16 != length) {
						fragment.autoCompleteAdapter.showAllWhenEmpty = false;
					}
				}
				// At length 19 with the card field focused, focus moves on to the amount field.
				if (19 == length && fragment.cardInputLayout.getEditText().isFocused()) {
					fragment.binding.tilAmount.getEditText().requestFocus();
				}
				// The clear button is visible for any non-empty text and hidden at length 0.
				if (length == 0) {
					fragment.binding.btnClear.setVisibility(View.GONE);
					return;
				} else {
					fragment.binding.btnClear.setVisibility(View.VISIBLE);
					return;
				}
			}
		}
	}

	@Override
	public void onActivityResult(Object result) {
		switch (kind) {
			case 1: {
				HomeActivity activity = (HomeActivity) target;
				ScanIntentResult barcodeResult = (ScanIntentResult) result;
				Objects.requireNonNull(activity);
				String content = barcodeResult.getContents();
				// Null contents mean no barcode was read, so the status bar is restored and a
				// snackbar reports it.
				if (content == null) {
					ViewUtils.setStatusBarLight(activity, true);
					ViewUtils.setStatusBarColor(activity, R.color.bg_color);
					ApplicationC.showSnackbar(activity, null, activity.getString(R.string.no_detecate_barcode));
				} else {

					HashMap hashMap = new HashMap();
					hashMap.put("qrcode", content);

					// Loading is shown before the scanned code is posted to the detect endpoint
					// under the qrcode key.
					activity.setScanLoading(true);
					activity.permissionRequested = true;
					activity.homeViewModel.fetchQrScanned("v2/qr-detector/detect", activity.authHeader, hashMap);
				}
				return;
			}
			default: {
				BillMiniAllServicesFrg that = (BillMiniAllServicesFrg) target;
				ScanIntentResult barcodeResult = (ScanIntentResult) result;
				Objects.requireNonNull(that);
				// Here a code that was read goes straight to the shared QR handler instead of a
				// network request.
				if (barcodeResult.getContents() == null) {
					ApplicationC.showSnackbar(that.requireActivity(), null, that.getString(R.string.no_detecate_barcode));
				} else {
					String content = barcodeResult.getContents();
					UiUtils.handleScannedQr(content, that.requireActivity());
				}
				return;
			}
		}
	}

}

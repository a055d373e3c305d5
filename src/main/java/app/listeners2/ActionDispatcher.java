/*
 * Routes scan results, list clicks, record results and refresh requests to the fragment stored in
 * target. onResult, onActivityResult and onItemBind each cast target to one fixed fragment type
 * and ignore kind. refresh picks its fragment type from kind. A target of any other type makes the
 * matching callback throw ClassCastException, so each instance must be built with the fragment
 * whose callback it will serve.
 */
package app.listeners2;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.store.RecordStoreFileModel;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.ServiceModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.store.file.StoreFileFrg;
import ir.normevia.idpay.view.ui.fragment.business.wallet.TransferWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ZaldeRaFrg;
import ir.normevia.idpay.view.ui.fragment.navigation.DashboardFragment;
import ir.normevia.idpay.view.util.ViewUtils;

import com.journeyapps.barcodescanner.ScanIntentResult;
import app.callbacks4.ItemClickListener;
import app.callbacks4.Refreshable;
import app.callbacks4.ResultCallback;
import app.hilt.fragment.UpdateStorePlanFrg;

import java.util.HashMap;
import java.util.Objects;

public final class ActionDispatcher implements ResultCallback, Refreshable, ItemClickListener, ActivityResultCallback {
    /**
     * Read only by refresh: 1 selects UpdateStorePlanFrg, and any other value selects
     * TransferWalletRFrg.
     */
    public final int kind;
    public final Object target;

    /**
     * target is kept as a plain Object and cast inside each callback; nothing checks its type at
     * construction.
     */
    public ActionDispatcher(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Opens StoreFileUpdateFragment in the parent_store container of the activity's fragment
     * manager. The record goes under "data" and its id under "store_file_id". item must be a
     * RecordStoreFileModel, or the cast throws.
     */
    @Override
    public void onResult(Object item) {
        Fragment fragment = (StoreFileFrg) target;
        RecordStoreFileModel model = (RecordStoreFileModel) item;
        int unused = StoreFileFrg.DEFAULT_FLAG;

        // A null target fails here with NullPointerException, before any fragment or Bundle is
        // built.
        Objects.requireNonNull(fragment);
        Bundle args = new Bundle();
        Fragment frg = new StoreFileUpdateFragment();
        args.putParcelable("data", model);
        args.putString("store_file_id", model.getId());

        frg.setArguments(args);
        ViewUtils.openFragment(fragment.requireActivity().getSupportFragmentManager(), frg, R.id.parent_store);

    }

    /**
     * Handles a barcode scan for DashboardFragment. Null contents restore the light status bar and
     * background colour, then report that no barcode was detected. Otherwise the selected row
     * shows loading and the contents go to the qr-detector endpoint.
     */
    @Override
    public void onActivityResult(Object item) {
        DashboardFragment fragment = (DashboardFragment) target;
        ScanIntentResult result = (ScanIntentResult) item;
        int unused = DashboardFragment.DEFAULT_REQUEST;

        Objects.requireNonNull(fragment);
        if (result.getContents() == null) {
            ViewUtils.setLightStatusBar(fragment.requireActivity(), true);
            ViewUtils.setStatusBarColor(fragment.requireActivity(), R.color.bg_color);
            ApplicationC.showSnackbar(fragment.requireActivity(), null, fragment.getString(R.string.no_detecate_barcode));
        } else {
            // Marks the row at selectedPosition as loading before the request starts, so progress
            // shows while fetchQrScanned runs.
            fragment.adapter.setItemLoading(true, fragment.selectedPosition);
            Object object = result.getContents();
            // A Bundle carries the code under "qr_code" and is sent with bearerToken; any other
            // value is cast to String and sent with authHeader. Both paths send the code under the
            // "qrcode" key to the same path.
            if (object instanceof Bundle) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("qrcode", ((Bundle) object).getString("qr_code"));
                fragment.homeViewModel.fetchQrScanned("v2/qr-detector/detect", fragment.bearerToken, params);
            } else {
                HashMap params = maps.MapFactory.of("qrcode", (String) object);
                fragment.homeViewModel.fetchQrScanned("v2/qr-detector/detect", fragment.authHeader, params);
            }

        }

    }

    /**
     * Handles a click in the ZaldeRaFrg service sheet. It dismisses the sheet held in
     * progressDialog and navigates to busMetroTicketFrg with a copy of the clicked service. is_bus
     * is false here, while the BRT path in LiveDataObserver sets it to true.
     */
    @Override
    public void onItemBind(View v, Object object, int pos) {
        ZaldeRaFrg fragment = (ZaldeRaFrg) target;
        ServiceModel model = (ServiceModel) object;

        fragment.progressDialog.dismissDialog();
        Bundle ticketArgs = new Bundle();
        ServiceModel data = new ServiceModel(model.getId(), model.getName(), model.getCode(), model.getAmount());
        ticketArgs.putParcelable("data", data);
        ticketArgs.putString("provider", fragment.providerId);
        ticketArgs.putBoolean("is_bus", false);
        ViewUtils.navigate(fragment.getView(), R.id.zaldeRaFrg, R.id.busMetroTicketFrg, ticketArgs);

    }

    /**
     * Reloads the target's data: kind 1 reloads gateways, and any other kind resends the reference
     * for the fragment's current walletNo.
     */
    @Override
    public void refresh() {
        switch (kind) {
            case 1: {
                UpdateStorePlanFrg fragment = (UpdateStorePlanFrg) target;
                int unused2 = UpdateStorePlanFrg.PICK_IMAGE;
                fragment.loadGateways();
            }
            break;
            default: {
                TransferWalletRFrg fragment = (TransferWalletRFrg) target;
                fragment.sendReference(fragment.walletNo);
            }
            break;
        }
    }
}

/*
 * One click listener shared by several fragments. actionId picks both the fragment type the stored
 * reference is cast to and the action taken. Most ids navigate back, pop the screen or finish the
 * activity. Id 1 starts a QR scan or asks for camera permission, and id 4 dismisses a popup.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.actions.BillQrFragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.wallet.CashInWalletRFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.EditHighwayFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.ReceiptDebtHighwayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryAllViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationHistoryFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.card.TransferCardFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.qr.ScanActivity;
import ir.normevia.idpay.view.util.ViewUtils;

import com.journeyapps.barcodescanner.ScanOptions;

public final class FragmentNavClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Typed as Object and cast in each case, so an actionId paired with the wrong fragment type
     * throws ClassCastException on click.
     */
    public final Object fragment;

    public FragmentNavClickListener(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ViewUtils.navigateBack(((CashInWalletRFrg) this.fragment).getView(), R.id.cashInWalletRFrg);
                return;
            case 1:
                BillQrFragment billQrFragment = (BillQrFragment) this.fragment;
                // If the first camera permission is granted, the scanner launches with
                // ScanActivity, locked orientation and no beep. Otherwise all cameraPermissions
                // are requested with request code 123.
                if (ApplicationC.hasPermission(billQrFragment.requireContext(), billQrFragment.cameraPermissions[0])) {
                    ScanOptions scanOptions = new ScanOptions();
                    scanOptions.setCaptureActivity(ScanActivity.class);
                    scanOptions.setOrientationLocked(true);
                    scanOptions.setBeepEnabled(false);
                    billQrFragment.scanLauncher.launch(scanOptions, null);
                    return;
                }
                ApplicationC.requestPermissionsFragment(billQrFragment.requireActivity(), billQrFragment, billQrFragment.cameraPermissions, 123);
                return;
            case 2:
                ((EditHighwayFragment) this.fragment).getActivity().onBackPressed();
                return;
            case 3:
                ReceiptDebtHighwayFrg receiptDebtHighwayFrg = (ReceiptDebtHighwayFrg) this.fragment;
                // While isLoaded is false, the view navigates back from receiptDebtHighwayFrg.
                // When it is true, the hosting activity is finished instead.
                if (!receiptDebtHighwayFrg.isLoaded) {
                    ViewUtils.navigateBack(view, R.id.receiptDebtHighwayFrg);
                    return;
                } else {
                    receiptDebtHighwayFrg.requireActivity().finish();
                    return;
                }
            case 4:
                ((InquiryAllViolationFrg) this.fragment).popup.dismissDialog();
                return;
            case 5:
                ViolationHistoryFrg violationHistoryFrg = (ViolationHistoryFrg) this.fragment;
                violationHistoryFrg.requireActivity().onBackPressed();
                return;
            // Every id outside 0 to 5 lands here and is treated as a TransferCardFrg.
            default:
                TransferCardFrg transferCardFrg = (TransferCardFrg) this.fragment;
                transferCardFrg.requireActivity().onBackPressed();
                return;
        }
    }
}

/*
 * Click handler whose kind picks an action on the stored object, which is cast to the type that
 * kind expects. The actions are opening the create-webservice screen, going to wallet top-up from
 * a bill, dismissing a pending dialog, leaving the receipt scanner, or closing a bottom sheet.
 */
package app.webservices;

import android.os.Bundle;
import android.view.View;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ui.fragment.business.webServices.IndexWebServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillConfirmMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.InsertMotorNumberPlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.ReceiptZaldeRaScannerFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.dialog.BottomSheetHelper;

public final class ServicesClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ServicesClickListener(final Object obj, final int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                final IndexWebServicesFrg indexWebServicesFrg = (IndexWebServicesFrg) target;
                ViewUtils.navigateBetween(indexWebServicesFrg.getView(), R.id.indexWebServicesFrg, R.id.createWebservicesFrg);
                return;
            case 1:
                final BillConfirmMainFrg mainFrg = (BillConfirmMainFrg) target;
                // The dialog is dismissed before navigating. The wallet screen gets the balance as
                // amount and the requested amount, in string form, as amount_req.
                mainFrg.dialog.dismissDialog();
                final Bundle bundle = new Bundle();
                bundle.putString("amount", mainFrg.balance);
                bundle.putString("amount_req", String.valueOf(mainFrg.amount));
                ViewUtils.navigateWithArgs(mainFrg.getView(), R.id.billConfirmMainFrg, R.id.walletIncreaseMobileFrg, bundle);
                return;
            case 2:
                final InsertMotorNumberPlateFrg insertMotorNumberPlateFrg = (InsertMotorNumberPlateFrg) target;
                insertMotorNumberPlateFrg.pendingRequest.dismissDialog();
                return;
            case 3:
                final ReceiptZaldeRaScannerFrg scannerFrg = (ReceiptZaldeRaScannerFrg) target;
                // When opened as home, the scanner closes its whole activity. Otherwise it
                // navigates from the clicked view to zaldeRaFrg.
                if (scannerFrg.isHome) {
                    scannerFrg.requireActivity().finish();
                } else {
                    ViewUtils.navigateBetween(view, R.id.receiptZaldeRaScannerFrg, R.id.zaldeRaFrg);
                }
                return;
            default:
                // Any kind other than 0 to 3 treats the target as a BottomSheetHelper and closes
                // its dialog.
                final BottomSheetHelper bottomSheetHelper = (BottomSheetHelper) target;
                bottomSheetHelper.dialog.dismiss();
                return;
        }
    }
}

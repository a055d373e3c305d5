/*
 * Click handler with two roles chosen by kind: kind 0 hands the barcode view's focus button to a
 * BarcodeResultListener, and any other kind runs the violation inquiry step of
 * InsertNumberPlateFrg. That step reads the stored wallet balance, then shows a retry message when
 * it is missing, a wallet amount sheet when it is below 52000, or else sets loading states and
 * posts the inquiry for a ResponseObserver.
 */
package app.click.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privomex.qrscanner.DecoratedBarcodeView;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InsertNumberPlateFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;

import app.observers.NavigationClickListener;
import app.databinding.SheetConfirmViolationBinding;
import app.databinding.SheetWalletAmountBinding;
import app.dialog.BottomSheetHelper;
import app.fragment.SwitchClickListener;
import app.hilt.fragment.ResponseObserver;

public final class ViolationInquiryClickListener implements View.OnClickListener {
    // Selects which pair of captured objects the click works on
    public final int kind;
    /**
     * Cast by kind to DecoratedBarcodeView or InsertNumberPlateFrg, while argument is a
     * BarcodeResultListener or SheetConfirmViolationBinding.
     */
    public final Object target;
    public final Object argument;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DecoratedBarcodeView decoratedBarcodeView;
        BarcodeResultListener barcodeResultListener;
        switch (this.kind) {
            case 0:
                decoratedBarcodeView = (DecoratedBarcodeView) this.target;
                barcodeResultListener = (BarcodeResultListener) this.argument;
                barcodeResultListener.onButtonClick(decoratedBarcodeView.focusButton);
                return;
            default:
                InsertNumberPlateFrg insertNumberPlateFrg = (InsertNumberPlateFrg) this.target;
                SheetConfirmViolationBinding sheetConfirmViolationBinding = (SheetConfirmViolationBinding) this.argument;
                int i = InsertNumberPlateFrg.NO_RESULT;
                // The preference is read with "0" as its default and cast to String.
                String str = (String) PreferenceUtil.getPreference(insertNumberPlateFrg.requireContext(), "balance", "0");
                // Long.parseLong throws NumberFormatException on non-numeric text. Example:
                // "30000" is under 52000 and opens the amount sheet, while "52000" passes because
                // the test is strict.
                if (str == null || str.isEmpty() || 52000 > Long.parseLong(str)) {
                    // Null or empty text means no balance could be read, so a retry message is
                    // shown instead of the amount sheet.
                    if (str == null || str.isEmpty()) {
                        ApplicationC.showMessageDialogAlt(insertNumberPlateFrg.requireActivity(), insertNumberPlateFrg.getResources().getString(R.string.try_after_awhile));
                        return;
                    }
                    // The current sheet is dismissed and a new BottomSheetHelper replaces the
                    // field, so later dismissDialog calls act on the amount sheet.
                    insertNumberPlateFrg.bottomSheetHelper.dismissDialog();
                    insertNumberPlateFrg.bottomSheetHelper = new BottomSheetHelper<>(insertNumberPlateFrg.requireContext());
                    SheetWalletAmountBinding inflate = SheetWalletAmountBinding.inflate(LayoutInflater.from(insertNumberPlateFrg.requireContext()), insertNumberPlateFrg.binding.rootLayout, false);
                    inflate.amountText.setText(ViewUtils.formatAmount(str));
                    ViewGroup viewGroup = inflate.submitButton;
                    inflate.iconView.setOnClickListener(new NavigationClickListener(insertNumberPlateFrg, 4));
                    // The submit button's SwitchClickListener carries the balance string; the icon
                    // gets a NavigationClickListener with code 4.
                    viewGroup.setOnClickListener(new SwitchClickListener(insertNumberPlateFrg, str, 0));
                    insertNumberPlateFrg.bottomSheetHelper.showCustomSheet(insertNumberPlateFrg.binding.bottomSheet, inflate.getRoot());
                    return;
                }
                // Loading starts on the fragment's continue button, the toolbar and the sheet's
                // continue button before the request is sent.
                ApplicationC.setContinuationLoading(insertNumberPlateFrg.binding.buttonContinue, true);
                insertNumberPlateFrg.toolbar.setLoading(true);
                sheetConfirmViolationBinding.continueButton.setLoading(true);
                // Values come from the fragment's fields, except type, which is fixed to INQUIRY.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("plate_id", insertNumberPlateFrg.rowPlateModel.getId());
                hashMap.put("wallet_number", insertNumberPlateFrg.walletNo);
                hashMap.put("type", "INQUIRY");
                hashMap.put("mobile_number", insertNumberPlateFrg.phone);
                hashMap.put("national_code", insertNumberPlateFrg.nationalCode);
                // Observed with the activity as lifecycle owner; the ResponseObserver receives the
                // sheet binding and code 1.
                insertNumberPlateFrg.viewModel.fetchInquiry("v2/car-violation/inquiry", insertNumberPlateFrg.authToken, hashMap, false).observe(insertNumberPlateFrg.requireActivity(), new ResponseObserver(insertNumberPlateFrg, sheetConfirmViolationBinding, 1));
                return;
        }
    }

    public ViolationInquiryClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}

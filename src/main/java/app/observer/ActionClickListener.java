/*
 * Dispatches a click to one of four fragment actions chosen by the integer kind, with target cast
 * to the fragment type that kind expects, so a mismatched pair fails with ClassCastException only
 * when clicked. Two kinds share bottom sheets with the other listeners: kind 1 dismisses the
 * violation sheet that ButtonClickListener kind 4 stores, and the default kind stores a new wallet
 * sheet that ButtonClickListener's default kind later dismisses.
 */
package app.observer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.gateway.IndexGatewayFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationFrgV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.VegetableFieldFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import app.dialog.BottomSheetHelper;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Fragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int initialValue = IndexGatewayFrg.INITIAL_VALUE;
                ((IndexGatewayFrg)target).requireActivity().finish();
                return;
            case 1:
                int defaultValue = ViolationFrgV2.DEFAULT_VALUE;
                Objects.requireNonNull((ViolationFrgV2) target);
                Bundle bundle = new Bundle();
                // The plate row goes into a nested Bundle under "data", and the screen to open is
                // chosen by the "id_dest" extra on the fragment's intent field.
                bundle.putParcelable("data", ((ViolationFrgV2) target).viewModel3.rowPlate);
                ((ViolationFrgV2) target).intent.putExtra("id_dest", R.id.insertNumberPlateFrg);
                ((ViolationFrgV2) target).intent.putExtra("data", bundle);
                ((ViolationFrgV2) target).requireActivity().startActivity(((ViolationFrgV2) target).intent);
                ((ViolationFrgV2) target).bottomSheetHelper.dismissDialog();
                return;
            case 2:
                ((VegetableFieldFrg) target).loadingDialog.dismissDialog();
                Bundle bundle1 = new Bundle();
                bundle1.putString("amount", ((VegetableFieldFrg) target).balance);
                bundle1.putString("amount_req", String.valueOf(((VegetableFieldFrg) target).price));
                ViewUtils.navigateWithArgs(((VegetableFieldFrg) target).getView(), R.id.vegetableFieldFrg, R.id.walletIncreaseMobileFrg, bundle1);
                return;
            default:
                int walletDefaultValue = WalletDecreaseMobileFrg.DEFAULT_VALUE;
                RecordIndexWalletModel wallet = ApplicationC.getWallet(((WalletDecreaseMobileFrg) target).requireContext());
                // With no stored wallet the click does nothing; otherwise the new sheet is kept in
                // the fragment's bottomSheet field so ButtonClickListener's default kind can
                // dismiss it.
                if (wallet != null) {
                    ((WalletDecreaseMobileFrg) target).bottomSheet = new BottomSheetHelper<>(((WalletDecreaseMobileFrg) target).requireContext());
                    String title = ((WalletDecreaseMobileFrg) target).getResources().getString(R.string.information);
                    // The message is a fixed prefix followed by the wallet's cash-out maximum,
                    // turned into a string by concatenating "" before it is formatted.
                    String msg = " حداکثر مبلغ قابل برداشت روزانه برابر است با " + ViewUtils.formatAmount(wallet.getSetting().getCashOut().getMaxTxAmount() + "");
                    ((WalletDecreaseMobileFrg) target).bottomSheet.showConfirmSheetHidingDetails(((WalletDecreaseMobileFrg) target).requireActivity(), ((WalletDecreaseMobileFrg) target).binding.container, title, msg, null);
                }
                return;
        }
    }
}

/*
 * Shows the wallet's limits when the info icon on the wallet decrease screen is tapped. The
 * listener casts its target to WalletDecreaseMobileFrg and reads the cached wallet. It builds a
 * message from the wallet's cash-in and cash-out maximum amounts and shows it in a confirm sheet.
 */
package observer;

import android.view.View;

import app.dialog.BottomSheetHelper;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

/**
 * Click listener of the wallet decrease screen's info icon: it shows the wallet's charge and daily
 * withdrawal limits in a sheet.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * This is held as Object and cast on each click, so it must be a WalletDecreaseMobileFrg.
     */
    public final Object target;
    public final int action;

    public ActionClickListener(Object fragment, int action) {
        this.target = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        WalletDecreaseMobileFrg frg = (WalletDecreaseMobileFrg) this.target;
        RecordIndexWalletModel wallet = ApplicationC.getWallet(frg.requireContext());
        // Without a wallet, the click shows nothing.
        if (wallet == null) return;
        frg.bottomSheet = new BottomSheetHelper<>(frg.requireContext());
        String title = frg.getResources().getString(R.string.information);
        // Each amount becomes text through + "" before ViewUtils.formatAmount. The newline puts
        // the two sentences on separate lines of the sheet.
        String myValue = "حداکثر مبلغ قابل شارژ برابر است با " + ViewUtils.formatAmount((wallet.getSetting().getCashIn().getMaxTxAmount() + "")) + "\nحداکثر مبلغ قابل برداشت روزانه برابر است با " + ViewUtils.formatAmount((wallet.getSetting().getCashOut().getMaxTxAmount() + ""));
        frg.bottomSheet.showConfirmSheetHidingDetails(frg.requireActivity(), frg.binding.coordinatorLayout, title, myValue, null);
    }
}

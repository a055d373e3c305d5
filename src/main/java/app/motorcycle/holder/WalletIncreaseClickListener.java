/*
 * Click handler for the wallet-amount sheet's submit button that opens the mobile wallet top-up
 * screen. It builds the arguments from the fragment's current pendingRequest and the balance it
 * was given, sets the required amount to 52000, and adds WalletIncreaseMobileFrg over the
 * activity's content view.
 */
package app.motorcycle.holder;

import android.os.Bundle;
import android.view.View;

import app.listeners.AppServices;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.InsertMotorNumberPlateFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class WalletIncreaseClickListener implements android.view.View.OnClickListener {
    public final InsertMotorNumberPlateFrg fragment;

    /**
     * Balance string captured when the sheet was built; sent as "amount".
     */
    public final String balance;

    @Override
    public final void onClick(View v) {
        InsertMotorNumberPlateFrg fragment = this.fragment;
        String balance = this.balance;
        // pendingRequest is read at click time, so it is whichever helper the fragment holds then,
        // normally the sheet set up by BalanceCheckClickListener.
        Bundle bundle = AppServices.buildBundle(fragment.pendingRequest, "amount", balance, "route", true);
        // Fixed at 52000, the same threshold BalanceCheckClickListener uses to choose the top-up
        // path.
        bundle.putString("amount_req", "52000");

        WalletIncreaseMobileFrg walletFrg = WalletIncreaseMobileFrg.newInstance(bundle);
        // Added to the activity's android.R.id.content container through the activity's fragment
        // manager.
        ViewUtils.addFragment(fragment.requireActivity().getSupportFragmentManager(), walletFrg, android.R.id.content);
    }

    public WalletIncreaseClickListener(InsertMotorNumberPlateFrg fragment, String balance) {
        this.fragment = fragment;
        this.balance = balance;
    }
}

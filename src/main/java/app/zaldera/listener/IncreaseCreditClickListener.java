/*
 * Opens the wallet top-up screen from IncreaseCreditFragment. On click, it builds a bundle with
 * AppServices.buildBundle from the fragment's popup, the amount and a route flag, then adds the
 * requested amount. It then shows WalletIncreaseMobileFrg over android.R.id.content in the
 * activity's fragment manager.
 */
package app.zaldera.listener;

import android.os.Bundle;
import android.view.View;

import app.listeners.AppServices;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.IncreaseCreditFragment;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class IncreaseCreditClickListener implements View.OnClickListener {

    public final IncreaseCreditFragment fragment;

    public final String amount;

    public final String amountRequest;

    @Override
    public final void onClick(View view) {
        Bundle bundle = AppServices.buildBundle(this.fragment.popup, "amount", this.amount, "route", true);
        // String.valueOf stores the text "null" when amountRequest is null, rather than leaving
        // the key without a value.
        bundle.putString("amount_req", String.valueOf(this.amountRequest));
        WalletIncreaseMobileFrg walletFragment = WalletIncreaseMobileFrg.newInstance(bundle);
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives.
        ViewUtils.showFragment(this.fragment.requireActivity().getSupportFragmentManager(), walletFragment, android.R.id.content);
    }

    public IncreaseCreditClickListener(IncreaseCreditFragment fragment, String amount, String amountRequest) {
        this.fragment = fragment;
        this.amount = amount;
        this.amountRequest = amountRequest;
    }
}

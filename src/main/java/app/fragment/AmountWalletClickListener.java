/*
 * Opens the wallet top-up screen from the all-violations inquiry. It passes the fragment's popup,
 * the given amount and a route flag to AppServices.buildBundle, and adds the fragment's lastAmount
 * as the requested amount. The resulting wallet fragment is then shown over the activity's content
 * view.
 */
package app.fragment;

import app.listeners.AppServices;

import android.os.Bundle;
import android.view.View;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryAllViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class AmountWalletClickListener implements View.OnClickListener {
    public final InquiryAllViolationFrg fragment;
    public final String amount;

    public AmountWalletClickListener(final InquiryAllViolationFrg fragment, final String amount) {
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public final void onClick(final View view) {
        final InquiryAllViolationFrg frg = this.fragment;
        final String amount = this.amount;
        Bundle bundle = AppServices.buildBundle(frg.popup, "amount", amount, "route", true);
        // lastAmount is read when the user taps, not when the listener is built, so the requested
        // amount follows the fragment's current value.
        bundle.putString("amount_req", String.valueOf(frg.lastAmount));
        WalletIncreaseMobileFrg walletFrg = WalletIncreaseMobileFrg.newInstance(bundle);
        ViewUtils.showFragment(frg.requireActivity().getSupportFragmentManager(), walletFrg, android.R.id.content);
    }
}

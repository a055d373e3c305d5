/*
 * Opens the wallet top-up screen from the show-detail violation screen. It passes the fragment's
 * bottom sheet helper, the given amount and a route flag to AppServices.buildBundle, and adds
 * billAmount as the requested amount. The wallet fragment is then shown over the activity's
 * content view.
 */
package app.fragment;

import app.listeners.AppServices;

import android.os.Bundle;
import android.view.View;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class InquiryShowDetailAmountClickListener implements View.OnClickListener {
    public final InquiryShowDetailViolationFrg fragment;
    public final String amount;

    public InquiryShowDetailAmountClickListener(final InquiryShowDetailViolationFrg fragment, final String amount) {
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public final void onClick(final View view) {
       Bundle bundle = AppServices.buildBundle(fragment.bottomSheetHelper, "amount", amount, "route", true);
       // billAmount is read when the user taps, so any change made after the listener was created
       // is picked up.
       bundle.putString("amount_req", String.valueOf(fragment.billAmount));
       WalletIncreaseMobileFrg walletFrg = WalletIncreaseMobileFrg.newInstance(bundle);
       ViewUtils.showFragment(fragment.requireActivity().getSupportFragmentManager(), walletFrg, android.R.id.content);
    }
}

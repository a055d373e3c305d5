/*
 * Click handler for the top-up button of the low-balance sheet on the direct violation inquiry
 * screen. It closes the sheet and opens the wallet top-up screen over the activity content. The
 * bundle gives the current balance as "amount" and the amount due as text under "amount_req", and
 * sets "route" to true.
 */
package app.violation;

import android.os.Bundle;
import android.view.View;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolation;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class WalletIncreaseClickListener implements View.OnClickListener {
    public final InquiryDirectViolation fragment;
    public final Long amount;

    public WalletIncreaseClickListener(InquiryDirectViolation inquiryDirectViolation, Long amount) {
        this.fragment = inquiryDirectViolation;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        InquiryDirectViolation inquiryDirectViolation = this.fragment;
        Long amount = this.amount;
        // dismissDialog closes the sheet because PayViolationClickListener made it the current
        // dialogHelper.
        inquiryDirectViolation.dialogHelper.dismissDialog();
        Bundle extras = new Bundle();
        extras.putString("amount", inquiryDirectViolation.balance);
        extras.putBoolean("route", true);
        // String.valueOf on a null Long yields the text "null".
        extras.putString("amount_req", String.valueOf(amount));
        WalletIncreaseMobileFrg walletIncreaseMobileFrg = WalletIncreaseMobileFrg.newInstance(extras);
        ViewUtils.addFragment(inquiryDirectViolation.requireActivity().getSupportFragmentManager(), walletIncreaseMobileFrg, android.R.id.content);
    }
}

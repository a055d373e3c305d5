/*
 * Click handler on the violation bill screen that closes its dialog and opens the wallet top-up
 * screen over the whole activity. The bundle carries the current balance under "amount", the
 * requested payment as text under "amount_req" and a true "route" flag.
 */
package app.violation;

import android.os.Bundle;
import android.view.View;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolationBill;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class BillWalletClickListener implements View.OnClickListener {
    public final InquiryDirectViolationBill fragment;
    public final Long amount;

    public BillWalletClickListener(InquiryDirectViolationBill inquiryDirectViolationBill, Long amount) {
        this.fragment = inquiryDirectViolationBill;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        InquiryDirectViolationBill inquiryDirectViolationBill = this.fragment;
        Long amount = this.amount;
        inquiryDirectViolationBill.dialogHelper.dismissDialog();
        Bundle extras = new Bundle();
        extras.putString("amount", inquiryDirectViolationBill.balance);
        extras.putBoolean("route", true);
        // A null amount becomes the text "null", because String.valueOf takes the Object overload
        // here.
        extras.putString("amount_req", String.valueOf(amount));
        WalletIncreaseMobileFrg walletIncreaseMobileFrg = WalletIncreaseMobileFrg.newInstance(extras);
        // The screen is added into android.R.id.content, so it sits above the activity's current
        // content instead of inside a child container.
        ViewUtils.addFragment(inquiryDirectViolationBill.requireActivity().getSupportFragmentManager(), walletIncreaseMobileFrg, android.R.id.content);
    }
}

/*
 * Closes the violation fragment's current sheet and opens wallet top-up over android.R.id.content.
 * It passes the given balance, a route flag of true and a fixed required amount of 52000. The
 * steps match mode 0 of SwitchClickListener, but for ViolationFrgV2.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationFrgV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class ViolationAmountClickListener implements View.OnClickListener {

    /**
     * Despite its name, the viewModel parameter is the violation fragment.
     */
    public ViolationAmountClickListener(ViolationFrgV2 viewModel, String balance) {
        this.violation = viewModel;
        this.amount = balance;
    }

    public final ViolationFrgV2 violation;
    public final String amount;

    @Override
    public final void onClick(View v) {
        ViolationFrgV2 fragment = this.violation;
        String balance = this.amount;
        fragment.bottomSheetHelper.dismissDialog();
        Bundle args = new Bundle();
        args.putString("amount", balance);
        args.putBoolean("route", true);
        // The top-up screen gets the fixed required amount as a string.
        args.putString("amount_req", "52000");
        WalletIncreaseMobileFrg max = WalletIncreaseMobileFrg.newInstance(args);
        ViewUtils.replaceFragment(fragment.requireActivity().getSupportFragmentManager(), max, android.R.id.content);
    }
}

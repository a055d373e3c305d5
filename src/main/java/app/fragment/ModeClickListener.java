/*
 * Runs one of four click actions, chosen by the mode given at construction. The target is cast to
 * the fragment type that belongs to that mode, so a mismatched mode and fragment throw
 * ClassCastException on click. Mode 0 dismisses a violation sheet, and mode 1 goes back from the
 * subway history screen. Mode 2 navigates from the internet pack confirmation to wallet top-up.
 * Any other value posts a mobile wallet cash-out request.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationFrgV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa.HistorySubwayTransaction;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.ConfirmInternetPackFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;

final public class ModeClickListener implements View.OnClickListener {
    public ModeClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    /**
     * Held as Object because each mode casts it to a different fragment class.
     */
    public final Object target;
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                ViolationFrgV2 fragment = (ViolationFrgV2) this.target;
                fragment.bottomSheetHelper.dismissDialog();
                break;
            case 1:
                HistorySubwayTransaction fragment3 = (HistorySubwayTransaction) this.target;
                fragment3.requireActivity().onBackPressed();
                break;
            case 2:
                ConfirmInternetPackFrg frg = (ConfirmInternetPackFrg) this.target;
                // The progress dialog is dismissed before navigating away.
                frg.progress.dismissDialog();
                Bundle args2 = new Bundle();
                // "amount" carries the current balance and "amount_req" carries the pack's bill
                // amount for the top-up screen.
                args2.putString("amount", frg.balance);
                args2.putString("amount_req", frg.internetModel.getBillAmount());
                ViewUtils.navigate(frg.getView(), R.id.confirmInternetPackFrg, R.id.walletIncreaseMobileFrg, args2);
                break;
            // Every mode other than 0, 1 and 2 lands here, so the target must then be a
            // WalletDecreaseMobileFrg.
            default:
                WalletDecreaseMobileFrg frg2 = (WalletDecreaseMobileFrg) this.target;
                String walletFrom = frg2.walletNo;
                // The continue button shows loading before the request starts.
                ApplicationC.setContinuationLoading(frg2.continueButton, true);
                HashMap<String, String> amountWalletParams2 = new HashMap<>();
                amountWalletParams2.put("source_wallet_no", walletFrom);
                amountWalletParams2.put("amount", frg2.price);
                // The test is on the uppercased text, but the IBAN is sent as typed. For example,
                // "ir12" is kept as "ir12", "12345" becomes "IR12345", and "12IR3" is kept because
                // the IR can be anywhere.
                amountWalletParams2.put("destination_iban", frg2.iban.toUpperCase().contains("IR") ? frg2.iban : "IR" + frg2.iban);
                // The observer is bound to the fragment's view lifecycle. LocalStore with mode 2
                // handles the response.
                frg2.actionViewModel.getTransaction("v3/wallets/cash-outs/mobile", frg2.authHeader, (HashMap) amountWalletParams2).observe(frg2.getViewLifecycleOwner(), new LocalStore(frg2, 2));
                break;
        }
    }
}

/*
 * Routes click handling for four different fragments through one listener class, picking the
 * behaviour from the action code given at construction. Code 0 pops the navigation back stack of a
 * FilterDepositTransaction. Code 1 triggers back navigation on a BillAllServicesFrg. Code 2
 * reloads the stored phone number into an InternetMainFrg and rebinds its views. Any other code
 * shows wallet limits in a bottom sheet on a WalletIncreaseMobileFrg. The target must be the
 * fragment type that matches its code, or the cast in onClick throws.
 */
package app.deposit.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialog.BottomSheetHelper;

import androidx.navigation.Navigation;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.business.transaction.deposit.FilterDepositTransaction;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.BillAllServicesFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.internet.InternetMainFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletIncreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;

public final class FilterActionClickListener
implements View.OnClickListener {
    public final Object target;
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 all take the wallet path.
     */
    public final int action;

    public FilterActionClickListener(Fragment fragment, int action) {
        this.action = action;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FilterDepositTransaction filterDepositTransaction = (FilterDepositTransaction)this.target;
                int DEFAULT_INDEX = FilterDepositTransaction.DEFAULT_INDEX;
                Navigation.findNavController(filterDepositTransaction.getView()).popBackStack();
                return;
            }
            case 1: {
                BillAllServicesFrg billAllServicesFrg = (BillAllServicesFrg)this.target;
                String ARG_TITLE = BillAllServicesFrg.ARG_TITLE;
                billAllServicesFrg.requireActivity().onBackPressed();
                return;
            }
            case 2: {
                InternetMainFrg internetMainFrg = (InternetMainFrg)this.target;
                internetMainFrg.phone = ApplicationC.getPhoneNumber(internetMainFrg.requireContext());
                // Forces the binding to re-evaluate its expressions so that the newly assigned
                // phone is shown.
                internetMainFrg.binding.invalidateAll();
                return;
            }
        }
        // Reached for every action outside 0–2, so such listeners must be built with a
        // WalletIncreaseMobileFrg.
        WalletIncreaseMobileFrg walletIncreaseMobileFrg = (WalletIncreaseMobileFrg)this.target;
        int zeroValue = WalletIncreaseMobileFrg.zeroValue;
        RecordIndexWalletModel wallet = ApplicationC.getWallet(walletIncreaseMobileFrg.requireContext());
        // With no stored wallet the click is silently ignored and no sheet appears.
        if (wallet == null) return;
        // A new helper is created on each click and replaces the one held in the fragment's field.
        walletIncreaseMobileFrg.bottomSheet = new BottomSheetHelper<>(walletIncreaseMobileFrg.requireContext());
        String title = walletIncreaseMobileFrg.getResources().getString(R.string.information);
        // The Persian text states the maximum top-up amount and the maximum daily withdrawal. The
        // values come from the cash-in and cash-out maxTxAmount settings, turned into strings by
        // concatenation and then formatted.
        String myValue = "حداکثر مبلغ قابل شارژ برابر است با " + ViewUtils.formatAmount((wallet.getSetting().getCashIn().getMaxTxAmount() + "")) + "\nحداکثر مبلغ قابل برداشت روزانه برابر است با " + ViewUtils.formatAmount((wallet.getSetting().getCashOut().getMaxTxAmount() + ""));
        walletIncreaseMobileFrg.bottomSheet.showConfirmSheetHidingDetails(walletIncreaseMobileFrg.requireActivity(), walletIncreaseMobileFrg.binding.frameLayout, title, myValue, null);
    }

}

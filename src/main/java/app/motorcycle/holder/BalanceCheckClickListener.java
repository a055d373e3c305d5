/*
 * Handles the confirm tap on the motorcycle violation sheet by reading the stored wallet balance
 * and then either offering a wallet top-up or starting the violation inquiry. With a balance below
 * 52000 it replaces the fragment's pendingRequest with a new sheet, whose submit button hands the
 * balance to WalletIncreaseClickListener. Otherwise it puts the screens into a loading state and
 * observes the inquiry result through ActionObserver. A missing or empty balance only shows a
 * retry-later message.
 */
package app.motorcycle.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.TextBindingAdapter;
import app.databinding.SheetConfirmMotorViolationBinding;
import app.databinding.SheetWalletAmountBinding;
import app.dialog.BottomSheetHelper;

import campaign.ActionObserver;
import campaign.ViewClickRouter;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.motorCycle.InsertMotorNumberPlateFrg;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.HashMap;

public final class BalanceCheckClickListener implements android.view.View.OnClickListener {
    /**
     * Screen whose pendingRequest, bindings, view model and user fields this click reads and
     * changes.
     */
    public final InsertMotorNumberPlateFrg fragment;

    /**
     * Binding of the confirm sheet; its continuation is set loading and it is handed to the
     * inquiry observer.
     */
    public final SheetConfirmMotorViolationBinding binding;

    @Override
    public final void onClick(View view) {
        InsertMotorNumberPlateFrg fragment = this.fragment;
        SheetConfirmMotorViolationBinding binding = this.binding;
        TextBindingAdapter.log("ztgzp", null);
        fragment.pendingRequest.dismissDialog();
        // The balance is a string preference with default "0", so an absent key yields "0" and
        // takes the top-up branch; a non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        String balance = (String) PreferenceUtil.getPreference(fragment.requireContext(), "balance", "0");
        // A null or empty balance skips both branches below and only shows the try-after-a-while
        // dialog.
        if (balance != null && !balance.isEmpty())
            // Balance below the required amount: offer a wallet top-up instead of the inquiry.
            if (52000L > Long.parseLong(balance)) {
                fragment.pendingRequest.dismissDialog();

                // The new helper is stored on the fragment before the sheet is shown, so
                // WalletIncreaseClickListener later reads this same helper through
                // fragment.pendingRequest.
                fragment.pendingRequest = new BottomSheetHelper<>(fragment.requireContext());
                SheetWalletAmountBinding sheet = SheetWalletAmountBinding.inflate(LayoutInflater.from(fragment.requireContext()), fragment.binding.coordinatorLayout, false);

                // Example: a balance of "30000" gives 52000 > 30000, so this sheet shows 30000
                // formatted; "52000" or more goes to the inquiry branch instead.
                sheet.amountText.setText(ViewUtils.formatAmount(balance));

                ViewGroup submitButton = sheet.submitButton;

                sheet.iconView.setOnClickListener(new ViewClickRouter(fragment, 2));
                submitButton.setOnClickListener(new WalletIncreaseClickListener(fragment, balance));
                fragment.pendingRequest.showCustomSheet(fragment.binding.frameLayout, sheet.getRoot());
            } else {
                // The fragment's submit button is always set loading, while the sheet continuation
                // and toolbar are set loading only when fragment.binding is non-null.
                ApplicationC.setContinuationLoading(fragment.binding.submitButton, true);
                if (fragment.binding != null) {
                    binding.continuation.setLoading(true);
                    fragment.toolbar.setLoading(true);
                }

                // Body for the inquiry endpoint: type and vehicle_type are fixed, and the
                // remaining values come from the fragment's selected plate and user fields.
                HashMap<String, Object> params = new HashMap<>();
                params.put("plate_id", fragment.rowPlateModel.getId());
                params.put("wallet_number", fragment.walletNo);
                params.put("type", "INQUIRY");
                params.put("mobile_number", fragment.phone);
                params.put("national_code", fragment.nationalCode);
                params.put("vehicle_type", "MOTORCYCLE");

                // Observed with the fragment's view lifecycle as owner, so the observer is removed
                // when the fragment's view is destroyed.
                fragment.viewModel.fetchInquiry("v2/car-violation/inquiry", fragment.authHeader, params, false)
                        .observe(fragment.getViewLifecycleOwner(), new ActionObserver(fragment, binding, 1));
            }
        else
            ApplicationC.showMessageDialogAlt(fragment.requireActivity(), fragment.getResources().getString(R.string.try_after_awhile));

    }

    public BalanceCheckClickListener(InsertMotorNumberPlateFrg fragment, SheetConfirmMotorViolationBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}

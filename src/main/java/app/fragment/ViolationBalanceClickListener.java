/*
 * Handles the confirm tap on the violation inquiry sheet. It reads the cached wallet balance and
 * compares it with a fixed cost of 52000. If the balance is short, it swaps the current sheet for
 * a wallet-amount sheet whose submit button opens top-up through ViolationAmountClickListener.
 * Otherwise it starts the refresh spinner, sets the confirm button to loading and posts an
 * accumulation inquiry for the selected plate. The response goes to a ViolationInquiryCallback,
 * whose subscription is tracked in the view model's disposables. A missing balance shows a
 * try-later alert instead.
 */
package app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.response.ViolationInquiryCallback;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationFrgV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ViolationViewModel;

import java.util.HashMap;

import app.databinding.SheetConfirmViolationBinding;
import app.databinding.SheetWalletAmountBinding;
import app.common.ActionClickListener;
import app.dialog.BottomSheetHelper;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

final public class ViolationBalanceClickListener implements View.OnClickListener {
    public ViolationBalanceClickListener(ViolationFrgV2 viewModel, SheetConfirmViolationBinding binding) {
        this.violation = viewModel;
        this.binding = binding;
    }

    public final ViolationFrgV2 violation;
    public final SheetConfirmViolationBinding binding;

    @Override
    public final void onClick(View v) {
        ViolationFrgV2 fragment = this.violation;
        SheetConfirmViolationBinding binding = this.binding;
        String balance = (String) PreferenceUtil.getPreference(fragment.requireContext(), "balance", "");
        if (balance != null && !balance.isEmpty()) {
            // For example, a balance of "50000" is below 52000 and opens the top-up sheet. A
            // balance of "52000" is not exceeded, so the inquiry goes ahead. A non-numeric stored
            // balance makes parseLong throw.
            int amountWallet = (int) 52000;
            if (amountWallet > Long.parseLong(balance)) {
                // The old sheet is dismissed before its helper is overwritten; afterwards the
                // field no longer refers to it.
                fragment.bottomSheetHelper.dismissDialog();
                fragment.bottomSheetHelper = new BottomSheetHelper<>(fragment.requireContext());
                SheetWalletAmountBinding sheetBinding = SheetWalletAmountBinding.inflate(LayoutInflater.from(fragment.requireContext()), fragment.binding.coordinator, false);
                // The sheet shows the current balance, formatted.
                sheetBinding.amountText.setText(ViewUtils.formatAmount(balance));
                ViewGroup mainLayout = sheetBinding.submitButton;
                sheetBinding.iconView.setOnClickListener(new ActionClickListener(fragment, 6));
                // The submit button carries the same balance on to the top-up screen.
                mainLayout.setOnClickListener(new ViolationAmountClickListener(fragment, balance));
                fragment.bottomSheetHelper.showCustomSheet(fragment.binding.lottieView, sheetBinding.getRoot());
            } else {
                fragment.binding.swipeRefreshLayout.setRefreshing(true);
                // The plate id comes from the view model's selected row plate, and the wallet
                // number comes from the fragment.
                String plateId = fragment.viewModel3.rowPlate.getId();
                HashMap<String, String> imageParams = new HashMap<>();
                imageParams.put("plate_id", plateId);
                imageParams.put("wallet_number", fragment.walletNo);
                imageParams.put("type", "ACCUMULATION_INQUIRY");
                binding.continueButton.setLoading(true);
                // The fragment keeps a reference to the confirm sheet whose continue button is now
                // loading.
                fragment.sheetBinding2 = binding;
                ViolationViewModel viewModel = fragment.viewModel3;
                String authToken = fragment.authHeader;
                CompositeDisposable disposables = viewModel.imageDisposables;
                Single request = viewModel.repository5.api.postViolationInquiry("v2/car-violation/inquiry", authToken, (HashMap) imageParams);
                Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
                // Both subscription and observation use a new-thread scheduler, so the callback
                // runs off the main thread.
                Single scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
                ViolationInquiryCallback callback = new ViolationInquiryCallback(viewModel);
                scheduledRequest.subscribe(callback);
                // Adding the callback to the view model's CompositeDisposable means clearing that
                // container disposes this request.
                disposables.add(callback);
            }
        } else
            ApplicationC.showMessageDialogAlt(fragment.requireActivity(), fragment.getResources().getString(R.string.try_after_awhile));
    }
}

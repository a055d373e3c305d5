/*
 * Routes a click to one of five fragment actions, chosen by the action code given at construction.
 * Code 0 toggles unlimited count on UpdateStorePlanFrg. Code 1 validates and fetches a gas bill.
 * Code 2 dismisses a dialog. Code 3 starts a plate violation inquiry. Every other code navigates
 * from the wallet-decrease screen to the wallet-increase screen. The target is cast per case, so
 * the fragment type must match its code.
 */
package app.hilt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.StatusModel;
import ir.normevia.idpay.services.model.dashboard.bills.FetchBillModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.ui.fragment.dashboard.bills.old.BillGasFrg;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct.InquiryDirectViolationBill;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.ViolationFrgV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.wallet.WalletDecreaseMobileFrg;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BillsViewModel;

import java.util.HashMap;
import java.util.Objects;

import app.dao.ApiService;
import app.databinding.AnimatedCardBinding;
import app.listeners.ObserverDispatcher;
import app.response.BillsFetchCallback;
import app.fragment.ModeClickListener;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatcher2(Fragment fragment, int action) {
        this.action = action;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UpdateStorePlanFrg updateStorePlanFrg = (UpdateStorePlanFrg) this.target;
                // The assignment flips unlimitedCount and tests the new value. When true, the
                // radio shows checked and the count input is hidden; when false, the radio clears
                // and the input is shown again.
                if (updateStorePlanFrg.unlimitedCount = !updateStorePlanFrg.unlimitedCount) {
                    updateStorePlanFrg.binding.imageAction.setImageResource(R.drawable.ic_baseline_radio_button_checked_24);
                    updateStorePlanFrg.binding.inputLayoutSixth.setVisibility(View.GONE);
                    return;
                }
                updateStorePlanFrg.binding.imageAction.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24);
                updateStorePlanFrg.binding.inputLayoutSixth.setVisibility(View.VISIBLE);
                return;
            case 1:
                final BillGasFrg billGasFrg = (BillGasFrg) this.target;
                int i2 = BillGasFrg.DEFAULT_VALUE;
                Objects.requireNonNull(billGasFrg);
                StatusModel statusModel = new StatusModel();
                statusModel.setState(true);
                // A subscription id of zero or one character is rejected. For example, "7" fails
                // with a field error, while "12" passes.
                if (billGasFrg.inputLayout.getEditText().getText() == null || billGasFrg.inputLayout.getEditText().getText().length() <= 1) {
                    statusModel.setState(false);
                    billGasFrg.inputLayout.setErrorEnabled(true);
                    billGasFrg.inputLayout.setError(billGasFrg.getString(R.string.field_not_validate));
                }
                // Only valid input reaches the request; the toolbar and continue button show
                // loading until the observer handles the result.
                if (statusModel.isState()) {
                    billGasFrg.toolbar.setLoading(true);
                    ApplicationC.setContinuationLoading(billGasFrg.continueButton, true);
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("type", "gas");
                    hashMap.put("subscription_id", billGasFrg.inputLayout.getEditText().getText().toString());
                    BillsViewModel billsViewModel = billGasFrg.billsViewModel;
                    // This request URL is absolute, built from the context's base URL plus
                    // "bill/fetch", whereas the other requests in these classes pass relative
                    // paths.
                    String str = ViewUtils.getBaseUrl(billGasFrg.requireContext()) + "bill/fetch";
                    String str2 = billGasFrg.authToken;
                    io.reactivex.disposables.CompositeDisposable compositeDisposable = billsViewModel.disposables;
                    io.reactivex.Single<retrofit2.Response<FetchBillModel<Object>>> fetchBill = billsViewModel.repository2.api.fetchBill(str, str2, hashMap);
                    io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
                    // Subscription and delivery both use one new thread, so the response is read
                    // back through the fetchBillResult LiveData.
                    io.reactivex.Single<retrofit2.Response<FetchBillModel<Object>>> scheduled = fetchBill.subscribeOn(scheduler).observeOn(scheduler);
                    BillsFetchCallback callback = new BillsFetchCallback(billsViewModel);
                    scheduled.subscribe(callback);
                    compositeDisposable.add(callback);
                    // Existing observers are removed first so repeated clicks do not stack several
                    // observers that would each react to one result.
                    billsViewModel.fetchBillResult.removeObservers(billGasFrg.getViewLifecycleOwner());
                    billsViewModel.fetchBillResult.observe(billGasFrg.getViewLifecycleOwner(), new ObserverDispatcher(billGasFrg, 3));
                } else if (statusModel.getMsg() != null && !statusModel.getMsg().isEmpty()) {
                    ApplicationC.showSnackbar(billGasFrg.requireActivity(), null, statusModel.getMsg());
                }
                return;
            case 2:
                ((InquiryDirectViolationBill) this.target).dialogHelper.dismissDialog();
                return;
            case 3:
                ViolationFrgV2 violationFrgV2 = (ViolationFrgV2) this.target;
                String id = violationFrgV2.viewModel3.rowPlate.getId();
                violationFrgV2.viewModel3.continuationButton.setLoading(true);
                AnimatedCardBinding animatedCardBinding = violationFrgV2.sheetBinding;
                // The sheet binding may be null when no sheet is shown. If one is, its caption and
                // group are hidden and the animation shown while the inquiry runs.
                if (animatedCardBinding != null) {
                    animatedCardBinding.captionView.setVisibility(View.GONE);
                    violationFrgV2.sheetBinding.groupView.setVisibility(View.GONE);
                    violationFrgV2.sheetBinding.captionView.setVisibility(View.GONE);
                    violationFrgV2.sheetBinding.animationView.setVisibility(View.VISIBLE);
                }
                // The plate id is appended to the inquiry path, and the result is observed only
                // for the fragment view's lifetime.
                violationFrgV2.viewModel3.inquireViolation("v2/car-violation/last-inquiry/" + id, violationFrgV2.authHeader).observe(violationFrgV2.getViewLifecycleOwner(), new app.observer.ResultObserver2(violationFrgV2, 6));
                return;
            default:
                // The default branch catches every unlisted action code, so any such code must
                // come with a WalletDecreaseMobileFrg or the cast fails.
                WalletDecreaseMobileFrg walletDecreaseMobileFrg = (WalletDecreaseMobileFrg) this.target;
                walletDecreaseMobileFrg.bottomSheet.dismissDialog();
                // The sheet is dismissed before navigating; the amount and price travel to the
                // increase screen as "amount" and "amount_req".
                Bundle bundle = new Bundle();
                bundle.putString("amount", walletDecreaseMobileFrg.amount);
                bundle.putString("amount_req", walletDecreaseMobileFrg.price);
                ViewUtils.navigate(walletDecreaseMobileFrg.getView(), R.id.walletDecreaseMobileFrg, R.id.walletIncreaseMobileFrg, bundle);
                return;
        }
    }
}

/*
 * Drives an amount-entry screen whose upper limit comes from an "amount" argument or, failing
 * that, from the stored "balance" preference, and whose lower limit is AppConstants.MIN_AMOUNT.
 * onCreate reads the argument. onCreateView creates the view models and inflates the binding.
 * onViewCreated logs analytics, builds the bearer header, wires the toolbar, icon and amount-field
 * listeners, and fixes minAmount and maxAmount. The listeners and the watcher are constructed with
 * this fragment, which exposes its state through public fields. showIbanSheet reads binding, price
 * and iban, so it only works while the view exists.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.wallet;

import app.listeners.ServiceCommandListener;

import wallet.fragments.HiltWalletDecreaseFragment;
import wallet.fragments.DecreasePriceWatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import observer.ActionClickListener;

import app.callbacks.NavClickListener;

import app.dialog.BottomSheetHelper;

import adapters.TextBindingAdapter;

import app.base.ZaldeRaClickListener;

import app.fragment.ModeClickListener;

import app.common.AppConstants;

import app.databinding.ContinueButtonBinding;
import app.databinding.WalletDecreaseMobileFrgBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.wallet.IbanModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.IBanViewModel;
import ir.normevia.idpay.viewmodel.WalletMobileViewModel;
import ir.normevia.idpay.viewmodel.walletRial.ActionWalletViewModel;

import java.text.DecimalFormat;

public class WalletDecreaseMobileFrg extends HiltWalletDecreaseFragment {
    public static final int DEFAULT_VALUE = 0;

    public WalletDecreaseMobileFrgBinding binding;
    public IBanViewModel ibanViewModel;
    public ActionWalletViewModel actionViewModel;
    public BottomSheetHelper<Object> bottomSheet;


    public String authHeader;
    /**
     * Holds the raw "amount" argument until onViewCreated, where it is replaced by the stored
     * balance string if no argument was given.
     */
    public String amount;
    public CVToolbarV2 toolbar;
    public TextInputLayout amountLayout;
    public CVButtonContinuation continueButton;
    /**
     * Set once in onViewCreated: min from AppConstants.MIN_AMOUNT, max from the amount argument or
     * the stored balance.
     */
    public long minAmount, maxAmount;
    public String walletNo, extraText;

    /**
     * Groups digits in threes, e.g. 1250000 formats as 1,250,000 with the default locale's
     * grouping separator.
     */
    public DecimalFormat amountFormat;
    public String price;
    public static final int zeroValue = 0;
    /**
     * Starts as "IR" and is written, through ViewUtils.formatIban, into the label of every sheet
     * whatever model is passed.
     */
    public String iban = "IR";


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.getArguments() != null) {
            amount = getArguments().getString("amount");
        }
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ibanViewModel = new ViewModelProvider(this).get(IBanViewModel.class);
        WalletMobileViewModel walletMobileViewModel = new ViewModelProvider(this).get(WalletMobileViewModel.class);
        actionViewModel = new ViewModelProvider(this).get(ActionWalletViewModel.class);

        binding = WalletDecreaseMobileFrgBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be collected while the fragment lives on;
        // anything touching binding after this, such as showIbanSheet, would throw
        // NullPointerException.
        binding = null;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        binding.setFrg(this);


        TextBindingAdapter.logEvent("fejxs", null);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        mFirebaseAnalytics.logEvent(getClass().getSimpleName(),
                ServiceCommandListener.bundleOf("status", "start_frg"));
        // Rebuilt on every view creation from the currently stored token.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        amountLayout = binding.amountLayout;
        toolbar = binding.toolbar;

        toolbar.setBackgroundTint(R.color.white);

        // walletNo stays null when no wallet is stored.
        if (ApplicationC.getWallet(requireContext()) != null)
            walletNo = ApplicationC.getWallet(requireContext()).getWalletNo();

        toolbar.getBack().setOnClickListener(new ZaldeRaClickListener(this, 4));
        amountFormat = new DecimalFormat("###,###,###");
        minAmount = AppConstants.MIN_AMOUNT;

        // An argument such as "1,250,000" goes through removeSeparators and normalizeDigits before
        // Long.parseLong, which throws NumberFormatException if the result is not a plain integer.
        if (amount == null) {
            // Without an argument the stored balance, defaulting to "0", becomes both amount and
            // the limit; it is parsed without any cleanup, so it must already be plain digits.
            amount = (String) PreferenceUtil.getPreference(requireContext(), "balance", String.valueOf(DEFAULT_VALUE));
            maxAmount = Long.parseLong(amount);
        } else
            maxAmount = Long.parseLong(ViewUtils.normalizeDigits(ViewUtils.removeSeparators(amount)));

        amountFormat.format(Double.parseDouble(String.valueOf(maxAmount)));
        requireContext().getString(R.string.rial);
        amountFormat.format(Double.parseDouble(String.valueOf(minAmount)));
        requireContext().getString(R.string.rial);
        // Attached only after minAmount and maxAmount are assigned.
        amountLayout.getEditText().addTextChangedListener(new DecreasePriceWatcher(this));

        binding.iconView.setOnClickListener(new ActionClickListener(this, 3));
    }


    /**
     * Builds a fresh bottom sheet on each call, replacing bottomSheet and continueButton. With a
     * model it fills name, bank and formatted number; with null it shows groupB, hides groupA and
     * formats the price field as it stands at call time.
     */
    public void showIbanSheet(IbanModel model) {
        bottomSheet = new BottomSheetHelper<>(requireContext());
        ContinueButtonBinding sheetBinding = ContinueButtonBinding.inflate(LayoutInflater.from(requireContext()), binding.coordinatorLayout, false);
        if (model != null) {
            sheetBinding.subtitleView.setText(model.getName());
            sheetBinding.titleView.setText(model.getBank());
            sheetBinding.valueView.setText(ViewUtils.formatIban(model.getNumber()));
        } else {
            sheetBinding.groupB.setVisibility(View.VISIBLE);
            sheetBinding.groupA.setVisibility(View.GONE);
            sheetBinding.footerView.setText(ViewUtils.formatPrice(price));
        }

        sheetBinding.labelView.setText(ViewUtils.formatIban(iban));

        continueButton = sheetBinding.continueButton;

        sheetBinding.iconView.setOnClickListener(new NavClickListener(this, 4));
        continueButton.setOnClickListener(new ModeClickListener(this, 3));

        bottomSheet.showCustomSheet(binding.container, sheetBinding.getRoot());
    }
}

/*
 * Drives an amount-entry screen that takes a current amount, a requested amount, a route flag, a
 * QR flag and a wallet record from its arguments. onViewCreated derives price as the gap between
 * the requested and current amounts. It takes the limits from the wallet's cash-in settings, then
 * attaches an amount-field watcher and click listeners that receive this fragment. Without a
 * wallet argument the stored wallet is used, and with neither, fixed fallback limits apply.
 * ValidateObject decides whether a requested amount is present.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.wallet;

import app.listeners.ServiceCommandListener;

import wallet.fragments.HiltWalletIncreaseFragment;
import wallet.fragments.IncreasePriceWatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.dialog.BottomSheetHelper;

import common.ToolbarBackClickListener;

import app.deposit.ui.FilterActionClickListener;

import app.common.AppConstants;

import adapters.TextBindingAdapter;

import app.databinding.WalletIncreaseMobileBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.viewmodel.WalletMobileViewModel;
import ir.normevia.idpay.viewmodel.walletRial.ActionWalletViewModel;

import java.text.DecimalFormat;
import java.lang.reflect.Field;

public class WalletIncreaseMobileFrg extends HiltWalletIncreaseFragment {

    public WalletIncreaseMobileBinding binding;
    public ActionWalletViewModel actionViewModel;
    public BottomSheetHelper bottomSheet;


    public String authHeader;
    public CVToolbarV2 toolbar;
    public TextInputLayout amountLayout;
    public long minAmount, maxAmount;
    public String amount, amountRequest, walletNo, extraText, price;
    public boolean fromQr = false;
    public boolean route;
    public DecimalFormat amountFormat;
    public RecordIndexWalletModel walletModel;
    public static final int zeroValue = 0;


    /**
     * Factory that attaches the given bundle as arguments; onCreate reads the keys amount,
     * amount_req, route, wallet and fqr from it.
     */
    public static WalletIncreaseMobileFrg newInstance(Bundle extra) {
        WalletIncreaseMobileFrg frg = new WalletIncreaseMobileFrg();
        frg.setArguments(extra);
        return frg;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.getArguments() != null) {
            // Bundle.getString with a default returns "0" when the key is missing or mapped to
            // null, so amount ends up null only when there were no arguments at all.
            amount = getArguments().getString("amount", "0");
            amountRequest = getArguments().getString("amount_req");
            // Missing boolean keys read as false.
            route = getArguments().getBoolean("route");
            walletModel = getArguments().getParcelable("wallet");
            fromQr = getArguments().getBoolean("fqr", false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        WalletMobileViewModel walletViewModel = new ViewModelProvider(this).get(WalletMobileViewModel.class);
        actionViewModel = new ViewModelProvider(this).get(ActionWalletViewModel.class);

        binding = WalletIncreaseMobileBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        binding.setFragment(this);


        TextBindingAdapter.logEvent("helbe", null);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        mFirebaseAnalytics.logEvent(getClass().getSimpleName(),
                ServiceCommandListener.bundleOf("status", "start_frg"));
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        amountLayout = binding.inputLayout;
        toolbar = binding.toolbar;

        toolbar.setBackgroundTint(R.color.white);

        if (ApplicationC.getWallet(requireContext()) != null)
            walletNo = ApplicationC.getWallet(requireContext()).getWalletNo();

        toolbar.getBack().setOnClickListener(new ToolbarBackClickListener(this, 8));

        // Reached only without arguments; the stored balance, or "0", is then used as the current
        // amount.
        if (amount == null)
            amount = (String) PreferenceUtil.getPreference(requireContext(), "balance", "0");


        // Only a non-empty amountRequest yields a price, e.g. amount_req "150000" and amount
        // "100000" give "50000". The difference is not clamped, so a larger current amount gives a
        // negative string, and non-numeric text makes parseLong throw.
        if (this.ValidateObject(amountRequest) && amount != null && !amount.isEmpty()) {
            price = String.valueOf(Long.parseLong(amountRequest) - Long.parseLong(amount));
        }

        amountFormat = new DecimalFormat("###,###,###");


        // Limits come from the argument wallet's cash-in settings. Failing that, they come from
        // the stored wallet, which also replaces walletModel. Failing both, they are MIN_AMOUNT
        // and 50,000,000.
        if (walletModel != null) {
            minAmount = walletModel.getSetting().cashIn.minTxAmount;
            maxAmount = walletModel.getSetting().cashIn.maxTxAmount;
        } else {
            walletModel = ApplicationC.getWallet(requireContext());
            minAmount = walletModel != null ? walletModel.getSetting().cashIn.minTxAmount : AppConstants.MIN_AMOUNT;
            maxAmount = walletModel != null ? walletModel.getSetting().cashIn.maxTxAmount : 50_000_000L;
        }

        amountFormat.format(Double.parseDouble(String.valueOf(maxAmount)));
        requireContext().getString(R.string.rial);
        amountFormat.format(Double.parseDouble(String.valueOf(minAmount)));
        requireContext().getString(R.string.rial);
        // Attached only after minAmount and maxAmount are assigned.
        amountLayout.getEditText().addTextChangedListener(new IncreasePriceWatcher(this));

        binding.imageView.setOnClickListener(new FilterActionClickListener(this, 3));
    }

    // True for a non-empty string, a boxed boolean/int/long, or a non-string object with a non-null field.
    private static boolean ValidateObject(Object value) {
        if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                || value instanceof Integer || value instanceof Long) {
            return true;
        }
        // Any string reaching here is empty.
        if (value == null || value instanceof String) {
            return false;
        }
        // Reflection sees only fields declared by the runtime class, not inherited ones, and
        // static fields count too. Names containing CREATOR are skipped, and an unreadable field
        // is skipped through the swallowed exception. E.g. Long 0 gives true, "" gives false, and
        // an object whose own fields are all null gives false.
        for (Field field : value.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }
}

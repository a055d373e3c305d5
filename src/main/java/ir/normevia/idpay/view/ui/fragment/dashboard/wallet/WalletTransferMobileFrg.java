/*
 * Prepares a wallet transfer form: it reads the amount, payee name and phone from the fragment
 * arguments, falls back to the stored balance, and locks the first input when a phone was passed.
 * onCreate must run before onViewCreated, because onViewCreated depends on amount, name and
 * hasPhone. When hosted by WalletMobileActivity, a NavigationListener observes this destination's
 * back-stack entry, and an ObserverRemover on the activity lifecycle is given both. Edits to the
 * second input are passed to TextWatcherListener.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks4.ItemClickListener;
import app.common.AppConstants;
import app.databinding.WalletTransferMobileBinding;
import app.dialog.BottomSheetHelper;
import app.fragment.internet.LogoClickListener;
import app.webservices.NavigationClickListener;

import com.google.android.material.textfield.TextInputLayout;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.WalletMobileViewModel;
import ir.normevia.idpay.viewmodel.walletRial.ActionWalletViewModel;

import java.text.DecimalFormat;

import wallet.fragments.HiltWalletTransferMobileFragment;
import wallet.fragments.NavigationListener;
import app.ui.listeners.ObserverRemover;
import wallet.fragments.TextWatcherListener;

public class WalletTransferMobileFrg extends HiltWalletTransferMobileFragment implements ItemClickListener {
    public static final int DEFAULT_VALUE = 0;
    public ActionWalletViewModel actionViewModel;
    public WalletTransferMobileBinding binding;
    public CVToolbarV2 toolbar;
    public CVButtonContinuation continueButton;
    public String authToken;
    public String walletNo;
    public BottomSheetHelper<Object> paymentSheet;
    /**
     * amountValue is the parsed transfer amount as a whole number, and minAmount comes from
     * AppConstants.MIN_AMOUNT.
     */
    public long amountValue, minAmount;
    public String phoneOrNo;
    public String amount;
    public String name, mobile;
    public String price;
    /**
     * True only when a non-null "phone" argument was passed, even if it is an empty string.
     */
    public boolean hasPhone;

    public DecimalFormat amountFormat;
    public TextInputLayout inputLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            amount = getArguments().getString("amount");
            name = getArguments().getString("name");
            mobile = getArguments().getString("phone");
            if (mobile != null) {
                hasPhone = true;
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        WalletMobileViewModel walletViewModel = new ViewModelProvider(this).get(WalletMobileViewModel.class);
        actionViewModel = new ViewModelProvider(this).get(ActionWalletViewModel.class);
        binding = (WalletTransferMobileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_m_transfer, container, false, null);
        View view = binding.getRoot();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemBind(View itemView, Object data, int position) {
        RowsSheetModel item = (RowsSheetModel) data;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);

        ir.metrix.Metrix.newEvent("bafbr", null);

        // getToken's result is dereferenced directly, so a missing token throws here.
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();


        inputLayout = binding.inputSecond;
        toolbar = binding.toolbar;
        toolbar.setBackgroundTint(R.color.white);


        if (ApplicationC.getWallet(requireContext()) != null) {


            walletNo = ApplicationC.getWallet(requireContext()).getWalletNo();


        }

        toolbar.getBack().setOnClickListener(new NavigationClickListener(this, 4));

        // Groups digits in threes with the default locale's grouping symbol; for example, 1500000
        // formats as 1,500,000.
        amountFormat = new DecimalFormat("###,###,###");


        minAmount = AppConstants.MIN_AMOUNT;

        if (amount == null) {
            // With no amount argument, the stored balance is used, and a null or empty preference
            // is parsed as "0". Any other non-numeric text makes Long.parseLong throw
            // NumberFormatException.
            amount = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
            amountValue = Long.parseLong(amount == null || amount.isEmpty() ? "0" : amount);

        } else {

            // Separators are removed and digits normalized before parsing, because Long.parseLong
            // rejects grouping characters.
            String t = ViewUtils.removeSeparators(amount);
            amountValue = Long.parseLong(ViewUtils.normalizeDigits(t));
        }


        String amountLongFa = amountFormat.format(Double.parseDouble(String.valueOf(amountValue)))
                + requireContext().getString(R.string.rial);


        String minLongFa = amountFormat.format(Double.parseDouble(String.valueOf(minAmount)))
                + requireContext().getString(R.string.rial);


        binding.imageLogo.setOnClickListener(LogoClickListener.INSTANCE);


        // When a phone was given, the first input is disabled and the logo is hidden.
        if (hasPhone) {
            binding.inputFirst
                    .setEnabled(false);
            binding.imageLogo.setVisibility(View.GONE);

        }

        if (name != null) {
            binding.textTitle.setText(getString(R.string.pay_to) + name);
        }

        // Tie the navigation listener to this destination when hosted by the wallet activity
        if (requireActivity().getClass().getSimpleName().equals("WalletMobileActivity")) {
            if (Navigation.findNavController(requireView()).getCurrentDestination() != null) {


                // getBackStackEntry throws IllegalArgumentException if walletTransferMobileFrg is
                // not on the back stack. Despite its name, this variable holds the back-stack
                // entry.
                NavBackStackEntry navController = Navigation.findNavController(getView())
                        .getBackStackEntry(R.id.walletTransferMobileFrg);

                NavigationListener lis = new NavigationListener(this, navController);

                navController.getLifecycle().addObserver(lis);

                // The activity-lifecycle observer is given both the entry and the listener, so it
                // can act on the listener attached above.
                requireActivity().getLifecycle().addObserver(new ObserverRemover(navController, lis));


            }
        }


        ViewUtils.setupInput(binding.inputFirst);


        inputLayout.getEditText().addTextChangedListener(new TextWatcherListener(this));
    }
}

/*
 * Drives a telephone bill entry screen built like the other bill screens. onCreateView creates
 * fragment-scoped view models and inflates the binding. onViewCreated exposes the fragment to the
 * layout, reads the auth header, balance and wallet id from preferences, wires the back button,
 * clears the input error state and attaches listeners to both check boxes. The binding is valid
 * only until onDestroyView.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import databinding.FragmentBillTelecomBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import ir.normevia.idpay.services.model.dashboard.bills.BillMenuModel;
import ir.normevia.idpay.services.model.dashboard.bills.FetchBillModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVCheckBox;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.viewmodel.BillsViewModel;
import ir.normevia.idpay.viewmodel.PurchaseViewModel;
import ir.normevia.idpay.viewmodel.QrScannerViewModel;

import ir.normevia.idpay.view.util.ViewUtils;

import app.observers.BackClickListener;

import checkbox.CheckedChangeListener;

import base.BaseTelecomFragment;

import listener.OnItemClickListener;

import auth.AuthHeaderBuilder;

import ir.normevia.idpay.view.util.PreferenceUtil;

import app.dialog.BottomSheetHelper;

import checked.CheckedChangeHandler;

public class BillTelecomFrg extends BaseTelecomFragment implements OnItemClickListener {
    public static final int VERSION = 0;
    public FragmentBillTelecomBinding binding;
    public CVToolbarV2 toolbar;
    /**
     * A primitive long, so it reads 0 until something assigns it.
     */
    public long amount;
    public CVButtonContinuation payButton;
    public CVButtonContinuation continueButton;
    public CVCheckBox checkBoxFirst;
    public CVCheckBox checkBoxSecond;
    public Long balanceValue;
    public Integer selectedIndex;
    public String token;
    public String walletId;
    public String balance;
    public String telephone;
    public CVButtonContinuation confirmButton;
    public FetchBillModel<Object> billModel;
    public BottomSheetHelper requestState;
    public PurchaseViewModel purchaseViewModel;
    public QrScannerViewModel qrScannerViewModel;
    public BillsViewModel billsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        qrScannerViewModel = new ViewModelProvider(this).get(QrScannerViewModel.class);
        billsViewModel = new ViewModelProvider(this).get(BillsViewModel.class);
        // Scoped to this fragment like the two view models above, so all three share its lifetime.
        purchaseViewModel = new ViewModelProvider(BillTelecomFrg.this).get(PurchaseViewModel.class);
        binding = FragmentBillTelecomBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding after super releases the view tree. Any access through binding after
        // this point throws.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Lets expressions in the layout refer back to this fragment.
        binding.setFragment(this);
        StringBuilder builder = new StringBuilder().append("Bearer ");
        token = AuthHeaderBuilder.buildHeader((ModelToken) PreferenceUtil.getObject(requireContext(), "token", ModelToken.class), builder);
        // Empty string when no balance has been stored.
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        if (PreferenceUtil.getObject(requireContext(), "wallets", RecordIndexWalletModel.class) != null)
            walletId = ((RecordIndexWalletModel) PreferenceUtil.getObject(requireContext(), "wallets", RecordIndexWalletModel.class)).getId();

        toolbar = binding.toolbar;
        payButton = binding.btnPay;
        checkBoxSecond = binding.checkBoxSecond;
        checkBoxFirst = binding.checkBoxFirst;

        // Uses a shared static listener instance rather than one built for this fragment.
        toolbar.getBack().setOnClickListener(BackClickListener.INSTANCE);
        // Runs on each view creation, so a recreated view starts from the same input state.
        ViewUtils.clearError(binding.inputLayout);

        // The two check boxes get different listener classes. Each is built with this fragment and
        // its own integer code, 22 for the second box and 26 for the first.
        checkBoxSecond.setOnCheckedChangedListener(new CheckedChangeHandler(this, 22));
        checkBoxFirst.setOnCheckedChangedListener(new CheckedChangeListener(this, 26));

    }

    @Override
    public void onItemClick(View view, Object obj, int pos) {
        BillMenuModel option = (BillMenuModel) obj;
    }
}

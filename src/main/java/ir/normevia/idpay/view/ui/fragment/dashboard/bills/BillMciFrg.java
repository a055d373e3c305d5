/*
 * Drives a bill entry screen with two check boxes, a text input and a pay button that starts
 * disabled. onCreateView creates three fragment-scoped view models and the binding. onViewCreated
 * exposes the fragment to the layout, reads the auth header, balance and wallet id from
 * preferences, and wires listeners that receive this fragment. It also subscribes a
 * NavigationListener to this destination's back stack entry, so values posted there by later
 * screens can reach it. setContinueEnabled keeps the pay button's enabled state and tint in step.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import app.observers.BackClickListener;
import databinding.FragmentBillMciBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import ir.normevia.idpay.R;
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

import handlers.ClickHandlers;


import checkbox.CheckedChangeListenerB;

import app.ui.listeners.ObserverRemover;

import base.BaseMciFragment;

import listener.OnItemClickListener;

import auth.AuthHeaderBuilder;

import ir.normevia.idpay.view.util.PreferenceUtil;

import app.dialog.BottomSheetHelper;

import navigation.NavigationListener;

import base.TextWatcherAdapter;

import events.ClickListenerE;

import checked.CheckedChangeHandler;

public class BillMciFrg extends BaseMciFragment implements OnItemClickListener {
    public static final int VERSION = 0;
    public FragmentBillMciBinding binding;
    public CVToolbarV2 toolbar;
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
        // All three providers are scoped to this fragment, so the view models outlive view
        // recreation but not the fragment.
        purchaseViewModel = new ViewModelProvider(BillMciFrg.this).get(PurchaseViewModel.class);
        binding = FragmentBillMciBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled after super so the view can be released. Listeners built in onViewCreated are
        // rebuilt the next time a view is created.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Gives the layout's data-binding expressions a reference to this fragment.
        binding.setFragment(this);
        StringBuilder builder = new StringBuilder().append("Bearer ");
        token = AuthHeaderBuilder.buildHeader((ModelToken) PreferenceUtil.getObject(requireContext(), "token", ModelToken.class), builder);
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        if (PreferenceUtil.getObject(requireContext(), "wallets", RecordIndexWalletModel.class) != null)
            walletId = ((RecordIndexWalletModel) PreferenceUtil.getObject(requireContext(), "wallets", RecordIndexWalletModel.class)).getId();

        toolbar = binding.toolbar;
        payButton = binding.btnPay;
        checkBoxSecond = binding.checkBoxSecond;
        checkBoxFirst = binding.checkBoxFirst;

        toolbar.getBack().setOnClickListener(BackClickListener.INSTANCE);
        // Runs only after payButton is assigned, since setContinueEnabled dereferences it. The
        // button starts disabled and grey until setContinueEnabled(true) is called.
        setContinueEnabled(false);

        checkBoxSecond.setOnCheckedChangedListener(new CheckedChangeListenerB(this, 22));
        checkBoxFirst.setOnCheckedChangedListener(new CheckedChangeHandler(this, 21));
        binding.btnSubmit.setOnClickListener(new ClickListenerE(this, 13));

        binding.btnGuide.setOnClickListener(ClickHandlers.guideListener);

        // Observe results delivered to this destination's back stack entry
        NavBackStackEntry backStackEntry = Navigation.findNavController(getView()).getBackStackEntry(R.id.billMciFrg);
        NavigationListener navigationListener = new NavigationListener(this, backStackEntry);
        // The observer is attached to the back stack entry's lifecycle, which lasts longer than
        // this fragment's view.
        backStackEntry.getLifecycle().addObserver(navigationListener);

        // The view-level observer receives the same entry and listener instance that was
        // registered on the entry's lifecycle.
        getViewLifecycleOwner().getLifecycle().addObserver(new ObserverRemover(backStackEntry, navigationListener));

        // getEditText() is nullable, so the layout must place an EditText inside inputLayout for
        // this call to succeed.
        binding.inputLayout.getEditText().addTextChangedListener(new TextWatcherAdapter(this));

    }

    @Override
    public void onItemClick(View view, Object obj, int pos) {
        BillMenuModel option = (BillMenuModel) obj;
    }

    /**
     * The enabled flag and the tint always change together. For example, setContinueEnabled(true)
     * makes the button clickable with the blue_btn tint, and false makes it unclickable with
     * te_ph_gray. payButton must already be assigned, which happens in onViewCreated.
     */
    public final void setContinueEnabled(boolean isEnabled) {
        if (!isEnabled) {
            payButton.setEnabled(false);
            payButton.setBackgroundTint(R.color.te_ph_gray);
        } else {
            payButton.setEnabled(true);
            payButton.setBackgroundTint(R.color.blue_btn);
        }
    }
}

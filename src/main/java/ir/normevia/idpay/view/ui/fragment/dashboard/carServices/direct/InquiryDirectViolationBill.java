/*
 * Shows the violation bill inquiry form and shares the activity-scoped BillsViewModel with the
 * direct inquiry screen. onViewCreated gives the layout this fragment as its bill variable, sets
 * the status bar color, and builds the bearer header. It also reads the stored balance and wallet
 * number and styles both input layouts. Listeners are attached to the continue button, the toolbar
 * back control and an extra labeled toolbar action, and paymentResult is observed with a
 * PaymentResultObserver tied to the view lifecycle.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.observer.ButtonClickListener;

import app.dialog.BottomSheetHelper;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.viewmodel.BillsViewModel;

import app.databinding.InquiryViolationBillBinding;

import violation.RebootListener;
import violation.ToolbarActionListener;
import violation.PaymentResultObserver;

/**
 * A simple {@link Fragment} subclass.
 */
public class InquiryDirectViolationBill extends Fragment {

    public static final String ARG_TITLE = "title";
    public String title;
    public static final String ARG_LOGO = "logo";
    public int logoService;

    public CVButtonContinuation payButton;
    public String accessToken;
    public BillsViewModel billsViewModel;
    public String authHeader;
    public BottomSheetHelper dialogHelper;
    public InquiryViolationBillBinding binding;
    public String walletNo;
    public CVButtonContinuation continueButton;
    public String balance;
    public String paymentId;

    public InquiryDirectViolationBill() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Scoped to the activity, so payment results posted to this model are seen by every
        // fragment of that activity that observes it.
        billsViewModel = new ViewModelProvider(requireActivity()).get(BillsViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry_direct_violation_bill, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setBill(this);
        // A failure while setting the status bar color is only printed, so the rest of the setup
        // still runs.
        try {
            ViewUtils.setStatusBarColor(requireActivity(), R.color.statusBarColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        // The stored preference is cast to String and defaults to an empty string when it is
        // missing.
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        // When no wallet is stored, walletNo stays null.
        if (ApplicationC.getWallet(requireContext()) != null) {
            walletNo = ApplicationC.getWallet(requireContext()).getWalletNo();
        }
        binding.continueButton.setOnClickListener(new ButtonClickListener(this, 3));
        ViewUtils.setupInputLayout(binding.secondInputLayout);
        ViewUtils.setupInputLayout(binding.firstInputLayout);
        binding.toolbar.getBack().setOnClickListener(new RebootListener(this));
        // Adds a second toolbar entry with a fixed label, whose clicks go to a
        // ToolbarActionListener holding this fragment.
        binding.toolbar.setAnotherContent("پرداختی ها", new ToolbarActionListener(this));
        // Observing with the view lifecycle stops updates after the view is destroyed, so the
        // observer never touches a discarded binding.
        billsViewModel.paymentResult.observe(getViewLifecycleOwner(), new PaymentResultObserver(this));
    }

}

/*
 * Shows the direct violation inquiry form, backed by the activity-scoped BillsViewModel.
 * onViewCreated gives the layout this fragment as its inquiry variable and builds the bearer
 * header. It then reads the stored balance and the wallet number, styles both input layouts, gives
 * the continue button a LocalStore listener, and observes paymentResult with an
 * InquiryResultObserver tied to the view lifecycle.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.direct;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BottomSheetHelper;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.viewmodel.BillsViewModel;

import app.databinding.InquiryDirectViolationBinding;

import v7.LocalStore;

import app.violation.InquiryResultObserver;

/**
 * A simple {@link Fragment} subclass.
 */
public class InquiryDirectViolation extends Fragment {

    public static final String ARG_TITLE = "title";
    public String title;
    public static final String ARG_LOGO = "logo";
    public int logoService;

    public CVButtonContinuation payButton;
    public String accessToken;
    public BillsViewModel billsViewModel;
    public String authHeader;
    public BottomSheetHelper dialogHelper;
    public InquiryDirectViolationBinding binding;
    public String walletNo;
    public CVButtonContinuation continueButton;
    public String balance;
    public String paymentId;

    public InquiryDirectViolation() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        billsViewModel = new ViewModelProvider(requireActivity()).get(BillsViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry_direct_violation, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout binds to this fragment instance, so its public fields are reachable from
        // binding expressions.
        binding.setInquiry(this);
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        // The stored preference is cast to String and defaults to an empty string when it is
        // missing.
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        // When no wallet is stored, walletNo stays null.
        if (ApplicationC.getWallet(requireContext()) != null) {
            walletNo = ApplicationC.getWallet(requireContext()).getWalletNo();
        }
        binding.continueButton.setOnClickListener(new LocalStore(this, 3));
        ViewUtils.setupInputLayout(binding.firstInputLayout);
        ViewUtils.setupInputLayout(binding.secondInputLayout);
        // Tied to the view lifecycle, so the observer stops receiving results once the view is
        // destroyed and is added again on each new view.
        billsViewModel.paymentResult.observe(getViewLifecycleOwner(),new InquiryResultObserver(this));
    }


}

/*
 * Shows the confirmation step for a top-up. It takes the pack, phone, amount and index that
 * ChargeMainFrg.submitCharge put in its arguments, binds itself and the pack to the data-bound
 * layout, and fills public fields with the bearer header, the stored balance and the wallet's
 * service id.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.charge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.charge.BaseConfirmChargePackFrg;
import app.databinding.ConfirmChargePackBinding;
import app.dialog.BottomSheetHelper;
import app.observers.NavClickListener;

import ir.normevia.idpay.services.model.dashboard.internt.SimTypeModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.viewmodel.SimViewModel;

public class ConfirmChargePackFrg extends BaseConfirmChargePackFrg {
    public static final int DEFAULT_ARG = 0;

    public SimTypeModel internetModel;
    public String phone;
    public String authHeader;
    public SimViewModel viewModel;
    public ConfirmChargePackBinding binding;
    public CVToolbarV2 toolbar;
    public String amount;
    public String serviceId;
    public String balance;
    public String opID;
    public BottomSheetHelper bottomSheet;


    public ConfirmChargePackFrg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, internetModel, phone, amount and opID all stay null.
        if (getArguments() != null) {
            internetModel = getArguments().getParcelable("data");
            phone = getArguments().getString("phone");
            amount = getArguments().getString("amount");
            opID = getArguments().getString("index");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(SimViewModel.class);

        binding = ConfirmChargePackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy after the view is destroyed; binding is null until
        // onCreateView runs again.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding the fragment and the pack lets layout expressions read these public fields
        // directly.
        binding.setChargeFragment(this);
        binding.setSimType(internetModel);

        toolbar = binding.toolbar;
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        // Defaults to an empty string when no balance is stored; the cast assumes any stored value
        // is a String.
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");


        toolbar.getBack().setOnClickListener(NavClickListener.chargePackClick);


        // With no wallet, serviceId stays null; getWallet is called once to test and again to
        // read.
        if (ApplicationC.getWallet(requireContext()) != null) {
            serviceId = ApplicationC.getWallet(requireContext()).getServiceId();
        }


    }


}

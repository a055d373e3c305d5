/*
 * Shows the confirmation screen for an internet pack chosen on the previous screen. onCreate reads
 * the pack model and the phone, type, duration, operator and id strings from the arguments, using
 * the same keys that InternetMainFrg.submit writes. onCreateView creates the view model and
 * inflates the layout. onViewCreated then binds this fragment and the pack model into the layout,
 * builds the bearer header, and reads the stored balance and the wallet's service id.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.internet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ConfirmInternetPackBinding;
import app.dialog.BottomSheetHelper;
import app.fragment.internet.ConfirmInternetPackBaseFrg;
import app.fragment.internet.NavigateClickListener;

import ir.normevia.idpay.services.model.dashboard.internt.PackInternetModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.viewmodel.SimViewModel;

public class ConfirmInternetPackFrg extends ConfirmInternetPackBaseFrg {
    public static final int DEFAULT_VALUE = 0;
    public ConfirmInternetPackBinding binding;
    public SimViewModel viewModel;

    public CVToolbarV2 toolbar;
    public String authHeader;

    public String phone, type, duration, operator;
    public PackInternetModel internetModel;
    public String opID;
    public String balance = "0", serviceId;
    public BottomSheetHelper progress;

    public ConfirmInternetPackFrg() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments bundle every field read here stays null, and the screen binds a null
        // pack model.
        if (getArguments() != null) {
            internetModel = getArguments().getParcelable("data");
            type = getArguments().getString("type");
            phone = getArguments().getString("phone");
            duration = getArguments().getString("duration");
            operator = getArguments().getString("op");
            opID = getArguments().getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The provider is scoped to this fragment, so this SimViewModel instance is separate from
        // the one InternetMainFrg creates.
        viewModel = new ViewModelProvider(this).get(SimViewModel.class);
        binding = ConfirmInternetPackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view references stops this fragment from holding a destroyed view hierarchy
        // while it sits on the back stack; onViewCreated assigns both again.
        binding = null;
        toolbar = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        binding.setPackModel(internetModel);
        toolbar = binding.toolbar;

        // getAccessToken is called directly on the token result, so a stored token must exist
        // before this screen opens.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        // The empty string is passed as the default key value, and the result is cast to String,
        // which replaces the initial "0".
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "");
        toolbar.getBack().setOnClickListener(NavigateClickListener.CONFIRM_INTERNET);

        // serviceId stays null when no wallet is stored.
        if (ApplicationC.getWallet(requireContext()) != null) {
            serviceId = ApplicationC.getWallet(requireContext())
                    .getServiceId();
        }
    }


}

/*
 * Shows the details of one web service, read as a parcelable under the "data" argument in onCreate
 * and handed to the layout in onViewCreated along with the fragment itself, with a listener on the
 * toolbar back button.
 */
package ir.normevia.idpay.view.ui.fragment.business.webServices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import campaign.FragmentClickRouter;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.business.webServices.v2.retrieve.WebServiceRetrieveDataV2;
import ir.normevia.idpay.viewmodel.webServices.WebServicesViewModel;

import app.databinding.RetrieveWebServicesBinding;

import app.webservices.HiltRetrieveWebservicesFragment;

public class RetrieveWebServicesFrg extends HiltRetrieveWebservicesFragment {
    public RetrieveWebServicesBinding binding;
    public WebServiceRetrieveDataV2 retrieveData;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments, retrieveData stays null and the layout is bound to null.
            retrieveData = getArguments().getParcelable("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebServicesViewModel viewModel = new ViewModelProvider(this).get(WebServicesViewModel.class);
        binding = (RetrieveWebServicesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_detail_web_service, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is valid only between onCreateView and this call.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // retrieveData is read in onCreate, so it is already set when the view is bound here.
        binding.setWebServiceData(retrieveData);
        binding.setFragment(this);
        binding.toolbar.getBack().setOnClickListener(new FragmentClickRouter(this, 2));
    }

}

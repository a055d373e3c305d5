/*
 * Shows one store plan fetched by its id. onCreate reads the id from the fragment arguments,
 * onCreateView gets the view model and inflates the binding, and onViewCreated builds the bearer
 * header and requests the plan, passing the result to ResultObserver with tag 0.
 */
package ir.normevia.idpay.view.ui.fragment.business.store.plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.fragment.HiltRetrieveStorePlanBase;
import app.hilt.fragment.ResultObserver;

import app.databinding.RetrieveStorePlanBinding;

import ir.normevia.idpay.R;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.viewmodel.store.StorePlanViewModel;

    public class RetrieveStorePlanFrg extends HiltRetrieveStorePlanBase {
    public static final int DEFAULT_REQUEST_CODE = 0;

    public String storePlanId;
    public RetrieveStorePlanBinding binding;
    public String authHeader;
    public StorePlanViewModel storePlanViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            storePlanId = getArguments().getString("store_plan_id");
            RetrieveStorePlanFrg storePlanModel = (RetrieveStorePlanFrg) getArguments().getParcelable("store_plan_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        storePlanViewModel = new ViewModelProvider(this).get(StorePlanViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_plan_retrieve, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released so it is not held once the view is destroyed.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        String id = storePlanId;
        // The id is appended to the path; without arguments storePlanId is null and the path ends
        // in "null".
        storePlanViewModel.loadStorePlan("api/app/v1/shop-plan/" + id, authHeader).observe(getViewLifecycleOwner(), new ResultObserver(this, 0));

    }


}

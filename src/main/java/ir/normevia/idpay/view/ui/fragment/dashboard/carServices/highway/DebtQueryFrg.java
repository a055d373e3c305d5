/*
 * Shows the highway toll bills of one plate for one chosen supplier. onCreate reads the supplier
 * and plate that DebtSupplierFrg puts in the arguments under "data" and "plate". onViewCreated
 * then sets up the toolbar, the balance and the list adapter. When a plate is present, it passes
 * the cached "enum_plate" object to an ActionCallback and requests the bills for that plate and
 * supplier. The result goes to a RequestObserver tied to the view lifecycle.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway;

import app.listeners.NavClickListener;
import app.listeners.RequestObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.BottomSheetHelper;

import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.SupplierModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.viewmodel.HighwayViewModel;

import java.lang.reflect.Field;
import java.util.HashMap;

import app.databinding.DebtQueryBinding;
import app.databinding.FormUtils;

import app.callbacks3.ActionCallback;

import app.highway.BaseDebtQueryFragment;

import app.adapter.DebtPlateAdapter;

public class DebtQueryFrg extends BaseDebtQueryFragment {
    public static final int DEFAULT_INDEX = 0;
    public DebtQueryBinding binding;
    public CVToolbarV2 toolbar;
    public HighwayViewModel viewModel;
    public RowPlateModel plate;
    public SupplierModel dataDebt;
    public DebtPlateAdapter adapter;
    public String authHeader, serviceId;
    public BottomSheetHelper<Object> dataHolder;
    public String balance = "0";
    public int countDebt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (isNotEmpty(args)) {
            this.dataDebt = args.getParcelable("data");
            this.plate = args.getParcelable("plate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(HighwayViewModel.class);
        binding = DebtQueryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // The header is the word "Bearer" and a space, followed by the stored access token.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        // Falls back to "0" when no balance has been saved, matching the field's initial value.
        balance = (String) PreferenceUtil.getPreference(requireContext(), "balance", "0");
        toolbar.getBack().setOnClickListener(NavClickListener.DEBT_QUERY);

        adapter = new DebtPlateAdapter();
        binding.recyclerList.setAdapter(adapter);
        // If no wallet is stored, serviceId keeps its previous value, which is null on a fresh
        // instance.
        if (ApplicationC.getWallet(requireContext()) != null)
            serviceId = ApplicationC.getWallet(requireContext()).getServiceId();

        if (isNotEmpty(plate)) {
            Object enum_plate = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);
            ActionCallback actionCallback = new ActionCallback(this, 5);

            // Only a cached plate enum with at least one non-null field is passed on, so a missing
            // or blank cache skips this step.
            if (isNotEmpty(enum_plate))
                actionCallback.onResult(enum_plate);

            // The map that holds the query parameters comes back from the same call that is given
            // the toolbar and true.
            HashMap query = FormUtils.setToolbarLoading(toolbar, true);
            query.put("plateId", plate.getId());
            // Asks for a single page of up to 1000 bills.
            query.put("page[size]", "1000");
            // This dereferences dataDebt without a check, so whenever a "plate" argument is
            // present a "data" argument must be present too.
            Optional2 supplierId = dataDebt.getSupplier().getId();
            // An absent supplier id is sent as an empty string rather than left out of the query.
            query.put("supplier", supplierId.isPresent() ? supplierId.value : "");

            // Observing with the view lifecycle owner stops delivery once the view is destroyed,
            // so the observer never sees a stale binding.
            viewModel.fetchDebtPlates("v2/highway-toll/bills", authHeader, query).observe(getViewLifecycleOwner(), new RequestObserver(this, 3));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view and rebuilt in onCreateView when the view comes
        // back.
        binding = null;
    }

    // Non-empty strings, booleans and numbers count as present; other objects need a non-null field besides CREATOR
    private static boolean isNotEmpty(Object value) {
        try {
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            // For example, isNotEmpty(0) already returned true above, while an empty String
            // reaches this loop.
            boolean hasValue = false;
            // Only fields declared by the concrete class are checked, not inherited ones.
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        hasValue = true;
                        break;
                    }
                } catch (Exception ignored) {
                }
            }
            // The String test here makes "" return false, even though String's own internal fields
            // are non-null.
            return hasValue && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }

}

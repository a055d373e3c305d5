/*
 * Queries the highway toll bills for one vehicle plate and lists them. onCreate passes the
 * arguments to a CheckedChangeListener when isNotEmpty accepts them. onViewCreated builds a bearer
 * header from the stored token and reads the service id from the stored wallet. If plate is
 * non-empty, it then requests v2/highway-toll/bills and sends the result to a ResultObserver.
 * Neither plate nor dataDebt is assigned in this class, so both must be set before onViewCreated.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices;

import bindings.HighwayTaxQueryBinding;
import bindings.MapHelper;

import auth.AuthHeaderBuilder;

import common.CarServiceBaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import adapters.DebtAdapter;

import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.SupplierModel;
import ir.normevia.idpay.services.model.dashboard.wallet.RecordIndexWalletModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.viewmodel.HighwayViewModel;

import java.lang.reflect.Field;
import java.util.HashMap;

import app.observers.BackClickListener;

import events.ResultObserver;

import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.PreferenceUtil;

import actions.ActionCallback;
import actions.CheckedChangeListener;

public class DebtQueryFrg extends CarServiceBaseFragment {
    public static final int DEFAULT_POSITION = 0;
    public SupplierModel dataDebt;
    public DebtAdapter adapter;
    public String serviceId, authHeader;
    public RowHighwayModel plate;
    public HighwayViewModel viewModel;
    public HighwayTaxQueryBinding binding;
    public CVToolbarV2 toolbar;
    public int countDebt;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.Q(savedInstanceState);
        Bundle arguments = this.getArguments();
        CheckedChangeListener argumentsListener = new CheckedChangeListener(this, 27);
        if (isNotEmpty(arguments)) {
            argumentsListener.accept(arguments);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, not to its activity.
        viewModel = new ViewModelProvider(this).get(HighwayViewModel.class);
        binding = (HighwayTaxQueryBinding) ViewDataBinding.inflateInternal(inflater, ir.normevia.idpay.R.layout.fragment_highway_tax_query,
                container, false, null);

        return binding.G;
    }

    @Override
    public void onDestroy() {
        super.S();
        binding = null;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        binding.setFragment(this);
        // The builder starts with "Bearer " and goes to AuthHeaderBuilder together with the stored
        // token; the result becomes authHeader for the request below.
        StringBuilder builder = new StringBuilder().append("Bearer ");
        Context context = requireContext();
        authHeader = AuthHeaderBuilder.build(
                (ModelToken) PreferenceUtil.getObject(context, "token", ModelToken.class), builder
        );

        toolbar = binding.toolbar;
        toolbar.getBack().setOnClickListener(BackClickListener.INSTANCE);

        adapter = new DebtAdapter();
        binding.recyclerView.setAdapter(adapter);

        // If no wallet is stored, serviceId stays null.
        if (PreferenceUtil.getObject(requireContext(), "wallets", RecordIndexWalletModel.class) != null) {
            serviceId = ((RecordIndexWalletModel) PreferenceUtil.getObject(requireContext(), "wallets",
                    RecordIndexWalletModel.class)).getServiceId();
        }
        // No request is sent when plate is null or has no non-null field.
        if (isNotEmpty(plate)) {
            Object enumPlate = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);
            ActionCallback enumPlateCallback = new ActionCallback(this, 19);
            // The stored plate enum reaches the callback only when it exists and has a non-null
            // field.
            if (isNotEmpty(enumPlate)) {
                enumPlateCallback.accept(enumPlate);
            }
            HashMap map = MapHelper.createParams(toolbar, true);
            map.put("plateId", plate.getId());
            map.put("page[size]", "1000");

            // dataDebt and its supplier must be non-null here; a missing supplier id is sent as an
            // empty string.
            Optional2 optSupId = dataDebt.getSupplier().getId();
            map.put("supplier", optSupId.isPresent() ? optSupId.value : "");

            // Results are observed with the view's lifecycle owner.
            viewModel.getList("v2/highway-toll/bills", authHeader, map).d(getViewLifecycleOwner(), new ResultObserver(this, 27));
        }
    }

    // True for a non-empty string, a boxed boolean/int/long, or a non-string object
    // that has at least one non-null field other than CREATOR.
    private static boolean isNotEmpty(Object value) {
        // A NullPointerException anywhere in the check makes the value count as empty.
        try {
            // Because && binds tighter than ||, an empty string does not return here and falls
            // through to the field scan.
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            boolean hasField = false;
            // Only fields declared by the object's own class are scanned, static ones included;
            // inherited fields are ignored.
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    // Fields whose names contain CREATOR are skipped, so a Parcelable whose only
                    // non-null field is CREATOR counts as empty. Fields that can't be read are
                    // also skipped.
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        hasField = true;
                        break;
                    }
                } catch (Exception e) {
                }
            }
            // The String exclusion handles the fall-through case: "" has non-null internal fields
            // but still yields false, while "a" already returned true above.
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }
}

/*
 * Shows a list of suppliers and, when a plate is set, requests its highway toll bills. onCreate
 * hands non-empty arguments to a callback before any view exists. onViewCreated then reads the
 * suppliers and plate fields to fill the adapter and start the bill request. Tapping a supplier
 * navigates to the debt query screen with that supplier and the current plate, and the shared
 * isDataValid check gates each of these steps.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices;

import ad.FragmentHighwaySupplierBinding;
import ad.MapHelper;

import ae.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import gd.SupplierAdapter;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.SupplierModel;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.viewmodel.HighwayViewModel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

import kd.ApiCallback;

import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.util.PreferenceUtil;

import app.observers.BackClickListener;

import auth.AuthHeaderBuilder;

import listener.OnItemClickListener;

import p.ActionCallback;

import z.ClickCallback;

public class DebtSupplierFrg extends BaseFragment implements OnItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable between those two
     * calls.
     */
    public FragmentHighwaySupplierBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public String authHeader;
    public HighwayViewModel viewModel;
    @Nullable
    public ModelDataListSingle<SupplierModel> suppliers;

    @Nullable
    public RowHighwayModel plate;
    public SupplierAdapter adapter;
    public CVToolbarV2 toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Runs only when the arguments bundle holds at least one non-null field, so a fragment
        // opened without arguments skips it.
        ActionCallback callback = new ActionCallback(this, 20);
        if (isDataValid(arguments)) callback.invoke(arguments);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(HighwayViewModel.class);

        binding = FragmentHighwaySupplierBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed view tree from outliving the view lifecycle;
        // onViewCreated reads it again after the next onCreateView.
        binding = null;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        SupplierModel supplierModel = (SupplierModel) item;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", supplierModel);
        // The plate is passed as is, so it may be null when none was set.
        bundle.putParcelable("plate", plate);
        ViewUtils.navigate(getView(), R.id.debtSupplierFrg, R.id.debtQueryFrg, bundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setFragment(this);
        // The stored token is turned into a header starting with "Bearer ", which is later sent
        // with the bill request.
        authHeader = AuthHeaderBuilder.build((ModelToken) PreferenceUtil.getObject(requireContext(), "token", ModelToken.class), new StringBuilder("Bearer "));
        toolbar = binding.toolbar;
        toolbar.getBack().setOnClickListener(BackClickListener.INSTANCE);
        adapter = new SupplierAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        if (isDataValid(suppliers)) {
            List<SupplierModel> data = suppliers.getData();
            // The start index is the adapter's count before appending, so the notified range
            // covers only the new rows; with 2 existing items and 3 suppliers it reports positions
            // 2 to 4.
            int start = adapter.getItemCount();
            int size = data.size();
            adapter.items.addAll(data);
            adapter.notifyItemRangeInserted(start, size);
        }
        // The bill request and enum plate lookup run only when plate has at least one non-null
        // field.
        if (isDataValid(plate)) {
            Object object = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);
            ClickCallback getEnumPlate = new ClickCallback(this, 18);
            // The stored enum plate is applied only when preferences returned an object with data.
            if (isDataValid(object)) getEnumPlate.invoke(object);
            HashMap query = MapHelper.build(toolbar, true);
            query.put("plateId", plate.getId());
            // Sent as a string; a page size of 1000 asks for the plate's bills in one page.
            query.put("page[size]", "1000");
            // Observing with the view lifecycle owner stops delivery once the view is destroyed.
            viewModel.fetchBills("v2/highway-toll/bills", authHeader, query).observe(getViewLifecycleOwner(), new ApiCallback(this, 23));
        }
    }

    /**
     * True for a non-empty string, a Boolean, Integer or Long, or an object
     * that has at least one non-null field other than CREATOR.
     */
    private static boolean isDataValid(Object value) {
        try {
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            if (value == null) {
                return false;
            }
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                        // Reached for an empty string because its internal fields are non-null,
                        // which makes "" count as invalid.
                        return !(value instanceof String);
                    }
                } catch (Exception ignored) {
                }
            }
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }
}

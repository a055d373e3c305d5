/*
 * Lists the highway toll suppliers for one plate and lets the user pick one. Suppliers arrive
 * ready-made in the "data" argument and go straight into a SupplierAdapter. When a "plate"
 * argument is present, the cached "enum_plate" object is passed to a ModelCallbackHandler, and all
 * bills for the plate are requested without a supplier filter. Tapping a supplier calls
 * onItemBind, which navigates to the debt query screen and passes the supplier and the plate under
 * the keys DebtQueryFrg reads.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.FragmentResultObserver;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.SupplierModel;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.HighwayViewModel;

import java.lang.reflect.Field;
import java.util.HashMap;

import app.databinding.FormUtils;
import app.databinding.DebtSupplierBinding;

import app.callbacks3.ModelCallbackHandler;

import app.highway.BaseDebtSupplierFragment;
import app.highway.DebtSupplierClickListener;

import app.adapter.SupplierAdapter;

import app.callbacks4.ItemClickListener;

public class DebtSupplierFrg extends BaseDebtSupplierFragment implements ItemClickListener {
    public static final int DEFAULT_INDEX = 0;
    public RowPlateModel plate;
    public DebtSupplierBinding binding;
    public CVToolbarV2 toolbar;
    public ModelDataListSingle<SupplierModel> dataList;
    public HighwayViewModel viewModel;
    public SupplierAdapter adapter;
    public String authHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (isNotEmpty(args)) {
            this.plate = args.getParcelable("plate");
            this.dataList = args.getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(HighwayViewModel.class);
        binding = DebtSupplierBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        // The header is the word "Bearer" and a space, followed by the stored access token, and
        // the same header is used for the bill request below.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;

        toolbar.getBack().setOnClickListener(DebtSupplierClickListener.INSTANCE);

        // The adapter gets this fragment as its ItemClickListener, so item taps come back to
        // onItemBind.
        adapter = new SupplierAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // If no supplier list was passed, or it has no non-null field, the list stays empty while
        // the rest of the setup still runs.
        if (isNotEmpty(dataList)) {
            adapter.addItems(dataList.getData());
        }

        if (isNotEmpty(plate)) {
            Object enum_plate = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);

            ModelCallbackHandler modelCallbackHandler = new ModelCallbackHandler(this, 4);

            // The handler receives the cached plate enum only when the cache holds an object with
            // a non-null field.
            if (isNotEmpty(enum_plate))
                modelCallbackHandler.onResult(enum_plate);

            // The map that holds the query parameters comes back from the same call that is given
            // the toolbar and true.
            final HashMap query = FormUtils.setToolbarLoading(toolbar, true);
            query.put("plateId", plate.getId());
            query.put("page[size]", "1000");

            // Unlike DebtQueryFrg, this request carries no supplier parameter, so it asks for
            // bills across all suppliers of the plate. The result goes to a FragmentResultObserver
            // bound to the view lifecycle.
            viewModel.fetchDebtPlates("v2/highway-toll/bills", authHeader, query).observe(getViewLifecycleOwner(), new FragmentResultObserver(this, 3));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view and recreated in onCreateView.
        binding = null;
    }

    @Override
    public void onItemBind(View v, Object o, int position) {
        // The adapter must hand in SupplierModel items, because any other type fails this cast
        // with a ClassCastException.
        SupplierModel data = (SupplierModel) o;
        Bundle b = new Bundle();
        b.putParcelable("data", data);
        // The plate is forwarded unchanged, so the next screen can build its query from the same
        // plate id.
        b.putParcelable("plate", plate);
        // Moves from the supplier screen to the debt query screen. DebtQueryFrg reads the two
        // parcelables back in its onCreate under the same keys.
        ViewUtils.navigate(getView(), R.id.debtSupplierFrg, R.id.debtQueryFrg, b);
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
            boolean hasValue = false;
            // The check scans only the fields declared by the object's own class and stops at the
            // first non-null one whose name does not contain CREATOR.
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
            // Rejecting a String here means an empty string returns false, even though its
            // internal fields are non-null.
            return hasValue && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }
}

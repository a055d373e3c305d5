/*
 * A fragment that lists violation payment orders and fetches receipt data when an item is bound.
 * onCreateView creates the binding and the two fragment-scoped view models. onViewCreated then
 * builds the bearer token, wires the toolbar, list and swipe refresh, and registers the LiveData
 * observers that receive every response. loadViolationOrders turns the current filter into query
 * parameters, and onItemBind requests one order by id, so both depend on bearerToken set in
 * onViewCreated. hasValue decides which optional values are applied at all.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ViolationHistoryAdapter;
import campaign.FiltersObserver;
import app.callbacks.ActionClickListener;
import app.databinding.ListScreenBinding;
import app.actions.ResponseObserver;
import filters.DateEndParamCallback;
import filters.StatusParamCallback;
import app.fragment.BackStackListener;
import app.fragment.HiltBaseViolationHistoryFragment;
import app.fragment.ViolationHistoryObserver;
import app.fragment.ViolationReceiptObserver;
import app.fragment.ViolationRefreshListener;
import app.ui.listeners.FragmentNavClickListener;
import handlers.TypeParamCallback;
import app.callbacks4.ItemClickListener;
import mapping.DateStartParamCallback;
import app.observer.ResumeStateObserver;
import params.PriceEndParamCallback;
import params.PriceStartParamCallback;
import app.plate.ui.EnumPlateConsumer;
import app.response.Event;
import app.listeners2.ResultObserver;
import app.fragment.ViolationHistoryCallbacks;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.violation.history.ViolationHistoryData;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.HighwayViewModel;
import ir.normevia.idpay.viewmodel.ViolationViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ViolationHistoryFrg extends HiltBaseViolationHistoryFragment implements ItemClickListener {

    public static final int DEFAULT_OFFSET = 0;
    /**
     * Set by onFiltersLoaded; when non-null at onViewCreated, the dashboard-plate observation with
     * FiltersObserver is registered.
     */
    public FilterHistoryHighwayModel filterHistory;
    /**
     * Read by loadViolationOrders; when null, the request carries only the payment-type parameter.
     */
    public FilterBaseModel filter;
    public androidx.navigation.NavBackStackEntry navController;
    public ViolationViewModel violationViewModel;
    public ListScreenBinding binding;
    /**
     * "Bearer " plus the stored access token, built in onViewCreated; it stays null until then.
     */
    public String bearerToken;
    public ViolationHistoryAdapter adapter;
    public CVToolbarV2 toolbar;
    public RecyclerView recyclerView;
    public HighwayViewModel highwayViewModel;
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefresh;
    public List<DataPayHighwayModel> highwayPayments;
    /**
     * The simple class name, "ViolationHistoryFrg" for this class, passed as the argument to
     * setDashboardPlate.
     */
    public String tag;

    public ViolationHistoryFrg() {
        new ArrayList<>();
        highwayPayments = new ArrayList<>();
        tag = getClass().getSimpleName();
    }

    /**
     * Does nothing while binding is null, that is before onCreateView has run. filterHistory is
     * stored even when it has no values, but it is forwarded to ViolationHistoryCallbacks only
     * when hasValue finds a non-null field.
     */
    public static void onFiltersLoaded(ViolationHistoryFrg fragment, Event response) {
        if (fragment.binding != null) {
            new HistoryListCallback(fragment);
            ModelListIndexDashboardEnt entity = (ModelListIndexDashboardEnt) response.getContentIfNotHandled();
            if (entity != null) {
                FilterHistoryHighwayModel filters = (FilterHistoryHighwayModel) entity.getFiltersConverted(FilterHistoryHighwayModel.class);
                fragment.filterHistory = filters;
                ViolationHistoryCallbacks filtersCallback = new ViolationHistoryCallbacks(fragment);
                if (hasValue(filters)) {
                    filtersCallback.onResult(filters);
                }
            }
        }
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
        // Both view models come from a ViewModelProvider owned by this fragment, so they are
        // scoped to the fragment rather than to the activity.
        highwayViewModel = new ViewModelProvider(this).get(HighwayViewModel.class);
        violationViewModel = new ViewModelProvider(this).get(ViolationViewModel.class);
        // attachToRoot is false because the fragment host adds the returned root view itself.
        return (binding = DataBindingUtil.inflate(inflater, R.layout.fragment_violation_history_frg, container, false)).getRoot();
    }

    @Override
    public void onItemBind(View view, Object item, int position) {
        ViolationHistoryData violationHistoryData = (ViolationHistoryData) item;
        violationViewModel.loadPaymentData("v2/car-violation/orders/" + violationHistoryData.getId(), bearerToken);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        // requireContext throws if the fragment is not attached; with an access token "abc" the
        // header value is "Bearer abc".
        bearerToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
toolbar=binding.toolbar;
recyclerView=binding.recyclerView;
swipeRefresh=binding.refreshLayout;
// The content group starts hidden.
binding.contentGroup.setVisibility(View.GONE);
        toolbar.getBack().setOnClickListener(new FragmentNavClickListener(this, 5));
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new ViolationHistoryAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Set up the button click listener
        binding.emptyText.setOnClickListener(new ActionClickListener(this, 2));

        // A cached enum plate is applied at once when it passes hasValue; the network fetch of
        // enums is still issued below.
        Object enumPlate = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);
        EnumPlateConsumer enumPlateConsumer = new EnumPlateConsumer(this, 2);
        if (hasValue(enumPlate)) {
            enumPlateConsumer.accept(enumPlate);
        }

        // Both loading indicators are switched on before the requests are issued.
        toolbar.setLoading(true);
        swipeRefresh.setRefreshing(true);
        // This is observed with the view lifecycle as owner, so the observer is removed when this
        // view is destroyed.
        highwayViewModel.fetchEnumPlate("v2/highway-toll/enums", bearerToken).observe(getViewLifecycleOwner(), new ResponseObserver(this, 1));
        violationViewModel.historyResult.observe(getViewLifecycleOwner(), new ViolationHistoryObserver(this));
        // Registers only when paymentDataResult has no observer yet, so this path never attaches a
        // second ViolationReceiptObserver.
        if(!violationViewModel.paymentDataResult.hasObservers()){
        violationViewModel.paymentDataResult.observe(getViewLifecycleOwner(), new ViolationReceiptObserver(this));
        }
        swipeRefresh.setOnRefreshListener(new ViolationRefreshListener(this));
        // findNavController needs the view to exist, and getBackStackEntry throws
        // IllegalArgumentException if this destination is not on the back stack. The entry is also
        // kept in the navController field.
        androidx.navigation.NavBackStackEntry backStackEntry = navController = androidx.navigation.Navigation.findNavController(requireView()).getBackStackEntry(R.id.violationHistoryFrg);
        BackStackListener listener=new BackStackListener(this);
        // The listener follows the back-stack entry's lifecycle, which can outlive this view.
        backStackEntry.getLifecycle().addObserver(listener);
// The same BackStackListener is also tied to the view lifecycle.
getViewLifecycleOwner().getLifecycle().addObserver(new ResumeStateObserver(this,listener,2));
        // The owner here is the activity, not the view, so this observer stays registered after
        // the view is destroyed, and each new view adds another one.
        if (filterHistory != null) {
          highwayViewModel.setDashboardPlate(tag).observe(requireActivity(), new FiltersObserver(this, 4));
        }


    }


    /**
     * Observes the same setDashboardPlate source with the activity as owner, so every call adds
     * another ResultObserver.
     */
    public final void observeHighwayFilters() {

        highwayViewModel.setDashboardPlate(tag).observe(requireActivity(), new ResultObserver(this, 2));
    }

    /**
     * With a filter whose only value is the name "x", params become filter[name]=x and
     * filter[payment_type]=INDIRECT; with a null filter, only the payment type is sent.
     */
    public final void loadViolationOrders() {
        HashMap<String, Object> params = new HashMap<>();
        if (filter != null) {
            String name = filter.getName();
            if (hasValue(name)) {
                params.put("filter[name]", name);
            }
            String priceStart = filter.getPriceStart();
            // Each optional field goes to its own callback, which receives params, and only when
            // hasValue passes; a TitleModel passes when any of its declared fields is non-null.
            PriceStartParamCallback priceStartCallback = new PriceStartParamCallback(params, 4);
            if (hasValue(priceStart)) {
                priceStartCallback.accept(priceStart);
            }
            String priceEnd = filter.getPriceEnd();
            PriceEndParamCallback priceEndCallback = new PriceEndParamCallback(params, 3);
            if (hasValue(priceEnd)) {
                priceEndCallback.accept(priceEnd);
            }
            TitleModel type = filter.getType();
            TypeParamCallback typeCallback = new TypeParamCallback(params, 4);
            if (hasValue(type)) {
                typeCallback.accept(type);
            }
            TitleModel status = filter.getStatus();
            StatusParamCallback statusCallback = new StatusParamCallback(params, 6);
            if (hasValue(status)) {
                statusCallback.accept(status);
            }
            TitleModel dateStart = filter.getDateStart();
            DateStartParamCallback dateStartCallback = new DateStartParamCallback(params, 7);
            if (hasValue(dateStart)) {
                dateStartCallback.accept(dateStart);
            }
            TitleModel dateEnd = filter.getDateEnd();
            DateEndParamCallback dateEndCallback = new DateEndParamCallback(params, 6);
            if (hasValue(dateEnd)) {
                dateEndCallback.accept(dateEnd);
            }

        }

        // Put last, so it replaces any value an earlier callback stored under the same key.
        params.put("filter[payment_type]", "INDIRECT");
        violationViewModel.loadViolationHistory("v2/car-violation/orders", bearerToken, params);
    }

    // True for non-empty strings, booleans, integers, longs, or non-string objects with a non-null field (CREATOR excluded).
    private static boolean hasValue(Object value) {
        try {
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            // The reflective path handles null, empty strings and all other types; null skips the
            // loop and yields false.
            boolean hasField = false;
            if (value != null) {
                // getDeclaredFields includes static fields but not inherited ones, so only the
                // runtime class's own fields are inspected.
                for (Field field : value.getClass().getDeclaredFields()) {
                    try {
                        // Fields that cannot be made accessible or read throw, and the catch below
                        // skips them.
                        field.setAccessible(true);
                        if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                            hasField = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            // An empty string has non-null internal fields, so this final check is what makes ""
            // return false. By contrast, "abc", Boolean.FALSE and Integer 0 all return true at the
            // first check.
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }
}

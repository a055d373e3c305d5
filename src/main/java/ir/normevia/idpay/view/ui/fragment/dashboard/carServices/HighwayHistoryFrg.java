/*
 * Shows the user's highway-toll order history as a paged list with pull-to-refresh, scroll paging
 * and optional filters. On view creation it reads the stored token and plate and requests the toll
 * enums. It then either loads the cached list kept under this fragment's tag or starts a network
 * load. loadOrders builds query parameters from the page state or from filterModel and sends the
 * request through the view model; the view model's orders result reaches onOrdersFetched, which
 * merges pages into adapterItems, updates paging state from the response meta and hides the
 * loading indicators. Tapping a row opens the receipt screen with that order and its plate.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices;

import auth.AuthHeaderBuilder;

import ad.FragmentHistoryHighwayBinding;

import ae.BaseFragment;
import ae.PaginationScrollListener;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import app.dao.ApiService;

import io.reactivex.disposables.CompositeDisposable;

import gd.HighwayHistoryAdapter;

import listener.OnItemClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.MetaModelV2;
import ir.normevia.idpay.services.model.ModelListIndexFilterV2;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowHighwayModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.viewmodel.HighwayViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kd.ObserverCachedOrders;
import kd.ObserverEnums;

import ld.ClickListenerC;

import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.PreferenceUtil;

import app.observers.BackClickListener;

import ng.HttpResponse;

import p.ActionCallback;
import p.DelayedTask;
import p.RefreshListener;
import p.StatusCallback;

import pe.FetchResult;
import pe.OrdersObserver;


import t9.MapUtils;

import ud.EntryLifecycleObserver;

import androidx.navigation.NavBackStackEntry;
import v1.NavControllerProvider;

import vc.ObserverOrders;

import z.MapEntryConsumer;

public class HighwayHistoryFrg extends BaseFragment implements OnItemClickListener {

    /**
     * Used as the key for the view model's cached orders for this screen.
     */
    public String tag = getClass().getSimpleName();
    public CVToolbarV2 toolbar;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public Group progressGroup;
    public HighwayHistoryAdapter adapter;
    public HighwayViewModel viewModel;
    public NavBackStackEntry backStackEntry;
    public String authHeader;
    public boolean isLoading;
    public FragmentHistoryHighwayBinding binding;
    public LinearLayoutManager layoutManager;
    /**
     * Last page and total record count as reported by the latest response meta.
     */
    public int lastPage = 1, totalCount;
    /**
     * nextPage is used when paging on scroll, and pageNumber when loading from cache or
     * refreshing. Both are set to the current page + 1 after each response, and a fresh load
     * resets pageNumber to 0.
     */
    public int nextPage, pageNumber = 0;
    /**
     * Holds only the records of the most recent response; onOrdersFetched clears and refills it on
     * each result.
     */
    public List<DataPayHighwayModel> orders = new ArrayList<>();
    /**
     * The list the adapter shows. A refresh replaces it, and each further page is appended to it.
     */
    public List<DataPayHighwayModel> adapterItems = new ArrayList<>();
    /**
     * Filter options returned with the latest response.
     */
    public FilterHistoryHighwayModel historyFilters;
    /**
     * When set, loadOrders sends filter parameters instead of paging ones.
     */
    public FilterHighwayModel filterModel;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so its disposables and orders result outlive
        // each view created here.
        viewModel = new ViewModelProvider(this).get(HighwayViewModel.class);
        binding = (FragmentHistoryHighwayBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_history_highway, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that results arriving after the view is gone find a null binding;
        // onOrdersFetched returns early in that case.
        binding = null;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        DataPayHighwayModel data = (DataPayHighwayModel) item;
        Bundle bundle = new Bundle();
        // Each plate field falls back to an empty string when absent, so the receipt screen always
        // receives a complete RowHighwayModel alongside the order itself.
        Optional2 plateId = data.getPlate().getId();
        Optional2 plateNumber = data.getPlate().getNumber();
        Optional2 plateLabel = data.getPlate().getLabel();
        bundle.putParcelable("plate", new RowHighwayModel(
                (String) (plateId.isPresent() ? plateId.value : ""),
                (String) (plateNumber.isPresent() ? plateNumber.value : ""),
                (String) (plateLabel.isPresent() ? plateLabel.value : "")));
        bundle.putParcelable("data", data);
        ViewUtils.navigate(getView(),
                R.id.highwayHistoryFrg,
                R.id.receiptDebtHighwayFrg,
                bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        // The header is the stored token prefixed with "Bearer "; both the enums request and the
        // orders request send it.
        authHeader = AuthHeaderBuilder.build((ModelToken) PreferenceUtil.getObject(requireContext(), "token"
                , ModelToken.class), new StringBuilder().append("Bearer "));
        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
        swipeRefresh = binding.swipeRefresh;
        progressGroup = binding.progressGroup;
        // Stays hidden until a further page is loaded.
        progressGroup.setVisibility(View.GONE);
        toolbar.getBack().setOnClickListener(BackClickListener.INSTANCE);
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new HighwayHistoryAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        binding.filterIndicator.setOnClickListener(new ClickListenerC(this, 21));

        Object plateObj = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);
        // The stored plate is applied only when hasValue finds at least one non-null field in it.
        if (hasValue(plateObj)) adapter.selectedPlate = (EnumPlateModel) plateObj;
        toolbar.setLoading(true);
        viewModel.getEnums("v2/highway-toll/enums", authHeader)
                .observe(requireActivity(), new ObserverEnums(this, 24));
        recyclerView.addOnScrollListener(new PaginationScrollListener(this));

        swipeRefresh.setOnRefreshListener(new RefreshListener(this, 29));

        // Without filters, a non-empty cache for this tag is shown first. Otherwise a fresh
        // network load starts from page 0 with refreshing set, so the result replaces the list.
        if (filterModel == null) {
            if (viewModel.getCachedCount(tag) > 0) {
                adapter.fromCache = true;
                adapter.refreshing = false;
                loadFromCache();
            } else {
                adapter.fromCache = false;
                adapter.refreshing = true;
                loadOrders(true, true);
            }
        } else {
            // With filters already set on this instance, the indicator stays visible, and if
            // records are held a delayed task runs 100 ms later.
            binding.filterIndicator.setVisibility(View.VISIBLE);
            if (!orders.isEmpty()) {
                if (adapter != null) new Handler().postDelayed(new DelayedTask(this, 8), 100L);
            }

        }
        // The callback is added as a lifecycle observer of this destination's back stack entry,
        // and the same callback is handed to an observer on the activity lifecycle.
        backStackEntry = NavControllerProvider.find(requireContext()).getEntry(R.id.highwayHistoryFrg);
        androidx.savedstate.a_2 callBack = new androidx.savedstate.a_2(this, 2);
        backStackEntry.getLifecycle().a(callBack);
        requireActivity().getLifecycle().a(new EntryLifecycleObserver(this, callBack, 2));
    }

    public final void loadFromCache() {
        viewModel.getCachedOrders(tag)
                .observe(requireActivity(), new ObserverCachedOrders(this, 20));
    }

    public final void loadOrders(boolean isRefresh, boolean isFresh) {
        // Loading a further page adds 60 dp of bottom padding and shows the progress group below
        // the list; hideLoading returns the padding to 10 dp.
        if (!isRefresh) {
            Objects.requireNonNull(adapter);
            swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));
            progressGroup.setVisibility(View.VISIBLE);
        }
        // A fresh load restarts paging at page 0 and shows the toolbar spinner.
        if (isFresh) {
            toolbar.setLoading(true);
            pageNumber = 0;
        }
        HashMap<String, Object> above = new HashMap<>();
        if (filterModel == null) {
            above.put("page[size]", "25");
            // Example: after a response reporting current page 2, nextPage is 3, so a scroll load
            // with neither flag set asks for page 3, while a fresh refresh asks for page 0.
            above.put("page[number]", !adapter.fromCache && !adapter.refreshing ? nextPage : pageNumber);
        } else {
            // Filtered requests carry no page parameters. Each filter is added only when hasValue
            // accepts it, and the end-price, type and status values go through helper consumers
            // bound to the same map.
            String name = filterModel.getName();
            if (hasValue(name)) {
                above.put("filter[name]", name);
            }
            String priceStart = filterModel.getPriceStart();
            if (hasValue(priceStart)) {
                MapUtils.putValue(priceStart, above, "filter[amount_from]");
            }
            String priceEnd = filterModel.getPriceEnd();
            MapEntryConsumer priceEndConsumer = new MapEntryConsumer(above, 22);
            if (hasValue(priceEnd)) {
                priceEndConsumer.accept(priceEnd);
            }
            TitleModel type = filterModel.getType();
            ActionCallback typeConsumer = new ActionCallback(above, 23);
            if (hasValue(type)) {
                typeConsumer.accept(type);
            }
            TitleModel status = filterModel.getStatus();
            StatusCallback statusConsumer = new StatusCallback(above, 24);
            if (hasValue(status)) {
                statusConsumer.accept(status);
            }
            TitleModel dateStart = filterModel.getDateStart();
            // Dates are sent as the id of their TitleModel, or as an empty string when that id is
            // absent.
            if (hasValue(dateStart)) {
                Optional2 startId = dateStart.getId();
                above.put("filter[created_after]", startId.isPresent() ? startId.value : "");
            }
            TitleModel dateEnd = filterModel.getDateEnd();
            if (hasValue(dateEnd)) {
                Optional2 endId = dateEnd.getId();
                above.put("filter[created_before]", endId.isPresent() ? endId.value : "");
            }
        }
        CompositeDisposable disposables = viewModel.disposables;
        Single<HttpResponse<ModelListIndexFilterV2<DataPayHighwayModel, FilterHistoryHighwayModel>>> request =
                ((ApiService) viewModel.repository.api).getHighwayHistory(
                        "v2/highway-toll/orders",
                        authHeader,
                        above
                );
        // Subscription and observation both use the io scheduler, so the response is handled off
        // the main thread by OrdersObserver, which is given the view model.
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        Single<HttpResponse<ModelListIndexFilterV2<DataPayHighwayModel, FilterHistoryHighwayModel>>> scheduled =
                request.subscribeOn(scheduler).observeOn(scheduler);
        OrdersObserver ordersObserver = new OrdersObserver(viewModel);
        scheduled.subscribe(ordersObserver);
        // Adding the observer to the view model's disposables ties the request's lifetime to the
        // view model rather than to this view.
        disposables.add(ordersObserver);
        // An observer is added only when none exists, so repeated loads don't stack observers that
        // would each run onOrdersFetched for the same response.
        if (!viewModel.orders.hasObservers()) {
            viewModel.orders.observe(getViewLifecycleOwner(), new ObserverOrders(this, 23));
        }
    }

    public static void onOrdersFetched(HighwayHistoryFrg fragment, FetchResult result) {
        // Results that arrive after onDestroyView are dropped.
        if (fragment.binding == null) return;
        Type recordsType = new RecordsTypeToken(fragment).getType();
        ModelListIndexDashboardEnt response = (ModelListIndexDashboardEnt) result.getData();
        if (response == null) return;

        // The records are converted with the type from RecordsTypeToken into order models.
        List<DataPayHighwayModel> parsedOrders =
                (List<DataPayHighwayModel>) response.getRecordsConverted(recordsType, true);
        fragment.orders.clear();
        fragment.orders.addAll(parsedOrders);

        // On a refresh, the shown list is replaced by the new records. Later in this method the
        // refreshing branch only applies this replacement and never appends.
        if (fragment.adapter.refreshing) {
            fragment.adapter.clearItems();
            fragment.adapterItems.clear();
            fragment.adapterItems.addAll(parsedOrders);
        }

        // Example: with 25 rows shown and no refresh, a 25-record page is appended to give 50. An
        // empty list simply takes the new records.
        if (fragment.adapterItems.isEmpty()) {
            fragment.adapter.clearItems();
            fragment.adapterItems.addAll(parsedOrders);
        } else if (!fragment.adapter.refreshing) {
            fragment.adapterItems.addAll(parsedOrders);
        }

        fragment.adapter.setItems(fragment.adapterItems);
        fragment.hideLoading();

        FilterHistoryHighwayModel filters =
                (FilterHistoryHighwayModel) response.getFiltersConverted(FilterHistoryHighwayModel.class);
        fragment.historyFilters = filters;

        if (hasValue(filters)) {
            fragment.binding.filterIndicator.setVisibility(View.VISIBLE);
        }

        MetaModelV2 meta = (MetaModelV2) response.getAttachmentConverted(MetaModelV2.class);
        // Both page counters advance to the page after the one just received.
        fragment.pageNumber = meta.getCurrentPage() + 1;
        fragment.nextPage = meta.getCurrentPage() + 1;
        fragment.lastPage = meta.getLastPage();
        fragment.totalCount = meta.getTotal();
        fragment.adapter.notifyDataChanged();

        // A result handled while fromCache is set triggers a fresh network load from page 0 with
        // refreshing on, so the server's list then replaces the cached one.
        if (fragment.adapter.fromCache) {
            fragment.adapter.fromCache = false;
            fragment.adapter.refreshing = true;
            fragment.loadOrders(true, true);
        }
    }

    /**
     * Resets every loading indicator and the bottom padding; runs after each handled response.
     */
    public final void hideLoading() {
        isLoading = false;
        progressGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }

    // True for a non-empty string, a boolean or integer value, or an object with at least one
    // non-null field other than the Parcelable CREATOR.
    private static boolean hasValue(Object value) {
        try {
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            boolean hasField = false;
            if (value != null) {
                for (Field field : value.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        if (field.get(value) != null && !field.getName().contains("CREATOR")) {
                            hasField = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            // Example: an empty string fails the first test, and its own fields may be non-null,
            // but this check rejects every String, so it returns false. Null skips the field loop
            // and also returns false.
            return hasField && !(value instanceof String);
        } catch (NullPointerException ignored) {
            return false;
        }
    }
}

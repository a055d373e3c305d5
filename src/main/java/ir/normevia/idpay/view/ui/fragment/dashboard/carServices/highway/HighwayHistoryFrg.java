/*
 * Shows the user's highway toll orders as a list backed by the "v2/highway-toll/orders" endpoint,
 * optionally narrowed by a filter model, and opens the receipt screen with the row's plate and
 * data when the adapter calls onItemBind. onViewCreated wires the views and requests the plate
 * enums. It then either observes the view model's cached dashboard data, when a plate index exists
 * for this class's tag, or calls loadPage. loadPage sends the request through the view model,
 * whose filterHistory live data is observed here. handleOrdersResponse fills both record lists,
 * the adapter and the page counters. The adapter's isSelected and isLoading flags are shared state
 * that pick the page number and decide whether a fresh first-page load follows.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import app.actions.BillMainNavigationClickListener;
import app.adapter.HighwayListAdapter;
import app.callbacks4.ItemClickListener;
import clicklisteners.ActionClickListener;
import app.binding.ProfileBindingUtils;
import app.violation.ValueConsumer;
import app.dao.ApiService;
import app.databinding.SwipeListBinding2;
import app.base.MultiCallback;
import app.highway.BaseHighwayHistoryFragment;
import app.highway.HighwayScrollListener;
import app.highway.HistoryDestroyObserver;
import app.highway.HistoryResumeObserver;
import retrofit2.Response;
import app.listeners2.RefreshCallback;
import app.listeners2.ViewModelObserver;
import observer.EnumCallback;
import app.observer.TaggedCallback;
import app.response.Event;
import app.response.HighwayV2Callback;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.MetaModelV2;
import ir.normevia.idpay.services.model.ModelListIndexFilterV2;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.services.model.dashboard.carService.DataPayHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterBaseModel;
import ir.normevia.idpay.services.model.dashboard.carService.FilterHistoryHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.HighwayViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class HighwayHistoryFrg extends BaseHighwayHistoryFragment implements ItemClickListener {
    public static final int START_INDEX = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int NO_INDEX;
    public Group contentGroup;
    public SwipeListBinding2 binding;
    public HighwayListAdapter adapter;
    public LinearLayoutManager layoutManager;
    public CVToolbarV2 toolbar;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public HighwayViewModel viewModel;
    public boolean loading;
    /**
     * Set to the server's current page plus one in handleOrdersResponse, and used as the page
     * number when the adapter is neither selected nor loading.
     */
    public int firstPage;
    public int lastPage = 1;
    /**
     * Reset to 0 by a first-page load, and advanced with firstPage after each response.
     */
    public int currentPage = 0;
    public int totalCount;
    /**
     * Replaced wholesale by each response's records.
     */
    public List<DataPayHighwayModel> allRecords = new ArrayList<>();
    /**
     * The list actually handed to adapter.addItems. It is kept across view recreation so a
     * filtered view can repopulate without a request.
     */
    public List<DataPayHighwayModel> displayedRecords = new ArrayList<>();
    /**
     * Key for the view model's plate index and cached dashboard lookups.
     */
    public String tag = getClass().getSimpleName();
    public FilterBaseModel filterModel;
    /**
     * Built in onViewCreated, so loadPage must not run before the view is created.
     */
    public String authHeader;
    /**
     * Filter metadata returned with the last orders response.
     */
    public FilterHistoryHighwayModel historyFilter;
    public androidx.navigation.NavBackStackEntry backStackEntry;

    static {
        NO_INDEX = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.viewModel = new ViewModelProvider(this).get(HighwayViewModel.class);
        this.binding = SwipeListBinding2.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view. handleOrdersResponse checks for null so that a response arriving
        // after this point touches no views.
        this.binding = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        this.toolbar = this.binding.toolbar;
        this.recyclerView = this.binding.itemsList;
        this.refreshLayout = this.binding.refreshLayout;
        this.contentGroup = this.binding.contentGroup;
        // Hidden until loadPage runs without showLoading; updateUI hides it again.
        this.contentGroup.setVisibility(View.GONE);
        this.toolbar.getBack().setOnClickListener(BillMainNavigationClickListener.HIGHWAY_HISTORY);
        this.layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        this.adapter = new HighwayListAdapter(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
        binding.titleText.setOnClickListener(new ActionClickListener(this, 5));

        // The cached enum model is passed on only if at least one of its fields is non-null, as
        // judged by hasValue.
        Object enumPlate = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);
        ValueConsumer enumPlateConsumer = new ValueConsumer(this, 1);
        if (hasValue(enumPlate)) {
            enumPlateConsumer.onResult(enumPlate);
        }

        this.toolbar.setLoading(true);
        this.viewModel.fetchEnumPlate("v2/highway-toll/enums", authHeader)
                .observe(getViewLifecycleOwner(), new app.listeners.ResultObserver(this, 3));

        this.recyclerView.addOnScrollListener(new HighwayScrollListener(this));

        this.refreshLayout.setOnRefreshListener(new RefreshCallback(this, 2));

        // No filter: a positive plate index for the tag means cached data exists, so it is
        // observed with isSelected set. Otherwise isLoading is set and page 0 is requested
        // directly.
        if (this.filterModel == null) {
            if (viewModel.getPlateIndex(tag) > 0) {
                adapter.isSelected = true;
                adapter.isLoading = false;
                observeCachedData();
            } else {
                adapter.isSelected = false;
                adapter.isLoading = true;
                loadPage(true, true);
            }
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            if (!allRecords.isEmpty()) {
                if (adapter != null) {
                    new Handler().postDelayed(() -> { adapter.addItems(displayedRecords); updateUI(); }, 100);
                }
            }
        }

        // The resume observer is attached to the back stack entry's lifecycle, which outlives this
        // view. The destroy observer on the view lifecycle is handed that same instance.
        backStackEntry = androidx.navigation.Navigation.findNavController(requireView()).getBackStackEntry(R.id.highwayHistoryFrg);
        HistoryResumeObserver historyResumeObserver = new HistoryResumeObserver(this, 0);

        backStackEntry.getLifecycle().addObserver(historyResumeObserver);

        getViewLifecycleOwner().getLifecycle().addObserver(new HistoryDestroyObserver(this, historyResumeObserver, 0));
    }

    public final void observeCachedData() {
        this.viewModel.setDashboardPlate(tag)
                .observe(getViewLifecycleOwner(), new ViewModelObserver(this, 1));
    }

    /**
     * When showLoading is false, the list gets 60 dp of bottom padding and the content group is
     * shown. When isFirstPage is true, the page counter restarts at 0 and the toolbar spinner
     * starts.
     */
    public final void loadPage(boolean showLoading, boolean isFirstPage) {
        if (!showLoading) {
            Objects.requireNonNull(this.adapter);
            int paddingBottom = ViewUtils.dpToPx(requireContext(), 60);
            refreshLayout.setPadding(0, 0, 0, paddingBottom);
            contentGroup.setVisibility(View.VISIBLE);
        }
        if (isFirstPage) {
            toolbar.setLoading(true);
            currentPage = 0;
        }

        HashMap filters = new HashMap<>();
        // Unfiltered requests are paged at 100 rows. Filtered requests carry only the filter keys
        // and no page parameters.
        if (filterModel == null) {
            filters.put("page[size]", "100");
            // For example, after a response whose meta current page is 2, with neither flag set,
            // this asks for page 3.
            filters.put("page[number]", (adapter.isSelected || adapter.isLoading) ? currentPage : firstPage);
        } else {
            String name = filterModel.getName();
            if (hasValue(name)) {
                filters.put("filter[name]", name);
            }
            String priceStart = filterModel.getPriceStart();
            if (hasValue(priceStart)) {
                ProfileBindingUtils.putMappedValue(priceStart, filters, "filter[amount_from]");
            }
            String priceEnd = filterModel.getPriceEnd();
            if (hasValue(priceEnd)) {
                ProfileBindingUtils.putMappedValue(priceEnd, filters, "filter[amount_to]");
            }
            TitleModel type = filterModel.getType();
            if (hasValue(type)) {
                Optional2 id = type.getId();
                // An absent id is still sent, as an empty string, so the server sees the key.
                filters.put("filter[details.payment_type]", id.isPresent() ? id.value : "");
            }
            TitleModel status = filterModel.getStatus();
            if (hasValue(status)) {
                Optional2 id = status.getId();
                filters.put("filter[currentStatus.status]", id.isPresent() ? id.value : "");
            }
            TitleModel datestart = filterModel.getDateStart();
            if (hasValue(datestart)) {
                Optional2 id = datestart.getId();
                filters.put("filter[created_after]", id.isPresent() ? id.value : "");
            }
            TitleModel dateend = filterModel.getDateEnd();
            // The end date is written into the map by this callback rather than inline.
            MultiCallback dateEndCallback = new MultiCallback(filters, 3);
            if (hasValue(dateend)) {
                dateEndCallback.onResult(dateend);
            }
        }

        HighwayViewModel viewModel = this.viewModel;
        String authHeader = this.authHeader;
        io.reactivex.disposables.CompositeDisposable disposable = viewModel.filterDisposable;
        io.reactivex.Single<Response<ModelListIndexFilterV2<DataPayHighwayModel, FilterHistoryHighwayModel>>> request = viewModel.repository.api
                .getHighwayHistory("v2/highway-toll/orders", authHeader, filters);
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // Both the network call and delivery to HighwayV2Callback run on a new thread; the result
        // reaches the fragment through the view model's live data.
        io.reactivex.Single<Response<ModelListIndexFilterV2<DataPayHighwayModel, FilterHistoryHighwayModel>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        HighwayV2Callback observer = new HighwayV2Callback(viewModel);
        scheduled.subscribe(observer);
        // Registering with filterDisposable lets the view model dispose a request that is still
        // pending.
        disposable.add(observer);
        // Each loadPage call would otherwise add another observer, so every later update would be
        // handled once per earlier call.
        viewModel.filterHistory.removeObservers(getViewLifecycleOwner());
        viewModel.filterHistory.observe(getViewLifecycleOwner(), new EnumCallback(this, 2));
    }

    /**
     * Ends every loading state, whether from the spinner, pull-to-refresh or the content group,
     * and shrinks the bottom padding back to 10 dp.
     */
    public final void updateUI() {
        loading = false;
        contentGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        this.refreshLayout.setRefreshing(false);
        int paddingBottom = ViewUtils.dpToPx(requireContext(), 10);
        refreshLayout.setPadding(0, 0, 0, paddingBottom);
    }

    public static void handleOrdersResponse(HighwayHistoryFrg frg, Event event) {
        if (frg.binding != null) {
            // Gson type token so the raw records convert to DataPayHighwayModel items.
            Type type = new HighwayHistoryTypeToken(frg).getType();
            ModelListIndexDashboardEnt ent = (ModelListIndexDashboardEnt) event.getContentIfNotHandled();
            // A null content skips all processing, including the page counter updates below.
            if (ent != null) {
                List<DataPayHighwayModel> records = (List<DataPayHighwayModel>) ent.getRecordsConverted(type, true);
                frg.allRecords.clear();
                frg.allRecords.addAll(records);

                // While loading, or once rows are shown (the cached list then holds them followed
                // by the new page), the displayed list is replaced by this response. If it is still
                // empty afterwards, it is filled from the response. In both cases the whole
                // displayed list is then handed to addItems.
                if (frg.adapter.isLoading || !frg.displayedRecords.isEmpty()) {
                    frg.adapter.clearItems();
                    frg.displayedRecords.clear();
                    frg.displayedRecords.addAll(records);
                }
                if (frg.displayedRecords.isEmpty()) {
                    frg.adapter.clearItems();
                    frg.displayedRecords.addAll(records);
                }
                frg.adapter.addItems(frg.displayedRecords);
                frg.updateUI();

                // The filter section of the response is stored, then passed to the tagged callback
                // only if some field of it is set.
                FilterHistoryHighwayModel filterModel = (FilterHistoryHighwayModel) ent.getFiltersConverted(FilterHistoryHighwayModel.class);
                frg.historyFilter = filterModel;
                TaggedCallback filterCallback = new TaggedCallback(frg, 3);
                if (hasValue(filterModel)) {
                    filterCallback.onResult(filterModel);
                }

                MetaModelV2 meta = (MetaModelV2) ent.getAttachmentConverted(MetaModelV2.class);
                // For example, meta current page 4 with last page 9 sets currentPage and firstPage
                // to 5 and lastPage to 9.
                frg.currentPage = meta.getCurrentPage() + 1;
                frg.firstPage = meta.getCurrentPage() + 1;
                frg.lastPage = meta.getLastPage();
                frg.totalCount = meta.getTotal();
                frg.adapter.getItemCount();
                // A response arriving while isSelected is set triggers one fresh first-page load.
                // Clearing isSelected first keeps that load's own response from triggering
                // another.
                if (frg.adapter.isSelected) {
                    frg.adapter.isSelected = false;
                    frg.adapter.isLoading = true;
                    frg.loadPage(true, true);
                }
            }
        }
    }

    @Override
    public void onItemBind(View itemView, Object data, int position) {
        DataPayHighwayModel model = (DataPayHighwayModel) data;
        Bundle bundle = new Bundle();
        Optional2 id = model.getPlate().getId();
        Optional2 number = model.getPlate().getNumber();
        Optional2 label = model.getPlate().getLabel();
        RowPlateModel plateModel = new RowPlateModel((String) (id.isPresent() ? id.value : ""),
                (String) (number.isPresent() ? number.value : ""),
                (String) (label.isPresent() ? label.value : ""));
        bundle.putParcelable("plate", plateModel);
        bundle.putParcelable("data", model);
        ViewUtils.navigate(getView(), R.id.highwayHistoryFrg, R.id.receiptDebtHighwayFrg, bundle);
    }

    // True for a non-empty string, a boxed Boolean/Integer/Long, or a non-string object with a set field.
    private static boolean hasValue(Object value) {
        try {
            if (value instanceof String && !((String) value).isEmpty() || value instanceof Boolean
                    || value instanceof Integer || value instanceof Long) {
                return true;
            }
            // instanceof is false for null, so null reaches this check and yields false.
            if (value == null) {
                return false;
            }
            boolean hasField = false;
            // Scans only fields declared on the value's own class, not inherited ones. Parcelable
            // CREATOR fields are ignored, so a model whose other fields are all null yields false.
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
            // An empty string can reach the scan and find a non-null internal field, so this check
            // forces false for it.
            return hasField && !(value instanceof String);
        } catch (NullPointerException e) {
            return false;
        }
    }
}

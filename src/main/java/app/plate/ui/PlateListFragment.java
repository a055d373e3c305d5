/*
 * Shows a paged list of plate records, requesting 100 records per page from PlateViewModel with a
 * bearer token. onViewCreated wires the views, scroll paging and pull-to-refresh, then either
 * loads cached plates or requests the first page. handlePlatesResponse applies each page to the
 * adapter and stores the paging metadata that PlateScrollListener reads before calling
 * fetchPlatesPage again. The adapter's isLoading and isSelected flags are shared state between
 * these methods: they choose which page number is sent and whether a response replaces the shown
 * rows. Subclasses supply bindViews, the plate type id and the long-press menu rows, and a null
 * type id stops setup after bindViews.
 */
package app.plate.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import app.actions.ButtonClickListener;
import app.adapter.PlateListAdapter;
import app.adapter.PlateMenuAdapter;
import app.callbacks2.ValueCallback;
import app.callbacks4.ItemSwipeListener;
import app.click.listener.ActionHandler;
import maps.MapFactory;
import app.databinding.ContentListBinding;
import app.databinding.SwipeListBinding3;
import app.dao.ModelIndexDao;
import app.dialog.BottomSheetHelper;
import app.observer.ResultObserver;
import app.response.Event;
import app.ui.listeners.FragmentClickListener;
import app.webservices.NavigationClickListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.MetaModelV2;
import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowPlateModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.PreferenceUtil;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.PlateViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public abstract class PlateListFragment extends PlateBaseFragment implements ItemSwipeListener {

    /**
     * First page number, the threshold the cached refresh-key index must exceed for the cache
     * path, and the index given to the delete listener.
     */
    public static final int DEFAULT_INDEX = 0;

    // ── State ─────────────────────────────────────────────────────────────────
    public boolean isLoadingMore;
    /**
     * One past the page number in the last response's metadata; it is sent as page[number] only
     * when both adapter flags are cleared.
     */
    public int     currentPage   = DEFAULT_INDEX;
    /**
     * Last page number from the metadata; PlateScrollListener requests more only while currentPage
     * is below it.
     */
    public int     lastPage      = 1;
    /**
     * Page number sent on refreshes and full reloads; fetchPlatesPage resets it to DEFAULT_INDEX
     * when isRemoveAll is true.
     */
    public int     requestedPage = 0;
    /**
     * Server total from the metadata; the scroll listener pages only while the layout's item count
     * does not exceed it.
     */
    public int     totalItems;

    // ── Data ──────────────────────────────────────────────────────────────────
    public List<RowPlateModel>  plates;   // records of the latest response
    /**
     * Rows appended to the adapter on each response; they are replaced by the new records while
     * the adapter is loading or when this list is empty.
     */
    public List<RowPlateModel>  visiblePlates;
    public PlateListAdapter     adapter;
    public EnumPlateModel       enumPlate;
    public LinearLayoutManager  layoutManager;
    public String               authHeader;

    public SwipeListBinding3    binding;
    public CVToolbarV2 toolbar;
    public RecyclerView         recyclerView;
    public SwipeRefreshLayout   swipeRefresh;
    public Group                loadingGroup;
    public PlateViewModel       viewModel;

    // ── Bottom sheet ──────────────────────────────────────────────────────────
    public BottomSheetHelper<Object> bottomSheet;

    // ── Subclass‑provided config ──────────────────────────────────────────────
    public Integer                       plateTypeId;
    /**
     * Menu rows for the long-press sheet; when null, the sheet gets no menu list.
     */
    public List<RowsSheetModel<RowPlateModel>> rowsSheets;

    /**
     * Both lists exist from construction, so handlePlatesResponse can clear and fill them without
     * null checks.
     */
    public PlateListFragment() {
        plates = new ArrayList<>();
        visiblePlates = new ArrayList<>();
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {

        // The view model is scoped to this fragment, so it is kept across configuration changes of
        // this fragment only.
        viewModel = new ViewModelProvider(this).get(PlateViewModel.class);
        // Inflated without attaching; the container only supplies layout parameters.
        binding = (SwipeListBinding3) ViewDataBinding.inflateInternal(
                inflater, R.layout.fragment_plate, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static LiveData holder on ApplicationC, which would otherwise keep its value
        // after this fragment is gone.
        ApplicationC.stringLiveDataAlt = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With binding null, handlePlatesResponse drops any response that arrives after the view
        // is destroyed.
        binding = null;
    }

    // ── Subclass‑provided abstract contract ───────────────────────────────────

    /** View binding and host-specific UI setup. */
    public abstract void bindViews(SwipeListBinding3 binding,
                                   View view,
                                   Bundle savedInstanceState);

    public abstract Integer getPlateTypeId();

    public abstract List<RowsSheetModel<RowPlateModel>> getRowsSheets();

    // ── Response handling ─────────────────────────────────────────────────────

    /**
     * Applies a page of plates to the adapter and updates the paging state.
     */
    public static void handlePlatesResponse(PlateListFragment fragment, Event event) {
        // Responses arriving after onDestroyView are ignored entirely, including their paging
        // metadata.
        if (fragment.binding != null) {
            // The type token supplies the generic List<RowPlateModel> type that the record
            // conversion needs.
            Type type = new PlateListTypeToken(fragment).getType();
            ModelListIndexDashboardEnt ent = (ModelListIndexDashboardEnt) event.getContentIfNotHandled();
            // A null content leaves the list, the indicators and the paging state untouched.
            if (ent != null) {
                List<RowPlateModel> records = (List<RowPlateModel>) ent.getRecordsConverted(type, true);
                fragment.plates.clear();
                fragment.plates.addAll(records);
                // In loading mode (first page or full reload) the adapter is emptied and
                // visiblePlates becomes exactly this page's records.
                if (fragment.adapter.isLoading) {
                    fragment.adapter.items.clear();
                    fragment.adapter.notifyDataSetChanged();
                    fragment.visiblePlates.clear();
                    fragment.visiblePlates.addAll(records);
                }
                // An empty visiblePlates is also refilled from this response, after clearing the
                // adapter, so the first response always has rows to insert.
                if (fragment.visiblePlates.isEmpty()) {
                    fragment.adapter.items.clear();
                    fragment.adapter.notifyDataSetChanged();
                    fragment.visiblePlates.addAll(records);
                }
                // The insert range starts at the adapter's current count; for example, an emptied
                // adapter and 100 visible plates give notifyItemRangeInserted(0, 100).
                int start = fragment.adapter.getItemCount();
                int count = fragment.visiblePlates.size();
                fragment.adapter.items.addAll(fragment.visiblePlates);
                fragment.adapter.notifyItemRangeInserted(start, count);
                fragment.hideLoading();
                // currentPage and requestedPage become the server's page plus one, so a response
                // for page 2 makes the next request ask for page 3.
                MetaModelV2 meta = (MetaModelV2) ent.getAttachmentConverted(MetaModelV2.class);
                fragment.requestedPage = meta.getCurrentPage() + 1;
                fragment.currentPage = meta.getCurrentPage() + 1;
                // lastPage and totalItems are the two bounds PlateScrollListener checks before
                // loading more.
                fragment.lastPage = meta.getLastPage();
                fragment.totalItems = meta.getTotal();
                fragment.adapter.getItemCount();
                // On the cache path isSelected is set, so right after the cached rows are applied
                // a fresh first page is requested, with isLoading set so that it replaces them.
                if (fragment.adapter.isSelected) {
                    fragment.adapter.isLoading = true;
                    fragment.fetchPlatesPage(true, true);
                }
            }
        }
    }

    // ── ViewCreated ───────────────────────────────────────────────────────────

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // bindViews runs before the type-id check, so subclass view setup happens even when setup
        // stops below.
        bindViews(binding, view, savedInstanceState);
        plateTypeId = getPlateTypeId();
        rowsSheets  = getRowsSheets();
        // Without a plate type id no token, adapter, listener or request is set up.
        if (plateTypeId == null) return;

        ViewUtils.setStatusBarColor(getActivity(), R.color.white);

        // The access token is sent as an HTTP Bearer authorization header on both the enum and the
        // plate requests.
        String token = ApplicationC.getToken(requireContext()).getAccessToken();
        authHeader   = "Bearer " + token;

        toolbar = binding.toolbar;
        recyclerView = binding.recyclerView;
        swipeRefresh = binding.swipeRefreshLayout;
        loadingGroup = binding.groupEmpty;

        // The bottom loading group stays hidden until a load-more fetch shows it.
        loadingGroup.setVisibility(View.GONE);
        toolbar.getBack().setOnClickListener(new FragmentClickListener(this,2));

        layoutManager     = new LinearLayoutManager(requireContext());
        adapter           = new PlateListAdapter(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // isViolationMode is true only when the concrete class name contains ViolationFrgV2; an
        // exception is only printed.
        try {
        if (getClass().getName().contains("ViolationFrgV2")){
            adapter.isViolationMode = true;
        }
        else  adapter.isViolationMode = false;
    }
    catch (Exception e){
        e.printStackTrace();
    }

        // A stored EnumPlateModel from preferences lets the enums be applied before the network
        // reply arrives.
        Object cachedEnum = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);

        ValueCallback handler = new ValueCallback(this, 1);

        // Only a stored value with content is handed to the callback
        boolean hasEnum = false;
        // A String counts only when non-empty, and Boolean, Integer and Long always count. Any
        // other non-null object counts when a declared field whose name does not contain CREATOR
        // is non-null, and fields that cannot be read are skipped.
        try {
            if ((cachedEnum instanceof String && !((String) cachedEnum).isEmpty())
                    || cachedEnum instanceof Boolean
                    || cachedEnum instanceof Integer
                    || cachedEnum instanceof Long) {
                hasEnum = true;
            } else if (cachedEnum != null) {
                boolean hasField = false;
                for (Field field : cachedEnum.getClass().getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        if (field.get(cachedEnum) != null && !field.getName().contains("CREATOR")) {
                            hasField = true;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
                hasEnum = hasField && !(cachedEnum instanceof String);
            }
        } catch (NullPointerException e) {
            hasEnum = false;
        }

        // The cached value reaches the same handler type that processes fresh data, ahead of the
        // request below.
        if (hasEnum)
            handler.accept(cachedEnum);

        // Both indicators stay on until hideLoading runs after a plate response.
        toolbar.setLoading(true);
        swipeRefresh.setRefreshing(true);

        // Enums are requested on every view creation, observed on the activity's lifecycle.
        viewModel.fetchEnumPlate("v2/highway-toll/enums", authHeader)
                .observe(requireActivity(), new app.hilt.fragment.ResultObserver(this, 2));

        binding.frameContainer.setOnClickListener(new NavigationClickListener(this, 1));

        // Pagination
        recyclerView.addOnScrollListener(new PlateScrollListener(this));

        // Pull-to-refresh
        swipeRefresh.setOnRefreshListener(new ActionHandler(this,3));

        // Cache or fresh load
        if (((ModelIndexDao) viewModel.plateWrapper.dao).indexOfRefreshKey(
                "plates_list") > DEFAULT_INDEX) {
            // A refresh key stored above DEFAULT_INDEX means plates are cached: they are shown
            // first, and isSelected makes handlePlatesResponse request a fresh first page
            // afterwards.
            adapter.isSelected = true;
            adapter.isLoading  = false;
            loadCachedPlates();
        } else {
            // With no cache, the first page is requested at once, and isLoading makes its response
            // replace the adapter rows.
            adapter.isSelected = false;
            adapter.isLoading  = true;
            fetchPlatesPage(true, true);
        }
    }

    // ── Cache ─────────────────────────────────────────────────────────────────

    public final void loadCachedPlates() {
        // The cache is observed on the activity's lifecycle, unlike fetchPlatesPage, which uses
        // the view's lifecycle.
        viewModel.setDashboardPlate("plates_list")
                .observe(requireActivity(), new ResultObserver(this, 3));
    }

    // ── Fetch ─────────────────────────────────────────────────────────────────

    /**
     * Fetches a page of plate data.
     *
     * @param isRefreshing when false, shows the bottom loading indicator
     * @param isRemoveAll  resets the requested page and shows the toolbar loading indicator
     */
    public final void fetchPlatesPage(boolean isRefreshing, boolean isRemoveAll) {
        // Load-more path: 60dp bottom padding makes room for the visible loading group, and
        // hideLoading later restores 10dp.
        if (!isRefreshing) {
            // Throws if called before onViewCreated has created the adapter.
            Objects.requireNonNull(adapter);
            swipeRefresh.setPadding(0, 0, 0,
                    ViewUtils.dpToPx(requireContext(), 60));
            loadingGroup.setVisibility(View.VISIBLE);
        }

        if (isRemoveAll) {
            toolbar.setLoading(true);
            // A full reload always restarts from the first page.
            requestedPage = DEFAULT_INDEX;
        }

        // Page size is fixed at 100 records per request.
        HashMap queryMap = MapFactory.of(
                "page[size]", "100");
        // Load-more (both flags cleared by PlateScrollListener) sends currentPage, and other calls
        // send requestedPage; after a response for page 0, load-more asks for page 1.
        queryMap.put("page[number]",
                (!adapter.isSelected && !adapter.isLoading)
                        ? currentPage
                        : requestedPage);

        // Observed on the view's lifecycle, so the observer is removed once the view is destroyed.
        viewModel.fetchRowPlates("v2/car-plate/plates", authHeader, queryMap)
                .observe(getViewLifecycleOwner(), new app.listeners2.ResultObserver(this, 1));
    }

    // ── ItemSwipeListener ─────────────────────────────────────────────────────

    @Override
    public void onItemClick(View v, Object item, int pos) {
        RowPlateModel model = (RowPlateModel) item;
    }

    @Override
    public void onItemSwipe(View v, Object item, int pos) {
        RowPlateModel model = (RowPlateModel) item;
    }

    @Override
    public void onItemLongClick(View v, Object item, int pos) {
        RowPlateModel model = (RowPlateModel) item;
        // Each long press builds a new sheet and replaces the stored helper.
        bottomSheet = new BottomSheetHelper<>(requireContext());
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // The coordinator supplies layout parameters only; the sheet view is shown by the helper,
        // not attached here.
        ContentListBinding sheet = (ContentListBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.sheet_highway_edit_menu, binding.coordinator, false, null);

        if (rowsSheets != null) {
            RecyclerView rv = sheet.recyclerView;
            // The menu callback is bound to the long-pressed model, so menu actions apply to that
            // plate.
            PlateMenuAdapter menuAdapter = new PlateMenuAdapter(
                    new PlateSheetCallback(this, model));
            menuAdapter.items.addAll(rowsSheets);
            menuAdapter.notifyDataSetChanged();
            rv.setLayoutManager(new LinearLayoutManager(requireContext()));
            rv.setAdapter(menuAdapter);
        }

        sheet.iconView.setOnClickListener(
                new ButtonClickListener(this, 3));

        // The footer and content actions are also bound to the pressed model; the delete listener
        // gets DEFAULT_INDEX.
        sheet.footerLayout.setOnClickListener(
                new PlateActionListener(this, model));

        sheet.contentLayout.setOnClickListener(
                new PlateDeleteListener(this, model, DEFAULT_INDEX));

        // The sheet is shown anchored on the lottie view from the fragment's binding.
        bottomSheet.showCustomSheet(binding.lottieView, sheet.getRoot());
    }

    /**
     * Hides all loading indicators.
     */
    public final void hideLoading() {
        // Clearing isLoadingMore lets PlateScrollListener request the next page again.
        isLoadingMore = false;
        loadingGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }


}

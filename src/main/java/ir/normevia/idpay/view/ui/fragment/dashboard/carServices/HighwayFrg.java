/*
 * Lists the user's vehicle plates 25 at a time from "v2/highway-toll/plates" and requests a
 * plate's debt from "v2/highway-toll/plates/{id}/debt" when its button is tapped. onViewCreated
 * builds a Bearer header from the stored token and wires the views. It then shows any cached
 * "enum_plate" data, asks the view model for fresh enums, and starts either a cache read
 * (loadDebt) or a first network page (loadPlates). Results arrive through the view model's
 * LiveData. The static handlePlateResponse merges a fetched page into the adapter and updates the
 * paging fields. The adapter flags cacheLoaded and replaceItems, shared by all these methods,
 * decide which page is requested and whether rows are replaced or appended.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.carServices;

import auth.AuthHeaderBuilder;

import ad.FragmentHighwayBinding;
import ad.SheetHighwayEditMenuBinding;

import ae.ActionClickListener;
import ae.BaseListFragment;
import ae.EnumObserver;
import ae.MenuItemClickListener;
import ae.PlatesScrollListener;
import ae.ResponseObserver;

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

import io.reactivex.Single;
import io.reactivex.Scheduler;

import app.dao.ApiService;

import io.reactivex.disposables.CompositeDisposable;

import gd.HighwayAdapter;

import id.ItemClickCallbacks;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.MetaModelV2;
import ir.normevia.idpay.services.model.ModelDataListSingle;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.RowHighwayModel;
import ir.normevia.idpay.services.model.dashboard.carService.SupplierModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.services.model.profile.ModelToken;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.viewmodel.HighwayViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jd.FragmentClickListener;

import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.util.PreferenceUtil;

import ld.ResultObserver;

import nb.ModelClickListener;

import app.observers.BackClickListener;

import ne.BillsAdapter;

import retrofit2.Response;

import p.ActionCallback;
import p.MapHelper;
import p.RefreshListener;

import pe.DebtObserver;
import pe.FetchResult;
import pe.PlatesObserver;


/**
 * Receives the adapter's row callbacks: the edit menu, item selection and the debt button each get
 * the tapped RowHighwayModel as data.
 */
public class HighwayFrg extends BaseListFragment implements ItemClickCallbacks {
    public FragmentHighwayBinding binding;
    public CVToolbarV2 toolbar;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public Group emptyGroup;
    public LinearLayoutManager layoutManager;
    public HighwayAdapter adapter;
    public boolean loading;
    /**
     * currentPage and nextPageNumber are both set to the server's current page plus one after each
     * response, and lastPage and totalCount are copied from the same metadata.
     */
    public int lastPage = 1, currentPage = 0, nextPageNumber, totalCount;
    /**
     * Used as the key for the view model's cache count and cache read.
     */
    public String logTag = getClass().getSimpleName();
    public String authHeader;
    public BillsAdapter<Object> editMenuSheet;
    /**
     * Cleared and refilled on every response, so it holds only the most recent page, not the whole
     * list.
     */
    public List<RowHighwayModel> plates = new ArrayList<>();
    public List<RowHighwayModel> filteredPlates = new ArrayList<>();
    public HighwayViewModel viewModel;

    public static void handlePlateResponse(HighwayFrg frg, FetchResult responseResult) {
        // onDestroyView nulls binding, so a response that lands after the view is gone is dropped
        // here before any view or adapter is touched.
        if (frg.binding == null)
            return;

        Type type = new PlateListTypeToken(frg).getType();

        ModelListIndexDashboardEnt data = (ModelListIndexDashboardEnt) responseResult.getData();
        if (data != null) {
            List<RowHighwayModel> pdPlates = data.getRecordsConverted(type, true);
            frg.plates.clear();
            frg.plates.addAll(pdPlates);

            HighwayAdapter adapter = frg.adapter;
            // In replace mode the adapter rows are wiped first, so this response becomes the whole
            // list instead of being added below older or cached rows.
            if (adapter.replaceItems) {
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                frg.filteredPlates.clear();
                frg.filteredPlates.addAll(pdPlates);
            }

            // If filteredPlates is still empty the adapter is cleared and the list is seeded. An
            // empty page leaves both lists empty.
            if (frg.filteredPlates.isEmpty()) {
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                frg.filteredPlates.addAll(pdPlates);
            }

            // indexOld is the item count before appending and indexNew is the number of rows
            // appended. With 25 rows shown and 25 new rows, the call gets 25 and 25, and the
            // list grows to 50.
            int indexOld = adapter.getItemCount();
            int indexNew = pdPlates.size();
            adapter.items.addAll(pdPlates);
            adapter.notifyItemRangeInserted(indexOld, indexNew);
            frg.hideLoading();

            MetaModelV2 metaModelV2 = data.getAttachmentConverted(MetaModelV2.class);
            // Example: metadata reporting page 1 sets both currentPage and nextPageNumber to 2,
            // which loadPlates sends next when neither adapter flag is set.
            frg.currentPage = metaModelV2.getCurrentPage() + 1;
            frg.nextPageNumber = metaModelV2.getCurrentPage() + 1;

            frg.lastPage = metaModelV2.getLastPage();
            frg.totalCount = metaModelV2.getTotal();
            adapter.getItemCount();

            // A first result shown while cacheLoaded is set is followed by one network refresh.
            // Flipping the flags makes that refresh replace the cached rows, and because
            // cacheLoaded is now false it is not repeated on the next response.
            if (adapter.cacheLoaded) {
                adapter.cacheLoaded = false;
                adapter.replaceItems = true;
                frg.loadPlates(true, true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so its LiveData and disposables outlive a
        // view recreation.
        viewModel = new ViewModelProvider(this).get(HighwayViewModel.class);
        binding = (FragmentHighwayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_highway, container, false, null);
        return binding.G;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late results hit the null check in handlePlateResponse.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        // The header is "Bearer " followed by the stored access token and is sent with every
        // request made here.
        StringBuilder builder = new StringBuilder().append("Bearer ");
        ModelToken modelToken = PreferenceUtil.getObject(requireContext(), "token", ModelToken.class);
        authHeader = AuthHeaderBuilder.appendAccessToken(modelToken, builder);

        toolbar = binding.toolbar;
        recyclerView = binding.rvPlates;
        refreshLayout = binding.swipeRefresh;
        emptyGroup = binding.groupLoading;

        // Hidden at start; loadPlates shows it only when called with hasLoading false, and
        // hideLoading hides it again.
        emptyGroup.setVisibility(View.GONE);

        toolbar.getBack().setOnClickListener(new BackClickListener(this, 27));

        layoutManager = new LinearLayoutManager(requireContext());
        adapter = new HighwayAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Cached plate enums are applied at once, before the network enums below arrive, so the
        // screen has values even if that request is slow or fails.
        Object typeCacheObject = PreferenceUtil.getObject(requireContext(), "enum_plate", EnumPlateModel.class);
        ActionCallback cacheCallback = new ActionCallback(this, 28);
        // The cached value counts when it is a non-empty simple value or has any non-null field
        boolean hasCache;
        try {
            if (typeCacheObject instanceof String && !((String) typeCacheObject).isEmpty()
                    || typeCacheObject instanceof Boolean || typeCacheObject instanceof Integer
                    || typeCacheObject instanceof Long) {
                hasCache = true;
            } else {
                boolean hasField = false;
                if (typeCacheObject != null) {
                    // Reflection reads every declared field, including private ones. Fields that
                    // throw on read are skipped and any field whose name contains CREATOR is
                    // ignored, so a null or all-null object counts as no cache.
                    for (Field field : typeCacheObject.getClass().getDeclaredFields()) {
                        try {
                            field.setAccessible(true);
                            if (field.get(typeCacheObject) != null && !field.getName().contains("CREATOR")) {
                                hasField = true;
                                break;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                hasCache = hasField && !(typeCacheObject instanceof String);
            }
        } catch (NullPointerException e) {
            hasCache = false;
        }
        if (hasCache) {
            cacheCallback.accept(typeCacheObject);
        }

        // The toolbar spinner runs until hideLoading switches it off.
        toolbar.setLoading(true);
        viewModel.getEnums("v2/highway-toll/enums", authHeader).observe(getViewLifecycleOwner(), new EnumObserver(this, 0));

        binding.btnAddPlate.setOnClickListener(new FragmentClickListener(this, 23));

        binding.btnFilter.setOnClickListener(new ActionClickListener(this, 0));

        recyclerView.h(new PlatesScrollListener(this));

        refreshLayout.setOnRefreshListener(new RefreshListener(this, 23));

        viewModel.debtResult.observe(getViewLifecycleOwner(), new ResponseObserver(this, 1));
        viewModel.platesResult.observe(getViewLifecycleOwner(), new ResponseObserver(this, 0));

        // With cached entries the rows come from the cache first, in append mode. Otherwise page 0
        // is fetched in replace mode with a full refresh.
        if (viewModel.cacheCount(logTag) > 0) {
            adapter.cacheLoaded = true;
            adapter.replaceItems = false;
            loadDebt();
        } else {
            adapter.cacheLoaded = false;
            adapter.replaceItems = true;
            loadPlates(true, true);
        }
    }

    @Override
    public void onEditMenuClick(View view, Object data, int position) {
        RowHighwayModel plate = (RowHighwayModel) data;
        editMenuSheet = new BillsAdapter<>(requireContext());

        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
        SheetHighwayEditMenuBinding sheetHighwayEditMenuBinding = (SheetHighwayEditMenuBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.sheet_highway_edit_menu, binding.coordinator, false, null);

        sheetHighwayEditMenuBinding.btnClose.setOnClickListener(new ActionClickListener(this, 1));
        sheetHighwayEditMenuBinding.btnEdit.setOnClickListener(new MenuItemClickListener(this, plate, 0));
        sheetHighwayEditMenuBinding.btnDelete.setOnClickListener(new ModelClickListener(this, plate, 5));

        editMenuSheet.show(this.binding.sheetContainer, sheetHighwayEditMenuBinding.G);
    }

    @Override
    public void onItemSelected(View view, Object data, int position) {
        // Only casts the row, so data that is not a RowHighwayModel throws ClassCastException.
        RowHighwayModel rowChargeModel = (RowHighwayModel) data;
    }

    @Override
    public void onDebtClick(View view, Object data, int position) {
        RowHighwayModel plate = (RowHighwayModel) data;

        // The plate and button are stored on the view model, which is the only object DebtObserver
        // is given.
        viewModel.selectedPlate = plate;
        CVButtonContinuation btn = (CVButtonContinuation) view;
        viewModel.debtButton = btn;

        // A null view passes the cast and just skips the progress indicator; any other view type
        // throws ClassCastException.
        if (btn != null) {
            btn.showProgress(true);
        }

        HighwayViewModel viewModel = this.viewModel;
        // Example: a plate whose id is 7 gives "v2/highway-toll/plates/7/debt".
        String url = AuthHeaderBuilder.newBuilder("v2/highway-toll/plates/").append(this.viewModel.selectedPlate.getId()).append("/debt").toString();
        CompositeDisposable disposables = viewModel.debtDisposables;
        Single<Response<ModelDataListSingle<SupplierModel>>> call = ((ApiService) viewModel.repository.api).getSuppliers(url, authHeader);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        // Both subscribe and observe use the io scheduler, so DebtObserver runs on a background
        // thread, not the main thread.
        Single<Response<ModelDataListSingle<SupplierModel>>> scheduledCall = call.subscribeOn(scheduler).observeOn(scheduler);
        DebtObserver observer = new DebtObserver(viewModel);
        scheduledCall.subscribe(observer);
        // Added to the view model's composite so that disposing it cancels the request.
        disposables.add(observer);
    }

    public final void loadDebt() {
        // Reads the entries cached under logTag and observes them only while this view exists.
        viewModel.loadCache(logTag).observe(getViewLifecycleOwner(), new ResultObserver(this, 28));
    }

    public final void loadPlates(boolean hasLoading, boolean isRefresh) {
        // When no other loading indicator is active, the loading group is shown and 60 dp of
        // bottom padding is added; hideLoading brings it back to 10 dp.
        if (!hasLoading) {
            refreshLayout.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));
            emptyGroup.setVisibility(View.VISIBLE);
        }

        if (isRefresh) {
            toolbar.setLoading(true);
            // A refresh starts again from page 0 and turns the toolbar spinner on.
            currentPage = 0;
        }

        HashMap<String, Object> map = MapHelper.mapOf("page[size]", "25");
        // Either flag means a fresh or replacing load, which uses currentPage (0 after a refresh).
        // Otherwise the next page from the last response's metadata is used.
        map.put("page[number]", adapter.cacheLoaded || adapter.replaceItems ? currentPage : nextPageNumber);

        HighwayViewModel viewModel = this.viewModel;
        CompositeDisposable disposables = viewModel.platesDisposables;
        Single<Response<ModelListIndexV2<RowHighwayModel>>> call = ((ApiService) viewModel.repository.api).getPlates("v2/highway-toll/plates", authHeader, map);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        Single<Response<ModelListIndexV2<RowHighwayModel>>> scheduledCall = call.subscribeOn(scheduler).observeOn(scheduler);
        PlatesObserver observer = new PlatesObserver(viewModel);
        scheduledCall.subscribe(observer);
        // Tracked in platesDisposables so that disposing the composite cancels a pending page
        // request.
        disposables.add(observer);
    }

    public final void hideLoading() {
        // Ends every loading state at once: the flag, the loading group, the toolbar spinner, the
        // pull-to-refresh spinner and the extra bottom padding.
        loading = false;
        emptyGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        refreshLayout.setRefreshing(false);
        refreshLayout.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }
}

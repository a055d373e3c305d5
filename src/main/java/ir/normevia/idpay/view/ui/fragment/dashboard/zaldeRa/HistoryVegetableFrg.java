/*
 * Lists purchase records for the service named in the fragment arguments, showing a cached copy
 * from the view model when one exists and then loading pages from the network. onViewCreated
 * chooses between loadCachedHistory and fetchPage. fetchPage sends the purchase list request for
 * the static service value and observes purchaseResult. handleHistoryResponse turns a list event
 * into adapter rows and paging state. The adapter's empty and loading flags carry state between
 * these calls, and a null binding stops work once the view is gone.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.zaldeRa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.plate.ui.EnumPlateConsumer;
import app.adapter.CityServiceAdapter;
import campaign.FiltersObserver;
import app.dao.ApiService;
import app.databinding.HistoryVegetableBinding;
import app.response.Event;
import events.PurchaseOrdersObserver;
import app.zaldera.listener.HiltVegetableHistoryFragment;
import app.zaldera.listener.VegetableHistoryScrollListener;
import app.actions.ClickActionListener;
import app.actions.ResponseObserver;
import app.callbacks4.ItemSwipeListener;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.ModelAttachment;
import ir.normevia.idpay.services.model.ModelListIndex;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.PurchaseModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.ZaldeRaViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class HistoryVegetableFrg extends HiltVegetableHistoryFragment implements ItemSwipeListener {

    public LinearLayoutManager layoutManager;
    public Group loadingGroup;
    public RecyclerView recyclerView;
    public boolean isLoading;
    public CVToolbarV2 toolbar;
    public HistoryVegetableBinding binding;
    public Integer lastPage = 1;
    public int currentPage = 0;
    public ZaldeRaViewModel viewModel;
    public List<PurchaseModel> items = new ArrayList<>();
    public List<PurchaseModel> loadedRecords = new ArrayList<>();
    public CityServiceAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Static, so the value read in onCreate is shared by every instance and sent by fetchPage as
     * the service filter. When a fragment has no arguments it keeps its previous value, null at
     * first.
     */
    public static String service;
    public String authToken, tag = getClass().getSimpleName();
    public Integer total;
    /**
     * currentPage and firstPage are both set to the response's current page plus one; lastPage
     * comes from the page count and total from the total count.
     */
    public int firstPage;

    /**
     * Applies a list event. Example: with adapter.loading set and 20 purchases, clearItems empties
     * the adapter and loadedRecords becomes the 20. They are inserted from 0 with count 20, and
     * meta reporting page 4 moves currentPage and firstPage to 5.
     */
    public static void handleHistoryResponse(HistoryVegetableFrg fragment, Event history) {
        // The observers here are registered against the activity, so events can arrive after
        // onDestroyView has set binding to null; this check turns those events into no-ops.
        if (fragment.binding != null) {
            VegetableHistoryTypeToken token = new VegetableHistoryTypeToken(fragment);
            Type purchaseType = token.getType();
            // map to response
            ModelListIndexDashboardEnt response = (ModelListIndexDashboardEnt) history.getContentIfNotHandled();
            if (response != null) {

                List<PurchaseModel> purchaseList = (List<PurchaseModel>) response.getRecordsConverted(purchaseType, true);

                fragment.items.clear();
                fragment.items.addAll(purchaseList);

                int size = purchaseList.size();
                int size1 = fragment.loadedRecords.size();
                // A loading pass replaces the shown rows with this response.
                if (fragment.adapter.loading) {
                    fragment.adapter.clearItems();
                    fragment.loadedRecords.clear();
                    fragment.loadedRecords.addAll(purchaseList);
                }

                // When loading is not set, such as on the cached pass, the first response still
                // fills loadedRecords.
                if (fragment.loadedRecords.isEmpty()) {
                    fragment.adapter.clearItems();
                    fragment.loadedRecords.addAll(purchaseList);
                }

                // All of loadedRecords is appended after the current rows. start is read before
                // the add, so the notified range matches the inserted rows.
                List<?> diffTeacher = fragment.loadedRecords;

                int start = fragment.adapter.getItemCount();
                int count = diffTeacher.size();
                fragment.adapter.items.addAll((List<PurchaseModel>) diffTeacher);
                fragment.adapter.notifyItemRangeInserted(start, count);

                fragment.hideLoadingState();

                // Paging comes from the ModelAttachment rather than a typed meta class.
                ModelAttachment meta = response.getAttachmentConverted();
                fragment.currentPage = meta.getCurrentPage() + 1;
                fragment.firstPage = meta.getCurrentPage() + 1;
                fragment.lastPage = meta.getPageCount();
                fragment.total = meta.getTotalCount();

                int size2 = fragment.adapter.getItemCount();

                // empty is only set in onViewCreated when a cached copy exists. After that copy is
                // shown, loading is set and a page-reset fetch follows, so the network response
                // replaces it.
                if (fragment.adapter.empty) {
                    //load result from api
                    fragment.adapter.loading = true;
                    fragment.fetchPage(true, true);
                }
            }
        }
    }

    /**
     * Undoes the further-page state from fetchPage and stops both progress indicators; bottom
     * padding returns to 10dp.
     */
    public final void hideLoadingState() {
        isLoading = false;
        loadingGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        refreshLayout.setRefreshing(false);
        refreshLayout.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This has to run before fetchPage, which sends the value as parameters[service].
            service = getArguments().getString("service");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(ZaldeRaViewModel.class);
        binding = HistoryVegetableBinding.inflate(inflater, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onItemClick(View view, Object object, int position) {
        PurchaseModel data = (PurchaseModel) object;
    }

    @Override
    public void onItemSwipe(View view, Object object, int position) {
        PurchaseModel data = (PurchaseModel) object;

    }

    /**
     * A long press passes the PurchaseModel under "data" and navigates from the history
     * destination to the scanner receipt destination.
     */
    @Override
    public void onItemLongClick(View view, Object object, int position) {
        PurchaseModel data = (PurchaseModel) object;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);

        ViewUtils.navigate(view, R.id.historyVegetableFrg, R.id.receiptZaldeRaScannerFrg, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        // The bearer header is built once per view and reused by fetchPage.
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        recyclerView = binding.recyclerList;
        refreshLayout = binding.swipeRefresh;
        loadingGroup = binding.groupEmpty;

        loadingGroup.setVisibility(View.GONE);
        toolbar.getBack().setOnClickListener(ClickActionListener.historyListener);

        layoutManager = new LinearLayoutManager(requireContext());
        adapter = new CityServiceAdapter(requireContext(), this, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new VegetableHistoryScrollListener(this));
        refreshLayout.setOnRefreshListener(new EnumPlateConsumer(this, 4));

        // A service count above zero for this class's simple-name tag means a cached copy exists,
        // which is shown first with empty set. Otherwise loading is set and the network is asked
        // at once.
        if (viewModel.getServiceCount(tag) > 0) {
            adapter.empty = true;
            adapter.loading = false;

            //first check if data exist in db
            loadCachedHistory();

        } else {
            adapter.empty = false;
            adapter.loading = true;

            fetchPage(true, true);
        }
    }

    public final void loadCachedHistory() {
        // The LiveData from loadDashboardItems is observed with the activity as owner, so it keeps
        // delivering for as long as the activity lives.
        viewModel.loadDashboardItems(tag).observe(requireActivity(), new FiltersObserver(this, 6));
    }

    /**
     * firstLoad false means a further page: 60dp bottom padding and the group below the list are
     * shown. resetPage turns on toolbar progress and restarts from page 0.
     */
    public final void fetchPage(boolean firstLoad, boolean resetPage) {
        // show the progress below the list when a further page is loaded
        if (!firstLoad) {
            Objects.requireNonNull(adapter);
            refreshLayout.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));
            loadingGroup.setVisibility(View.VISIBLE);
        }
        if (resetPage) {
            toolbar.setLoading(true);
            currentPage = 0;
        }

        boolean loadCache = adapter.loading;

        // The query holds the service filter, a page size fixed at 100, and the page. The page is
        // currentPage during an empty or loading pass and firstPage otherwise, e.g. 0 right after
        // a reset.
        HashMap<String, Object> options = new HashMap<>();
        options.put("parameters[" + "service" + "]", service);
        options.put("page_size", "100");
        options.put("page", adapter.empty || adapter.loading ? currentPage : firstPage);

        // The endpoint is the configured base URL joined with the path held in tps.
        String base = ViewUtils.getBaseUrl(requireContext());
        String tps = "tp-orgs";
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.purchaseDisposables;
        io.reactivex.Single<retrofit2.Response<ModelListIndex<PurchaseModel>>> request = viewModel.repository.api
                .getPurchaseList(base + tps, authToken, options);
        // Subscription and delivery both run on one new thread. The observer gets the view model
        // and is added to purchaseDisposables, so it is disposed with them.
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        io.reactivex.Single<retrofit2.Response<ModelListIndex<PurchaseModel>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        PurchaseOrdersObserver observer = new PurchaseOrdersObserver(viewModel);
        scheduled.subscribe(observer);
        disposables.add(observer);
        // Each call adds a new ResponseObserver, tied to the activity lifecycle rather than the
        // view's.
        viewModel.purchaseResult.observe(requireActivity(), new ResponseObserver(this, 2));

    }

}

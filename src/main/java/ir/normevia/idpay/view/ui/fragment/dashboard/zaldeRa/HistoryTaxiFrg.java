/*
 * Shows a paged list of taxi payment records, taking them first from a cached dashboard copy when
 * one exists and then from the network. onViewCreated wires the views and calls either
 * loadCachedHistory or fetchPage. fetchPage sends the orders request on a new thread and observes
 * the view model's list LiveData. handleHistoryResponse takes a list event, fills the adapter,
 * records the paging metadata and, after a cached pass, starts a fresh network fetch. The
 * adapter's selectable and loading flags carry state between these steps, and a null binding stops
 * all work once the view is gone.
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


import actions.RefreshCallback;
import app.adapter.TaxiPaymentAdapter;
import app.dao.ApiService;
import app.dao.ModelIndexDao;
import app.databinding.HistoryTaxiBinding;
import app.response.Event;
import events.TaxiOrdersObserver;
import app.zaldera.listener.HiltTaxiHistoryFragment;
import app.zaldera.listener.TaxiHistoryScrollListener;
import maps.MapFactory;
import app.callbacks4.ItemSwipeListener;
import pe.NavClickListener;
import app.observer.ResponseObserverB;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.MetaModelV2;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.zaldeRa.taxi.PaymentTaxiModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.business.request.RequestMoneyObserver;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.TaxiViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class HistoryTaxiFrg extends HiltTaxiHistoryFragment implements ItemSwipeListener {
    /**
     * Page number that a reset request starts from.
     */
    public static final int START_VALUE = 0;
    public LinearLayoutManager layoutManager;
    public Group loadingGroup;
    public RecyclerView recyclerView;
    public CVToolbarV2 toolbar;
    public boolean isLoading;
    public HistoryTaxiBinding binding;

    /**
     * Paging state set by handleHistoryResponse from the response metadata: lastPage and total are
     * copied from it, while currentPage and firstPage both hold the server's current page plus
     * one.
     */
    public Integer lastPage = 1;
    public int currentPage = START_VALUE;
    public TaxiViewModel viewModel;
    public List<PaymentTaxiModel> items = new ArrayList<>();
    /**
     * Rows that handleHistoryResponse appends to the adapter; it is replaced whenever
     * adapter.loading is set or the list is still empty.
     */
    public List<PaymentTaxiModel> loadedRecords = new ArrayList<>();
    public TaxiPaymentAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public String authToken, tag = getClass().getSimpleName();
    public Integer total;
    public int firstPage;

    /**
     * Applies a list event to the fragment. Worked case: a first network load with adapter.loading
     * set and 30 records clears the adapter and puts the 30 into loadedRecords. They are inserted
     * at start 0 with count 30, and the loading state is hidden. Meta reporting page 0 then moves
     * currentPage and firstPage to 1.
     */
    public static void handleHistoryResponse(HistoryTaxiFrg fragment, Event taxiEvent) {
        // onDestroyView sets binding to null, so an event that arrives after the view is gone does
        // nothing instead of touching released views.
        if (fragment.binding != null) {
            // The Gson token supplies the runtime type List<PaymentTaxiModel> that the generic
            // record conversion needs.
            TaxiHistoryTypeToken token = new TaxiHistoryTypeToken(fragment);
            Type paymentType = token.getType();
            // map to response
            ModelListIndexDashboardEnt response = (ModelListIndexDashboardEnt) taxiEvent.getContentIfNotHandled();
            // Nothing happens when the event yields no content.
            if (response != null) {

                List<PaymentTaxiModel> taxiPaymentList = (List<PaymentTaxiModel>) response.getRecordsConverted(paymentType, true);

                fragment.items.clear();
                fragment.items.addAll(taxiPaymentList);

                // A loading pass replaces what is shown: the adapter is emptied and loadedRecords
                // takes this response's records.
                if (fragment.adapter.loading) {
                    fragment.adapter.items.clear();
                    fragment.adapter.notifyDataSetChanged();
                    fragment.loadedRecords.clear();
                    fragment.loadedRecords.addAll(taxiPaymentList);
                }

                // Covers a first response when loading is not set, such as the cached pass, so
                // loadedRecords holds this response's records before the append below.
                if (fragment.loadedRecords.isEmpty()) {
                    fragment.adapter.items.clear();
                    fragment.adapter.notifyDataSetChanged();
                    fragment.loadedRecords.addAll(taxiPaymentList);
                }

                // Appends whatever loadedRecords holds after the branches above. start is read
                // before the add, so notifyItemRangeInserted reports exactly the new rows.
                List<?> diffTeacher = fragment.loadedRecords;

                int start = fragment.adapter.getItemCount();
                int count = diffTeacher.size();
                fragment.adapter.items.addAll((List<PaymentTaxiModel>) diffTeacher);
                fragment.adapter.notifyItemRangeInserted(start, count);

                fragment.hideLoadingState();


                MetaModelV2 meta = (MetaModelV2) response.getAttachmentConverted(MetaModelV2.class);
                fragment.currentPage = meta.getCurrentPage() + 1;
                fragment.firstPage = meta.getCurrentPage() + 1;
                fragment.lastPage = meta.getLastPage();
                fragment.total = meta.getTotal();

                int size = fragment.adapter.getItemCount();

                // selectable is only set in onViewCreated when a cached copy exists, so this runs
                // after the cached rows are shown. The flags switch to loading, and the page-reset
                // fetch makes the next response replace the cached rows.
                if (fragment.adapter.selectable) {
                    //load result from api
                    fragment.adapter.loading = true;
                    fragment.adapter.selectable = false;
                    fragment.fetchPage(true, true);
                }
            }
        }
    }

    /**
     * Reverses what fetchPage shows for a further page: the group below the list is hidden,
     * toolbar and pull-to-refresh progress stop, and bottom padding goes from 60dp back to 10dp.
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
            getArguments().getString("service");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so its LiveData and disposables outlive a
        // recreated view.
        viewModel = new ViewModelProvider(this).get(TaxiViewModel.class);
        binding = HistoryTaxiBinding.inflate(inflater, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check at the start of handleHistoryResponse relies on this reset.
        binding = null;
    }

    @Override
    public void onItemClick(View view, Object object, int position) {
        PaymentTaxiModel data = (PaymentTaxiModel) object;
    }

    @Override
    public void onItemSwipe(View view, Object object, int position) {
        PaymentTaxiModel data = (PaymentTaxiModel) object;

    }

    /**
     * A long press opens the receipt: the tapped PaymentTaxiModel is passed as a parcel under
     * "data", and navigation goes from the history destination to the receipt destination.
     */
    @Override
    public void onItemLongClick(View view, Object object, int position) {
        PaymentTaxiModel data = (PaymentTaxiModel) object;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);

        ViewUtils.navigate(view, R.id.historyTaxiBazCSFrg, R.id.receiptTaxiFrg, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setHistory(this);
        ViewUtils.setStatusBarColor(getActivity(), R.color.white);
        // The bearer header is built once per view creation and reused by every fetchPage call.
        authToken = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        recyclerView = binding.rvHistory;
        refreshLayout = binding.swipeRefreshLayout;
        loadingGroup = binding.emptyGroup;

        // The group stays hidden until fetchPage loads a further page.
        loadingGroup.setVisibility(View.GONE);
        toolbar.getBack().setOnClickListener(NavClickListener.historyTaxiListener);

        layoutManager = new LinearLayoutManager(requireContext());
        adapter = new TaxiPaymentAdapter(requireContext(), this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new TaxiHistoryScrollListener(this));
        refreshLayout.setOnRefreshListener(new RefreshCallback(this, 2));

        // The dao index for this class's simple-name tag decides how loading starts. Above zero,
        // the cached copy is shown first with selectable set; otherwise a network load runs at
        // once with loading set, so its response replaces the list.
        if (viewModel.appConfig.dao.indexOfRefreshKey(tag) > 0) {
            adapter.selectable = true;
            adapter.loading = false;

            //first check if data exist in db
            loadCachedHistory();

        } else {
            adapter.selectable = false;
            adapter.loading = true;

            fetchPage(true, true);
        }
    }

    public final void loadCachedHistory() {
        // The cached dashboard entry is posted as an event and then observed; a LiveData hands its
        // latest value to a newly active observer, so the order still delivers it.
        viewModel.dashboardLiveData.postValue(new Event<>(1, "", viewModel.appConfig.dao.getDashboard(tag)));
        viewModel.dashboardLiveData.observe(getViewLifecycleOwner(), new ResponseObserverB(this, 5));
    }

    /**
     * firstLoad false marks a further page: bottom padding grows to 60dp and the group below the
     * list shows. resetPage turns on toolbar progress and sets currentPage back to START_VALUE.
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
            currentPage = START_VALUE;
        }

        boolean loadCache = adapter.loading;

        // Page size is fixed at 100. The page number is currentPage during a selectable or loading
        // pass and firstPage otherwise. For example, it is 0 right after a reset, and after a
        // response reporting page 2 both fields hold 3.
        HashMap<String, Object> options = MapFactory.of("page[size]", "100");
        options.put("page[number]", adapter.selectable || adapter.loading ? currentPage : firstPage);

        io.reactivex.disposables.CompositeDisposable disposables = viewModel.listDisposables;
        io.reactivex.Single<retrofit2.Response<ModelListIndexV2<PaymentTaxiModel>>> request = viewModel.apiProvider.api
                .getTaxiPayments("v2/taxi/orders", authToken, options);
        // Subscription and delivery both run on one new thread. The observer is given the view
        // model and is added to listDisposables, so it is disposed with them.
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        io.reactivex.Single<retrofit2.Response<ModelListIndexV2<PaymentTaxiModel>>> scheduled = request.subscribeOn(scheduler).observeOn(scheduler);
        TaxiOrdersObserver observer = new TaxiOrdersObserver(viewModel);
        scheduled.subscribe(observer);
        disposables.add(observer);
        // Earlier observers are removed first, so repeated fetchPage calls leave a single
        // RequestMoneyObserver on listLiveData for this view lifecycle.
        viewModel.listLiveData.removeObservers(getViewLifecycleOwner());
        viewModel.listLiveData.observe(getViewLifecycleOwner(), new RequestMoneyObserver(this, 2));
    }
}

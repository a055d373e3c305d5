/*
 * Shows the user's bill orders as a paged list with pull-to-refresh. onViewCreated wires the
 * recycler, scroll listener and swipe refresh. It then either replays cached dashboard orders,
 * when there is no bill type and the cache holds an entry for tag, or starts a server load.
 * loadPage sends a v2/bills/orders request on a new thread and observes orderListResult. Each
 * event from it goes to showOrders, which puts the batch into orders and the adapter, hides the
 * loading indicators and updates the paging fields from the response meta. The adapter's loading
 * and empty flags are shared state: they decide whether a batch replaces or appends and which page
 * number loadPage sends.
 */
package ir.normevia.idpay.view.ui.fragment.dashboard.bills;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.response.Event;
import app.response.BillsSecondListCallback;

import app.dao.ApiService;
import app.dao.ModelIndexDao;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.MetaModelV2;
import ir.normevia.idpay.services.model.ModelListIndexV2;
import ir.normevia.idpay.services.model.dashboard.bills.OrderBillV2Model;
import ir.normevia.idpay.services.model.entity.ModelListIndexDashboardEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.BillsViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import maps.MapFactory;

import app.actions.BillsNavigationClickListener;
import app.actions.BillsHistoryScrollListener;
import app.actions.BillsHistoryFragmentBase;

import app.databinding.CardsListBinding;

import app.adapter.BillHistoryAdapter;

import app.callbacks4.ItemClickListener;

public class BillsHistoryFrg extends BillsHistoryFragmentBase implements ItemClickListener {

    public static final String ARG_TITLE = "title";
    public static final String ARG_TYPE = "type";
    /**
     * currentPage and nextPage are both set to meta current page + 1 after each batch, and reset
     * sets currentPage back to 0.
     */
    public int nextPage;
    public Integer loadedCount = 0;
    public Integer lastPage = 1;
    public int currentPage = 0;
    public Integer total;
    public boolean loading;

    public String authorization;
    public Group loadingGroup;
    public BillsViewModel viewModel;
    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefresh;
    public LinearLayoutManager layoutManager;
    public BillHistoryAdapter adapter;
    public String billType;
    public CardsListBinding binding;

    public CVToolbarV2 toolbar;

    /**
     * orders holds the shown list, and latestOrders holds only the most recent batch.
     */
    public List<OrderBillV2Model> orders = new ArrayList<>();

    public String tag;

    {
        // Class simple name, used as the DAO cache key in indexOfRefreshKey and getDashboard.
        tag = getClass().getSimpleName();
    }

    public List<OrderBillV2Model> latestOrders = new ArrayList<>();

    public BillsHistoryFrg() {
        // Required empty public constructor
    }

    // Shows the loaded page of orders and updates the paging state.
    public static void showOrders(BillsHistoryFrg frg, Event event) {
        // A response that arrives after onDestroyView has nulled binding is ignored.
        if (frg.binding != null) {
            Type type = new OrderBillListType(frg).getType();
            ModelListIndexV2 data = (ModelListIndexV2) event.getContentIfNotHandled();
            if (data != null) {
                // A null data list is treated as an empty batch.
                List entities = data.getData() == null ? new ArrayList() : data.getData();
                frg.latestOrders.clear();
                frg.latestOrders.addAll(entities);

                int size = entities.size();

                int size1 = frg.orders.size();

                BillHistoryAdapter adapter = frg.adapter;
                // A refresh or first load, flagged by adapter.loading, replaces the list instead
                // of adding to it.
                if (adapter.loading) {
                    adapter.clearItems();
                    frg.orders.clear();
                    frg.orders.addAll(entities);
                }

                // Also seeds orders when nothing has been stored yet, even if loading is false.
                if (frg.orders.isEmpty()) {
                    frg.adapter.clearItems();
                    frg.orders.addAll(entities);
                }
                BillHistoryAdapter listAdapter = frg.adapter;
                List<OrderBillV2Model> list = frg.latestOrders;
                // Only the newest batch is appended from position start, so count is the batch
                // size.
                int start = listAdapter.getItemCount();
                int count = list.size();
                // For example, with 100 items already present and a batch of 40, this inserts the
                // range starting at 100 with count 40, giving 140 items.
                listAdapter.items.addAll(list);
                listAdapter.notifyItemRangeInserted(start, count);

                frg.hideLoading();

                MetaModelV2 meta = data.getMeta();

                // For example, meta current page 2 sets both fields to 3, so the next page-number
                // request asks for 3.
                frg.currentPage = meta.getCurrentPage() + 1;
                frg.nextPage = meta.getCurrentPage() + 1;
                frg.lastPage = meta.getLastPage();
                frg.total = meta.getTotal();
                frg.loadedCount = frg.adapter.getItemCount();
                BillHistoryAdapter currentAdapter = frg.adapter;
                // empty is still true only after cached orders were shown, so the cache is
                // followed at once by a fresh reset load from the server.
                if (currentAdapter.empty) {
                    currentAdapter.loading = true;
                    frg.loadPage(true, true);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // billType stays null without arguments, which allows the cached path in onViewCreated.
        if (getArguments() != null) {
            String title = getArguments().getString(ARG_TITLE);
            billType = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (CardsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bills_history, container, false, null);
        viewModel = new ViewModelProvider(this).get(BillsViewModel.class);

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ViewUtils.setStatusBarColor(requireActivity(), R.color.white);
        authorization = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();

        toolbar = binding.toolbar;
        toolbar.getBack().setOnClickListener(BillsNavigationClickListener.BILLS_HISTORY);

        recyclerView = binding.cardsList;
        adapter = new BillHistoryAdapter(this);
        swipeRefresh = binding.refreshLayout;
        loadingGroup = binding.contentGroup;
        // Hidden at first; only non-initial loads show it.
        loadingGroup.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new BillsHistoryScrollListener(this));

        // Swipe refresh sets loading so that showOrders replaces the list, and reset restarts
        // paging at page 0.
        swipeRefresh.setOnRefreshListener(() -> {
            adapter.loading = true;
            loadPage(false, true);
        });

        // The cache is used only for the unfiltered list and only when the DAO reports an index
        // above 0 for tag.
        if (billType == null && viewModel.store.dao.indexOfRefreshKey(tag) > 0) {
            adapter.empty = true;
            adapter.loading = false;
            loadCachedOrders();
        } else {
            adapter.empty = false;
            adapter.loading = true;
            loadPage(true, true);
        }
    }

    public final void loadCachedOrders() {
        // postValue delivers later on the main thread, and the observer added next still gets the
        // latest value once it is active.
        viewModel.dashboardBillsResult.postValue(new Event<>(Integer.valueOf(1), "",
                viewModel.store.dao.getDashboard(tag)));
        viewModel.dashboardBillsResult.observe(requireActivity(), response -> showOrders(this, response));
    }

    public final void loadPage(boolean initial, boolean reset) {
        toolbar.setLoading(true);
        // Non-initial loads raise the bottom padding to 60dp to make room for the loading group,
        // and hideLoading sets it back to 10dp.
        if (!initial) {
            swipeRefresh.setPadding(0, 0,
                    0, ViewUtils.dpToPx(requireContext(), 60));
            loadingGroup.setVisibility(View.VISIBLE);
        }


        if (reset) {
            toolbar.setLoading(true);
            currentPage = 0;
            loadedCount = 0;
        }

        HashMap params = MapFactory.of("page[size]", "100");
        // nextPage is sent only when the adapter is neither empty nor loading; otherwise
        // currentPage is sent, which is 0 right after a reset.
        params.put("page[number]", !adapter.empty && !adapter.loading ? nextPage : currentPage);

        // The org filter is added only for a non-empty billType.
        if (billType != null && !billType.isEmpty()) {
            params.put("filter[billing.org]", billType);
        }


        BillsViewModel viewModel = this.viewModel;
        String authorization = this.authorization;
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
        io.reactivex.Single<retrofit2.Response<ModelListIndexV2<OrderBillV2Model>>> request =
                viewModel.repository.api.getOrderBills("v2/bills/orders", authorization, params);
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.newThread();
        // Both subscription and result delivery use the new-thread scheduler, so the callback does
        // not run on the main thread.
        io.reactivex.Single<retrofit2.Response<ModelListIndexV2<OrderBillV2Model>>> scheduledRequest = request.subscribeOn(scheduler).observeOn(scheduler);
        BillsSecondListCallback callback = new BillsSecondListCallback(viewModel);
        scheduledRequest.subscribe(callback);
        // Adding the callback to the view model's CompositeDisposable lets it be disposed together
        // with the model's other subscriptions.
        disposables.add(callback);
        // Each call replaces the observer on ordersResult, bound to the view lifecycle. Clearing
        // empty first stops showOrders from starting yet another load.
        viewModel.orderListResult.removeObservers(getViewLifecycleOwner());
        viewModel.orderListResult.observe(getViewLifecycleOwner(), loadOrdersResult -> {
            adapter.empty = false;
            showOrders(this, loadOrdersResult);
        });
    }

    /**
     * Undoes every loading indicator that loadPage can turn on, whichever path started the load.
     */
    public final void hideLoading() {
        loading = false;
        loadingGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setPadding(0, 0,
                0, ViewUtils.dpToPx(requireContext(), 10));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // showOrders checks binding for null, so late results after this point are skipped.
        binding = null;
    }

    @Override
    public void onItemBind(View view, Object data, int position) {
        // Opens the receipt screen with the tapped order as the "data" parcelable and route_main
        // set to true.
        OrderBillV2Model orderModel = (OrderBillV2Model) data;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", orderModel);
        bundle.putBoolean("route_main", true);
        ViewUtils.navigate(getView(), R.id.billsHistoryFrg, R.id.billReceiptV2Frg, bundle);
    }
}

/*
 * Lists payment transactions in a RecyclerView and keeps them in step with the server.
 * onViewCreated wires the list, toolbar, swipe refresh and scroll listeners, then either loads
 * cached records (when the view model's status for this class is positive) or asks the server for
 * updates since lastTimestamp. requestTransactions sends a paged or filtered query whose results
 * arrive through the view model's transactionsLiveData, and onTransactionsLoaded stores a page and
 * its paging data in the fragment's fields. The adapter's multiSelect and selectable flags carry
 * state between these calls, and a null binding after onDestroyView stops the request and load
 * paths.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.payment;

import app.listeners.ServiceCommandListener;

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

import com.google.firebase.analytics.FirebaseAnalytics;

import app.listeners2.ResponseObserver2;

import androidx.navigation.Navigation;
import androidx.navigation.NavBackStackEntry;

import app.response.Event;
import app.response.TransactionsIndexCallback;

import retrofit2.Response;

import ir.normevia.idpay.services.model.FiltersTransactionSaveModel;
import ir.normevia.idpay.services.model.ModelAttachmentTransaction;
import ir.normevia.idpay.services.model.business.transactions.FiltersTransactionModel;
import ir.normevia.idpay.services.model.business.transactions.ModelListIndexTransaction;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.TransactionsViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.payment.HiltTransactionPaymentFragment;
import app.payment.TransactionPaymentResumeObserver;
import app.payment.TransactionPaymentDestroyObserver;
import app.payment.TransactionPaymentScrollListener;

import maps.MapFactory;

import app.databinding.TransactionPaymentBinding2;

import app.callbacks3.ViewCallbackHandler;

import app.adapter.TransactionsAdapter;

import app.callbacks4.ItemClickListener;

import app.fragment2.SwitchClickListener;

import app.observers.FragmentResultHandler;
import app.observers.ResponseObserver;

import app.dao.ApiService;

import io.reactivex.Single;
import io.reactivex.Scheduler;


import io.reactivex.disposables.CompositeDisposable;

import tasks.RecordsRunnable;

public class TransactionPaymentFrg extends HiltTransactionPaymentFragment implements ItemClickListener {
    public static final int INDEX_NONE = 0;
    public String authorization;
    public boolean loading;
    /**
     * currentPage holds the adapter's item count after a load, and pageCount stays 1 until the
     * first attachment replaces it.
     */
    public Integer totalCount, currentPage = 0, pageCount = 1;
    /**
     * Index of the next page to request: one past the page the server last reported, and reset to
     * 0 by requestTransactions.
     */
    public int page = 0;
    /**
     * className serves as the analytics event name and as the key passed to the view model for
     * cached state.
     */
    public String lastTimestamp = "0", totalAmount, className = getClass().getSimpleName();
    public TransactionsViewModel viewModel;
    public TransactionPaymentBinding2 binding;
    public Group emptyGroup;
    public TransactionsAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * allRecords is replaced with each loaded page; records is only replaced when the adapter is
     * selectable or records is empty.
     */
    public List<RecordTransactionsModel> records = new ArrayList<>(), allRecords = new ArrayList<>();
    public NavBackStackEntry navController;
    public FiltersTransactionModel filters;
    public FiltersTransactionSaveModel filterSave;
    public CVToolbar toolbar;
    public SwipeRefreshLayout swipeRefresh;

    // Stores a loaded page of records together with its paging info
    public static void onTransactionsLoaded(TransactionPaymentFrg frg, Event resource) {
        if (frg.binding != null) {
            Type listType = new RecordListType(frg).getType();
            ModelListIndexBusinessEnt ent = (ModelListIndexBusinessEnt) resource.getContentIfNotHandled();
            if (ent != null) {
                List recordsConverted = (List) ent.getRecordsConverted(listType, true);
                frg.allRecords.clear();
                frg.allRecords.addAll(recordsConverted);
                TransactionsAdapter adapter = frg.adapter;
                // When the adapter is selectable, the new page replaces records; otherwise records
                // keeps its old rows unless it is empty. For example, with selectable false and 50
                // rows in records, only allRecords changes.
                if (adapter.selectable) {
                    adapter.clearRecords();
                    frg.records.clear();
                    frg.records.addAll(recordsConverted);
                }
                if (frg.records.size() == 0) {
                    frg.adapter.clearRecords();
                    frg.records.addAll(recordsConverted);
                }
                // RecordsRunnable with code 2 runs 100 ms later on this thread's handler, after
                // the paging fields below have been set.
                new Handler().postDelayed(new RecordsRunnable(frg, 2), 100L);
                ModelAttachmentTransaction attachment = (ModelAttachmentTransaction) ent.getAttachmentConverted(ModelAttachmentTransaction.class);
                frg.lastTimestamp = attachment.getTimestamp().toString();
                // A reported current page of 0 sets page to 1, so the next paged request asks for
                // the following page.
                frg.page = attachment.getCurrentPage().intValue() + 1;
                frg.pageCount = attachment.getPageCount();
                frg.totalCount = attachment.getTotalCount();
                // Taken from the adapter rather than the attachment, and read before the delayed
                // RecordsRunnable has run.
                frg.currentPage = frg.adapter.getItemCount();
                frg.totalAmount = attachment.getTotal_amount();
                frg.binding.invalidateAll();
                TransactionsAdapter currentAdapter = frg.adapter;
                // A cached load (multiSelect set in onViewCreated) is followed by an update check.
                // selectable is set first, so the next onTransactionsLoaded replaces records
                // instead of keeping them.
                if (currentAdapter.multiSelect) {
                    currentAdapter.selectable = true;
                    frg.fetchUpdatedTransactions();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(TransactionsViewModel.class);
        binding = (TransactionPaymentBinding2) ViewDataBinding.inflateInternal(inflater, ir.normevia.idpay.R.layout.fragment_main_pay, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setFragment(this);
        FirebaseAnalytics.getInstance(requireContext())
                .logEvent(className, ServiceCommandListener.bundleOf("status", "start_frg"));
        // Bearer header built once per view and reused by both request methods.
        authorization = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        swipeRefresh = binding.swipeRefresh;
        recyclerView = binding.recyclerView;
        emptyGroup = binding.group;
        emptyGroup.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new TransactionsAdapter(this, requireContext());
        recyclerView.setAdapter(adapter);
        requireContext();
        // Observers hang on the back stack entry of this destination, and the activity-level
        // observer is handed the same resume observer instance.
        navController = Navigation.findNavController(getView()).getBackStackEntry(ir.normevia.idpay.R.id.transactionPaymentFrg);
        TransactionPaymentResumeObserver resumeObserver = new TransactionPaymentResumeObserver(this);
        navController.getLifecycle().addObserver(resumeObserver);
        requireActivity().getLifecycle().addObserver(new TransactionPaymentDestroyObserver(this, resumeObserver));
        toolbar.getBack().setOnClickListener(new SwitchClickListener(this, 3));

        // Listeners
        recyclerView.addOnScrollListener(new TransactionPaymentScrollListener(this));
        swipeRefresh.setOnRefreshListener(new ViewCallbackHandler(this, 2));

        // With filters present the title is shown and any records already loaded are posted again
        // through RecordsRunnable code 1; nothing is requested here.
        if (filters != null) {
            binding.titleView.setVisibility(View.VISIBLE);
            if (!allRecords.isEmpty() && adapter != null) new Handler().postDelayed(new RecordsRunnable(this, 1), 100);
        } else {
            // A positive status for this class name selects the cached path: multiSelect on and
            // selectable off, so onTransactionsLoaded later calls fetchUpdatedTransactions.
            // Otherwise updates are fetched at once with selectable on.
            if (viewModel.getStatusColor(className) > 0) {
                adapter.multiSelect = true;
                adapter.selectable = false;
                loadCachedRecords();
            } else {
                adapter.multiSelect = false;
                adapter.selectable = true;
                fetchUpdatedTransactions();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so onTransactionsLoaded ignores late results.
        binding = null;
    }

    /**
     * Passes the tapped record under "data", the key PaymentDetailFrg.onCreate reads, and
     * navigates from this destination to paymentDetailFrg.
     */
    @Override
    public void onItemBind(View v, Object data, int code) {
        RecordTransactionsModel item = (RecordTransactionsModel) data;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", item);
        ViewUtils.navigateTo(getView(),
                ir.normevia.idpay.R.id.transactionPaymentFrg,
                ir.normevia.idpay.R.id.paymentDetailFrg,
                bundle);
    }

    /**
     * Sends the timestamp from the last onTransactionsLoaded, or "0" before the first load.
     */
    public void fetchUpdatedTransactions() {
        // Returns early after onDestroyView, since toolbar and the view lifecycle owner are needed
        // below.
        if (binding == null) return;
        toolbar.setLoading(true);
        HashMap<String, Object> mapData = new HashMap<>(2);
        mapData.put("timestamp", lastTimestamp);
        mapData.put("action", "payments");
        viewModel.fetchBooleanResult("api/app/v1/transaction/updated",
                authorization, mapData)
                .observe(getViewLifecycleOwner(), new FragmentResultHandler(this, 1));
    }

    /**
     * Asks the view model for data keyed by className. The activity is the lifecycle owner here,
     * so this observer stays registered after the fragment's view is destroyed.
     */
    public void loadCachedRecords() {
        viewModel.getMerchantInfo(className)
                .observe(requireActivity(), new ResponseObserver(this, 3));
    }

    /**
     * Resetting selectable means the next onTransactionsLoaded keeps the current records unless the list
     * is empty.
     */
    public final void hideLoading() {
        loading = false;
        emptyGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        adapter.selectable = false;
        swipeRefresh.setRefreshing(false);
        // Restores the 10 dp bottom padding, replacing the 60 dp set by a non-cached
        // requestTransactions.
        swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }

    /**
     * cached false shows the empty group and widens the refresh padding until hideLoading runs.
     * reset restarts paging from page 0 with the toolbar loading.
     */
    public final void requestTransactions(boolean cached, boolean reset) {
        if (binding == null) return;
        if (!cached) {
            Objects.requireNonNull(adapter);
            swipeRefresh.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));
            emptyGroup.setVisibility(View.VISIBLE);
        }
        if (reset) {
            toolbar.setLoading(true);
            page = 0;
            currentPage = 0;
        }
        HashMap<String, String> mapData = MapFactory.of(
                "parameters[action]",   "payments",
                "filter",               "1"
        );
        // Without saved filters the query is paged at 100 rows per page. With filters, no page
        // parameters are sent and only non-null fields become parameters.
        if (filterSave == null) {
            mapData.put("page_size",    "100");
            mapData.put("page",         String.valueOf(page));
        } else {
            // Amount must parse as an int: a non-numeric value throws NumberFormatException, and 0
            // or a negative amount is left out.
            if (filterSave.getAmount()      != null && Integer.parseInt(filterSave.getAmount()) > 0)
                mapData.put("parameters[amount]", filterSave.getAmount());
            if (filterSave.getPayerPhone()  != null)
                mapData.put("parameters[payer_phone]", filterSave.getPayerPhone());
            if (filterSave.getPayerName()   != null)
                mapData.put("parameters[payer_name]", filterSave.getPayerName());
            if (filterSave.getPayerDesc()   != null)
                mapData.put("parameters[payer_desc]", filterSave.getPayerDesc());
            if (filterSave.getTrack()       != null)
                mapData.put("parameters[track]", filterSave.getTrack());
            // Only the start date goes into the parameters map; the end date is passed to the API
            // call as its own argument.
            if (filterSave.getDateStart()   != null)
                mapData.put("parameters[date][]", filterSave.getDateStart());
            if (filterSave.getCardNo()      != null)
                mapData.put("parameters[card_no]", filterSave.getCardNo());
            if (filterSave.getStatus()      != null)
                mapData.put("parameters[status]", filterSave.getStatus());
            if (filterSave.getType()        != null)
                mapData.put("parameters[type]", filterSave.getType());
            if (filterSave.getWebService()  != null)
                mapData.put("parameters[web_service]", filterSave.getWebService());
            if (filterSave.getGateway()     != null)
                mapData.put("parameters[gateway]", filterSave.getGateway());
        }
        TransactionsViewModel viewModel = this.viewModel;
        String token = authorization;
        String dateEnd = filterSave != null ? filterSave.getDateEnd() : null;
        // The request runs on the io scheduler; its observer is kept for disposal
        CompositeDisposable disposables = viewModel.disposables;
        Single<Response<ModelListIndexTransaction<RecordTransactionsModel>>> request =
                viewModel.repository.api.getTransactionList("api/app/v1/transaction", token, (java.util.Map) mapData, dateEnd);
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        // observeOn also uses io, so TransactionsIndexCallback runs off the main thread too.
        Single<Response<ModelListIndexTransaction<RecordTransactionsModel>>> scheduled =
                request.subscribeOn(scheduler).observeOn(scheduler);
        TransactionsIndexCallback observer = new TransactionsIndexCallback(viewModel);
        scheduled.subscribe(observer);
        disposables.add(observer);
        // Earlier observers for this view are removed first, so repeated requests do not stack
        // observers and handle each result more than once.
        viewModel.transactionsLiveData.removeObservers(getViewLifecycleOwner());
        viewModel.transactionsLiveData.observe(getViewLifecycleOwner(), new ResponseObserver2(this, 1));
    }
}

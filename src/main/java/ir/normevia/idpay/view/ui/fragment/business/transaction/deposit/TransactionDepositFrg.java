/*
 * Lists deposit transactions. When the view is created, records are loaded either from the view
 * model's cache or through an update check. onRecordsResult replaces allRecords, refills
 * displayedRecords only on a reset or when it is empty, and copies paging and totals from the
 * attachment. A cached result with shimmerEnabled marks the list for reset and calls checkUpdates.
 * fetchRecords builds the request from the saved filters or from paging, and stopLoading undoes
 * its loading indicators. binding is nulled in onDestroyView, and the async entry points return
 * early on that null.
 */
package ir.normevia.idpay.view.ui.fragment.business.transaction.deposit;

import android.os.Bundle;
import android.os.Handler;
import app.click.listener.UiRunnable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.ServiceCommandListener;

import campaign.ResultObserver;

import com.google.firebase.analytics.FirebaseAnalytics;

import campaign.ResultObserver;
import app.callbacks.FragmentCallbacks;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import app.response.Event;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.FiltersTransactionSaveModel;
import ir.normevia.idpay.services.model.ModelAttachmentTransaction;
import ir.normevia.idpay.services.model.business.transactions.FiltersTransactionModel;
import ir.normevia.idpay.services.model.business.transactions.RecordTransactionsDepositModel;
import ir.normevia.idpay.services.model.business.transactions.StatisticsModel;
import ir.normevia.idpay.services.model.entity.ModelListIndexBusinessEnt;
import ir.normevia.idpay.view.ApplicationC;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.business.campaign.FragmentResultObserver;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.viewmodel.TransactionsViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import maps.MapFactory;

import refresh.PlateTypeCallback;

import app.databinding.TransactionDepositBinding;

import app.adapter.DepositAdapter;

import app.observer.FragmentLiveDataObserver;

import app.deposit.ui.BaseTransactionDepositFragment;
import app.deposit.ui.TransactionDepositLifecycleObserver;
import app.deposit.ui.DepositLifecycleObserver;

import app.callbacks4.ItemClickListener;

public class TransactionDepositFrg extends BaseTransactionDepositFragment implements ItemClickListener {

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public DepositAdapter adapter;
    public Group progressGroup;
    public FiltersTransactionSaveModel filtersTransactionSaveModel;
    public FiltersTransactionModel filtersTransactionModel;
    public CVToolbar toolbar;
    /**
     * Starts at 1 and is then overwritten by the server's page count on each records result.
     */
    public Integer pageCount = 1;
    /**
     * timestamp starts as "0" and is replaced by the attachment timestamp after every records
     * result. checkUpdates sends it to the server.
     */
    public String authHeader, timestamp = "0";
    /**
     * The next page to request. It is set to the server's current page plus one, and reset to
     * INITIAL_PAGE when fetchRecords shows the shimmer.
     */
    public int currentPage = 0;
    public Integer totalCount;
    public int totalAmountCount;
    public StatisticsModel statisticsModel;
    public String totalAmount;
    public TransactionsViewModel viewModel;
    public NavBackStackEntry navController;
    public TransactionDepositBinding binding;
    public boolean loading;

    public static final int INITIAL_PAGE = 0;
    public String className = getClass().getSimpleName();

    /**
     * allRecords always holds just the latest result. displayedRecords changes only when the
     * adapter needs a reset or the list is still empty.
     */
    public List<RecordTransactionsDepositModel> displayedRecords = new ArrayList<>();
    public List<RecordTransactionsDepositModel> allRecords = new ArrayList<>();

    public TransactionDepositFrg() {

    }

    /**
     * Static so that observers can route a records Event to a given fragment. A null content does
     * nothing. For example, if needResetList is false and 100 records are already displayed, a new
     * result replaces allRecords but leaves displayedRecords as it was.
     */
    public static void onRecordsResult(TransactionDepositFrg frg, Event result) {
        if (frg.binding != null) {
            Type listType = new RecordListTypeToken(frg).getType();
            ModelListIndexBusinessEnt ent = (ModelListIndexBusinessEnt) result.getContentIfNotHandled();
            if (ent != null) {
                List recordsConverted = (List) ent.getRecordsConverted(listType, true);
                frg.allRecords.clear();
                frg.allRecords.addAll(recordsConverted);
                if (frg.adapter.needResetList) {
                    frg.adapter.clearDeposits();
                    frg.displayedRecords.clear();
                    frg.displayedRecords.addAll(recordsConverted);
                }
                if (frg.displayedRecords.isEmpty()) {
                    frg.adapter.clearDeposits();
                    frg.displayedRecords.addAll(recordsConverted);
                }
                // The Handler is bound to the current thread's looper, so the runnable runs 100 ms
                // after this callback returns.
                new Handler().postDelayed(new UiRunnable(frg, 2), 100L);
                // The filter model is read only from the first record, and only when the list is
                // not empty.
                if (!recordsConverted.isEmpty() && ((RecordTransactionsDepositModel) recordsConverted.get(0))
                        .getFiltersTransactionModel() != null) {
                    frg.filtersTransactionModel = ((RecordTransactionsDepositModel) recordsConverted.get(0)).getFiltersTransactionModel();
                    frg.binding.titleText.setVisibility(View.VISIBLE);
                }
                ModelAttachmentTransaction attachmentConverted = (ModelAttachmentTransaction) ent.getAttachmentConverted(ModelAttachmentTransaction.class);
                frg.timestamp = attachmentConverted.getTimestamp().toString();
                // Example: if the server reports page 0, the next fetchRecords call asks for page
                // 1.
                frg.currentPage = attachmentConverted.getCurrentPage().intValue() + 1;
                frg.pageCount = attachmentConverted.getPageCount();
                frg.totalCount = attachmentConverted.getTotalCount();
                frg.adapter.removeLoading();
                frg.totalAmount = attachmentConverted.getTotal_amount();
                // totalAmountCount is filled from the same total count as totalCount.
                frg.totalAmountCount = attachmentConverted.getTotalCount();
                // Fields are assigned directly, not through observables, so every binding
                // expression is re-evaluated to show the new values.
                frg.binding.invalidateAll();
                // Records came from the cache: mark the list for reset and ask the server for newer ones
                if (frg.adapter.shimmerEnabled) {
                    frg.adapter.needResetList = true;
                    frg.checkUpdates();
                }
            }
        }
    }

    @Override
    public void onItemBind(View view, Object data, int pos) {
        final RecordTransactionsDepositModel recordsBusinessModel = (RecordTransactionsDepositModel) data;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", recordsBusinessModel);
        ViewUtils.navigate(getView(), R.id.transactionDepositFrg, R.id.depositDetailFrg, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the view model to this fragment instance.
        viewModel = new ViewModelProvider(this).get(TransactionsViewModel.class);
        binding = (TransactionDepositBinding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_main_deposit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Async callbacks that arrive after this point see a null binding and return early.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout's binding expressions read this fragment's public fields through this
        // variable.
        binding.setTransactionDepositFragment(this);

        FirebaseAnalytics.getInstance(requireContext()).logEvent(className, ServiceCommandListener.bundleOf("status", "start_frg"));

        // This header is built once per view creation and used by every request below.
        authHeader = "Bearer " + ApplicationC.getToken(requireContext()).getAccessToken();
        toolbar = binding.toolbar;
        swipeRefreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        progressGroup = binding.group;
        progressGroup.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new DepositAdapter(this, requireContext());
        recyclerView.setAdapter(adapter);
        // The first lifecycle observer follows this destination's back-stack entry. The activity's
        // lifecycle gets a second observer that wraps the first.
        navController = Navigation.findNavController(getView()).getBackStackEntry(R.id.transactionDepositFrg);
        final TransactionDepositLifecycleObserver observer = new TransactionDepositLifecycleObserver(this);
        navController.getLifecycle().addObserver(observer);
        requireActivity().getLifecycle().addObserver(new DepositLifecycleObserver(this, observer));
        // Back finishes the whole activity instead of popping the navigation stack.
        toolbar.getBack().setOnClickListener(v -> requireActivity().finish());
        binding.scrollView.setOnScrollChangeListener(new FragmentCallbacks(this, 1));
        //SwipeRefreshListener
        swipeRefreshLayout.setOnRefreshListener(new PlateTypeCallback(this, 2));

        // Only binding is cleared on onDestroyView. A non-null filter model therefore means this
        // instance already received records, so no request is made and only the loading state is
        // cleared when records exist.
        if (filtersTransactionModel == null) {
            // A status value above 0 takes the cache path: onRecordsResult fills the empty list,
            // then calls checkUpdates because shimmerEnabled is set. Otherwise checkUpdates runs
            // at once with the current timestamp, "0" on a first view, and needResetList set.
            if (viewModel.getStatusColor(className) > 0) {
                adapter.shimmerEnabled = true;
                adapter.needResetList = false;
                loadFromCache();
            } else {
                adapter.shimmerEnabled = false;
                adapter.needResetList = true;
                checkUpdates();
            }
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            if (!allRecords.isEmpty() && adapter != null) {
                new Handler().postDelayed(() -> stopLoading(), 100);
            }
        }


        // Statistics are requested on every view creation, whichever branch ran above.
        viewModel.getStatistics("api/app/v1/transaction/statistics", authHeader, new HashMap<>())
                .observe(requireActivity(), new FragmentLiveDataObserver(this, 2));
    }

    public void loadFromCache() {
        if (binding == null) return;
        // The cached records for this class name are routed into onRecordsResult.
        viewModel.getMerchantInfo(className).observe(getViewLifecycleOwner(), event -> onRecordsResult(this, (Event) event));
    }

    /**
     * If hidden is false, the progress group is shown and the list gets 60 dp of bottom padding.
     * If showShimmer is true, the toolbar shows loading and paging restarts at INITIAL_PAGE.
     */
    public final void fetchRecords(boolean hidden, boolean showShimmer) {
        if (binding == null) return;
        if (!hidden) {
            // Throws if called before onViewCreated has created the adapter.
            Objects.requireNonNull(adapter);
            swipeRefreshLayout.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 60));
            progressGroup.setVisibility(View.VISIBLE);

        }
        if (showShimmer) {
            toolbar.setLoading(true);
            currentPage = INITIAL_PAGE;
        }
        HashMap options = MapFactory.of(
                "parameters[action]", "deposits",
                "filter", "1");
        // Without saved filters, 100 records of currentPage are requested. With filters, no paging
        // keys are sent, only the non-null filter values.
        if (filtersTransactionSaveModel == null) {
            options.put("page_size", "100");
            options.put("page", String.valueOf(currentPage));
        } else {
            // The amount is sent only when it parses to an int above zero. A non-numeric amount
            // makes parseInt throw.
            if (filtersTransactionSaveModel.getAmount() != null && Integer.parseInt(filtersTransactionSaveModel.getAmount()) > 0)
                options.put("parameters[amount]", filtersTransactionSaveModel.getAmount());
            if (filtersTransactionSaveModel.getPayerPhone() != null)
                options.put("parameters[payer_phone]", filtersTransactionSaveModel.getPayerPhone());
            if (filtersTransactionSaveModel.getPayerName() != null)
                options.put("parameters[payer_name]", filtersTransactionSaveModel.getPayerName());
            if (filtersTransactionSaveModel.getPayerDesc() != null)
                options.put("parameters[payer_desc]", filtersTransactionSaveModel.getPayerDesc());
            if (filtersTransactionSaveModel.getTrack() != null)
                options.put("parameters[track]", filtersTransactionSaveModel.getTrack());
            // The start date goes under the date-array key. The end date is passed separately to
            // loadDepositRecords, as null when there are no filters.
            if (filtersTransactionSaveModel.getDateStart() != null)
                options.put("parameters[date][]", filtersTransactionSaveModel.getDateStart());
            if (filtersTransactionSaveModel.getAccount() != null)
                options.put("parameters[account]", filtersTransactionSaveModel.getAccount());
            if (filtersTransactionSaveModel.getCardNo() != null)
                options.put("parameters[card_no]", filtersTransactionSaveModel.getCardNo());
            if (filtersTransactionSaveModel.getStatus() != null)
                options.put("parameters[status]", filtersTransactionSaveModel.getStatus());
            if (filtersTransactionSaveModel.getType() != null)
                options.put("parameters[type]", filtersTransactionSaveModel.getType());
            if (filtersTransactionSaveModel.getWebService() != null)
                options.put("parameters[web_service]", filtersTransactionSaveModel.getWebService());
            if (filtersTransactionSaveModel.getGateway() != null)
                options.put("parameters[gateway]", filtersTransactionSaveModel.getGateway());
        }

        viewModel.loadDepositRecords("api/app/v1/transaction", authHeader, filtersTransactionSaveModel == null ? null : filtersTransactionSaveModel.getDateEnd(), options).observe(getViewLifecycleOwner(), new ResultObserver(this, 1));
    }

    /**
     * Sends the last known timestamp and the deposits action to the "updated" endpoint, and shows
     * toolbar loading until stopLoading clears it.
     */
    public void checkUpdates() {
        if (binding == null) return;
        toolbar.setLoading(true);
        HashMap<String, Object> options = new HashMap<>(2);
        options.put("timestamp", timestamp);
        options.put("action", "deposits");

        viewModel.fetchBooleanResult("api/app/v1/transaction/updated", authHeader, options).observe(getViewLifecycleOwner(), new FragmentResultObserver(this, 3));
    }

    /**
     * Reverses fetchRecords' indicators and restores the 10 dp bottom padding. Clearing
     * needResetList means later results refill displayedRecords only while it is empty.
     */
    public final void stopLoading() {
        loading = false;
        progressGroup.setVisibility(View.GONE);
        toolbar.setLoading(false);
        adapter.needResetList = false;
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setPadding(0, 0, 0, ViewUtils.dpToPx(requireContext(), 10));
    }
}
